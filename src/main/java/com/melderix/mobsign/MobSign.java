/*
 * Carries one spawning sign's entity type, amount, interval and location; equality and hashing are
 * keyed on the block the location points at, so a hash set or map keeps at most one MobSign per
 * block.
 */
package com.melderix.mobsign;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;

public class MobSign {
	private EntityType entityType;
	private int amount;
	private int interval;
	private Location loc;
	
	public MobSign(EntityType entityType, int amount, int interval, Location loc){
		this.entityType = entityType;
		this.amount = amount;
		this.interval = interval;
		this.loc = loc;
	}
	
	public EntityType getEntityType() {
		return entityType;
	}
	public int getAmount() {
		return amount;
	}
	public int getInterval() {
		return interval;
	}
	public Location getLoc() {
		return loc;
	}
	
	/**
	 * Throws if either side's loc is null.
	 */
	public boolean equals(Object o){
		return o instanceof MobSign && loc.getBlock().equals(((MobSign) o).loc.getBlock());
	}
	public int hashCode(){
		return loc.getBlock().hashCode();
	}
	public String toString(){
		return "MobSign " + entityType + " at " + loc.getBlockX() + "," + loc.getBlockY() + "," + loc.getBlockZ();
	}
}
