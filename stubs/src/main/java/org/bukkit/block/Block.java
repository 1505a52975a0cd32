// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public class Block{
	private final Sign state;
	private Material type = Material.AIR;

	public Block(Location loc){
		state = new Sign(loc);
	}
	public Material getType(){
		return type;
	}
	public void setType(Material type){
		this.type = type;
	}
	/**
	 * Always the same Sign, even for AIR.
	 */
	public Sign getState(){
		return state;
	}
	public Location getLocation(){
		return state.getLocation();
	}
}
