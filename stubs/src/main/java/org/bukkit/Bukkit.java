// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit{
	static Server server;

	public static Server getServer(){
		return server;
	}
	public static BukkitScheduler getScheduler(){
		return server.scheduler;
	}
	/**
	 * Knows one world; other names give null.
	 */
	public static World getWorld(String name){
		return server.world.getName().equals(name) ? server.world : null;
	}
}
