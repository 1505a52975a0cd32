// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Location;

public class Sign{
	private final Location loc;
	private final String[] lines = {"", "", "", ""};

	public Sign(Location loc){
		this.loc = loc;
	}
	public String getLine(int index){
		return lines[index];
	}
	/**
	 * Takes effect at once; Bukkit needs update().
	 */
	public void setLine(int index, String line){
		lines[index] = line;
	}
	public Location getLocation(){
		return loc;
	}
}
