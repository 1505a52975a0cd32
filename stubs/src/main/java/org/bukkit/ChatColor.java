// Bukkit API stand-in: the console shows no colours.
package org.bukkit;

public enum ChatColor{
	GREEN, RED;

	/**
	 * Bukkit returns a colour code here.
	 */
	public String toString(){
		return "";
	}
}
