// Bukkit API stand-in: operators hold every permission.
package org.bukkit.entity;

public class Player{
	private String name;
	private boolean op;

	public Player(String name, boolean op){
		this.name = name;
		this.op = op;
	}
	/**
	 * Non-operators lack even permissions Bukkit grants by default.
	 */
	public boolean hasPermission(String permission){
		return op;
	}
	public boolean isOp(){
		return op;
	}
	public void sendMessage(String message){
		System.out.println("[" + name + "] " + message);
	}
}
