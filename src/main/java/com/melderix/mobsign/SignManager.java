package com.melderix.mobsign;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.EntityType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

public class SignManager {
	private Main main;
	private HashMap<MobSign, BukkitTask> mobSigns = new HashMap<MobSign, BukkitTask>();
	
	public SignManager(Main main){
		this.main = main;
	}
	
	public boolean isValidSign(String[] lines){
		try {
			if(!lines[0].equalsIgnoreCase("[MobSign]")) return false;
			if(EntityType.valueOf(lines[1])==null) return false;
			if(Integer.valueOf(lines[2])==null||Integer.parseInt(lines[2])<0) return false;
			if(Integer.valueOf(lines[3])==null||Integer.parseInt(lines[3])<0) return false;
			return true;
		} catch (IllegalArgumentException e) {
			return false;
		}
	}
	
	public void createMobSign(String[] lines, Block b){
		String entityType = lines[1];
		String stramount = lines[2];
		String strinterval = lines[3];
		int amount = Integer.parseInt(stramount);
		int interval = Integer.parseInt(strinterval);
		MobSign ms = new MobSign(EntityType.valueOf(entityType),amount,interval,b.getLocation());
		// A sign already tracked keeps its running task; only its file is rewritten.
		if (!this.mobSigns.keySet().contains(ms)){
			mobSigns.put(ms,this.startMobSpawn(ms));
		}
		saveMobSign(ms);
	}
	
	public void createMobSign(String entityType, String stramount, String strinterval, Block b){
		int amount = Integer.parseInt(stramount);
		int interval = Integer.parseInt(strinterval);
		MobSign ms = new MobSign(EntityType.valueOf(entityType),amount,interval,b.getLocation());
		if (!this.mobSigns.keySet().contains(ms)){
			mobSigns.put(ms,this.startMobSpawn(ms));
		}
		saveMobSign(ms);
	}
	
	public void saveMobSign(MobSign ms){
		// One file per block, named world-x-y-z.props; loadMobSigns parses the location back out
		// of this name.
		File msFile = new File("plugins/MobSign/"+ms.getLoc().getWorld().getName() + "-" + ms.getLoc().getBlockX() + "-" + ms.getLoc().getBlockY() + "-" + ms.getLoc().getBlockZ() + ".props");
		if (msFile.exists()){
			msFile.delete();
		}
		try {
			msFile.createNewFile();
			Properties props = new Properties();
			FileInputStream fis = new FileInputStream(msFile);
			FileOutputStream out = new FileOutputStream(msFile);
			props.load(fis);
			props.setProperty("entityType", ms.getEntityType().toString());
			props.setProperty("amount", String.valueOf(ms.getAmount()));
			props.setProperty("interval", String.valueOf(ms.getInterval()));
			props.store(out, "**EDIT WITH CARE**");
			out.close();
			fis.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		System.out.println(msFile.toString() + " was saved!");
	}
	
	public void loadMobSigns(){
		File mainDir = new File("plugins/MobSign/");
		// Every file in the folder is read as a sign; a failure on one file is logged and the rest
		// still load.
		for(File msFile:mainDir.listFiles()){
			System.out.println("Loading " + msFile.toString());
			try {
				Properties props = new Properties();
				FileInputStream fis = new FileInputStream(msFile);
				props.load(fis);
				String name = msFile.getName().replaceAll("plugins/MobSign/", "").replaceAll("\\.props$", "");
				String[] args = name.split("(?<!-)-(?=-?\\d+(--?\\d+){0,2}$)"); //A "-" after a "-" is a minus sign; a world name may hold "-"
				// For example, "world-a-10--5-3" splits into "world-a", "10", "-5" and "3".
				int x = Integer.parseInt(args[1]);
				int y = Integer.parseInt(args[2]);
				int z = Integer.parseInt(args[3]);
				String worldname = args[0];
				// An unloaded world makes getWorld return null; the exception that follows is
				// caught below, and only this file is skipped.
				createMobSign(props.getProperty("entityType"),props.getProperty("amount"),props.getProperty("interval"),Bukkit.getWorld(worldname).getBlockAt(x,y,z));
				fis.close();
				System.out.println(msFile.toString() + " loaded!");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public void deleteMobSign(Sign sign){
		Iterator<MobSign> it = mobSigns.keySet().iterator();
		while(it.hasNext()){
			MobSign ms = it.next();
			if (ms.getLoc().getBlock().equals(sign.getLocation().getBlock())){
				File msFile = new File("plugins/MobSign/"+ms.getLoc().getWorld().getName() + "-" + ms.getLoc().getBlockX() + "-" + ms.getLoc().getBlockY() + "-" + ms.getLoc().getBlockZ() + ".props");
				if (msFile.exists()){
					msFile.delete();
				}
				mobSigns.get(ms).cancel();
				// Removing through the iterator keeps the key-set scan from failing mid-loop.
				it.remove();
				System.out.println(ms.toString() + " was deleted!");
			}
		}
	}
	
	public BukkitTask startMobSpawn(MobSign ms){
		// The interval is in seconds at 20 ticks each, so 5 gives a 100-tick period; the first
		// spawn happens immediately.
		return Bukkit.getScheduler().runTaskTimer(main, new MobSpawner(ms), 0L, ms.getInterval()*20);
	}
	
	public class MobSpawner extends BukkitRunnable {
		private final MobSign ms;
		public MobSpawner(MobSign ms){
			this.ms = ms;
		}
		@Override
		public void run() {
			// Mobs appear three blocks above the sign, at the block's corner coordinates.
			Location spawnloc = new Location(ms.getLoc().getWorld(),ms.getLoc().getBlockX(),ms.getLoc().getBlockY()+3,ms.getLoc().getBlockZ());
			for(int i=0;i<ms.getAmount();i++){
				ms.getLoc().getWorld().spawnEntity(spawnloc, ms.getEntityType());
			}
		}
	}
	
}
