// Bukkit API stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class SignChangeEvent extends BlockEvent{
	private final Player player;
	private final String[] lines;

	public SignChangeEvent(Block block, Player player, String[] lines){
		super(block);
		this.player = player;
		this.lines = lines;
	}
	public Player getPlayer(){
		return player;
	}
	public String getLine(int index){
		return lines[index];
	}
	public String[] getLines(){
		return lines;
	}
}
