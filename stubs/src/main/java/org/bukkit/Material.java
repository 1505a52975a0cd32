// Bukkit API stand-in.
package org.bukkit;

/**
 * Only four of Bukkit's materials.
 */
public enum Material{
	AIR, SIGN_POST, WALL_SIGN, SIGN
}
