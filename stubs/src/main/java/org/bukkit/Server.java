// Minecraft server stand-in: runs the plug-in and reads console commands.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server{
	private List<String> ops;
	private PluginManager pluginManager;
	private JavaPlugin plugin;
	BukkitScheduler scheduler;
	public World world = new World("world");

	public Server(String... ops){
		this.ops = Arrays.asList(ops);
		new File("plugins").mkdir();
		Bukkit.server = this;
	}
	public PluginManager getPluginManager(){
		return pluginManager;
	}

	public static void main(String[] ops) throws Exception{
		Server server = new Server(ops);
		server.enable();
		Scanner in = new Scanner(System.in);
		String line;
		while(in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop")){
			try {
				server.command(line);
			} catch (RuntimeException e) {
				System.out.println(e);
			}
		}
		server.plugin.onDisable();
	}

	public void enable() throws Exception{
		pluginManager = new PluginManager();
		scheduler = new BukkitScheduler();
		Properties yml = new Properties();
		// plugin.yml is read with java.util.Properties, which handles only flat key: value lines,
		// unlike Bukkit's YAML parser.
		yml.load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
		plugin.onEnable();
	}

	public void command(String line) throws Exception{
		String[] w = line.split(" +");
		if (w[0].equals("tick")){
			for(int i = Integer.parseInt(w[1]); i > 0; i--){
				scheduler.tick();
			}
		} else if (w[0].equals("reload")){
			plugin.onDisable();
			enable();
		} else if (w[0].matches("sign|break|burn")){
			int at = w[0].equals("burn") ? 1 : 2;
			Block b = world.getBlockAt(Integer.parseInt(w[at]), Integer.parseInt(w[at + 1]), Integer.parseInt(w[at + 2]));
			Player p = new Player(w[1], ops.contains(w[1]));
			// Each sign line is one space-free word of the command, whereas real sign lines may
			// hold spaces.
			String[] lines = w[0].equals("sign") ? Arrays.asList(w).subList(5, 9).toArray(new String[4]) : null;
			BlockEvent e = lines != null ? new SignChangeEvent(b, p, lines) : at == 2 ? new BlockBreakEvent(b, p) : new BlockBurnEvent(b);
			pluginManager.callEvent(e);
			if (!e.isCancelled()){
				b.setType(lines != null ? Material.SIGN_POST : Material.AIR);
				for(int i = 0; lines != null && i < 4; i++){
					b.getState().setLine(i, lines[i]);
				}
			}
			System.out.println(w[0] + (e.isCancelled() ? " cancelled" : " done"));
		} else {
			System.out.println("Unknown command");
		}
	}
}
