// Bukkit API stand-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;

public class World{
	private final String name;
	private final Map<String, Block> blocks = new HashMap<>();
	public final List<String> spawns = new ArrayList<>();

	public World(String name){
		this.name = name;
	}
	public String getName(){
		return name;
	}
	public Block getBlockAt(int x, int y, int z){
		return blocks.computeIfAbsent(x + "," + y + "," + z, k -> new Block(new Location(this, x, y, z)));
	}
	/**
	 * Records and prints a line instead of spawning; Bukkit returns the new Entity.
	 */
	public void spawnEntity(Location loc, EntityType type){
		spawns.add(type + " at " + loc.getBlockX() + "," + loc.getBlockY() + "," + loc.getBlockZ());
		System.out.println("Spawned " + spawns.get(spawns.size() - 1));
	}
}
