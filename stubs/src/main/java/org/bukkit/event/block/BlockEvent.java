// Bukkit API stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;

public abstract class BlockEvent{
	private final Block block;
	/**
	 * Unlike Bukkit, every BlockEvent here is cancellable.
	 */
	private boolean cancelled;

	BlockEvent(Block block){
		this.block = block;
	}
	public Block getBlock(){
		return block;
	}
	public boolean isCancelled(){
		return cancelled;
	}
	public void setCancelled(boolean cancel){
		cancelled = cancel;
	}
}
