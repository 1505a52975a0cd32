/*
 * Drives the plug-in through the stub Server's text commands, capturing System.out to check
 * printed messages, the world's spawn log and the save file of the sign at 10,64,-5.
 */
package com.melderix.mobsign;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Server;
import org.bukkit.World;
import org.junit.Before;
import org.junit.Test;

public class MobSignTest {
	private ByteArrayOutputStream out = new ByteArrayOutputStream();
	private String sign = "sign admin 10 64 -5 [MobSign] ZOMBIE 2 3";
	private File saved = new File("plugins/MobSign/world-10-64--5.props");
	private Server server = new Server("admin");
	
	@Before
	public void start() throws Exception{
		// So a sign saved by an earlier test is not loaded by enable.
		saved.delete();
		System.setOut(new PrintStream(out));
		server.enable();
	}
	
	private String run(String... commands) throws Exception{
		for(String c:commands){
			server.command(c);
		}
		return out.toString();
	}
	private int spawns(){
		return server.world.spawns.size();
	}
	
	@Test
	public void operatorCreatesAmountEachInterval() throws Exception{
		assertTrue(run(sign).contains("[admin] MobSign created!"));
		assertTrue(saved.exists());
		run("tick 1");
		assertEquals(2, spawns());
		run(sign, "tick 60");
		// Expects 4: 2 from tick 1 plus one more batch of 2 in 60 ticks, so re-placing the sign on
		// its block adds no second spawner.
		assertEquals(4, spawns());
	}
	@Test
	public void refusedSignsAreNotCreated() throws Exception{
		String said = run("sign guest 10 64 -5 [MobSign] ZOMBIE 2 3", "sign admin 1 64 5 [MobSign] DRAGON 1 1", "sign admin 2 64 5 [MobSign] PIG many 1");
		assertTrue(said.contains("[guest] You can't create MobSigns!"));
		// Every printed line ends in a newline, so a split length of 3 means exactly two matches.
		assertEquals(3, said.split("Uh oh!").length);
		assertEquals(3, said.split("sign cancelled").length);
		assertFalse(saved.exists());
	}
	@Test
	public void onlyOperatorBreaks() throws Exception{
		assertTrue(run(sign, "tick 20", "break guest 10 64 -5").endsWith("break cancelled\n"));
		run("break admin 10 64 -5", "tick 100");
		assertFalse(saved.exists());
		// Only the first batch of 2 came within 20 ticks; no more came after the break.
		assertEquals(2, spawns());
	}
	@Test
	public void fireBurnsOnlyPlainSigns() throws Exception{
		assertTrue(run(sign, "burn 10 64 -5").endsWith("burn cancelled\n"));
		assertTrue(run("sign admin 12 64 5 Hello from the farm", "burn 12 64 5").endsWith("burn done\n"));
	}
	@Test
	public void savedSignsLoadOnEnable() throws Exception{
		run(sign, "tick 20", "reload", "tick 1");
		// 2 before the reload plus 2 after it.
		assertEquals(4, spawns());
		server.world = new World("my-props");
		run(sign, "reload", "tick 1", "break admin 10 64 -5");
		assertEquals(2, spawns());
	}
}
