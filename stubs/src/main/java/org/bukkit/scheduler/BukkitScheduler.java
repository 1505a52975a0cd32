// Bukkit API stand-in.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler{
	private final List<BukkitTask> tasks = new ArrayList<>();
	private long now;

	public BukkitTask runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period){
		BukkitTask t = new BukkitTask(task, now + delay, period);
		tasks.add(t);
		return t;
	}
	/**
	 * One call is one tick; Bukkit ticks on a real clock.
	 */
	public void tick(){
		now++;
		for(BukkitTask t:tasks){
			if (!t.cancelled && t.next <= now){
				t.next += t.period;
				try {
					t.task.run();
				} catch (RuntimeException e) {
					e.printStackTrace();
				}
			}
		}
		tasks.removeIf(t -> t.cancelled);
	}
}
