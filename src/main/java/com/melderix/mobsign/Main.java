/*
 * Bukkit plugin entry point: on enable it makes sure its data directory exists, creates the sign
 * manager, builds the listener (which registers itself for events), and only then has the manager
 * load stored signs.
 */
package com.melderix.mobsign;

import java.io.File;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	private SignManager sm;
	private SignListener sl;
	
	/**
	 * Relative path, resolved against the server's working directory.
	 */
	private File mainDir = new File("plugins/MobSign/");
	
	public void onEnable(){
		if (!mainDir.exists()){
			mainDir.mkdir();
		}
		sm = new SignManager(this);
		setSignListener(new SignListener(this, sm));
		sm.loadMobSigns();
		System.out.println("MobSign has been enabled!");
	}
	
	public void onDisable(){
		System.out.println("MobSign has been disabled!");
	}
	
	public SignListener getSignListener() {
		return sl;
	}
	public void setSignListener(SignListener sl) {
		this.sl = sl;
	}
	public SignManager getSignManager() {
		return sm;
	}
	public void setSignManager(SignManager sm) {
		this.sm = sm;
	}

}
