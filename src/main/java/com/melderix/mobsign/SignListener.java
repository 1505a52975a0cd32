/*
 * Guards signs whose first line is "[MobSign]" (case ignored) through three event handlers.
 * Creating one needs the MobSign.create permission, operator status and a layout the sign manager
 * accepts, and accepted signs go to the manager. Breaking one needs MobSign.destroy plus operator
 * status, or the break is cancelled. Burning such a sign is always cancelled. The listener
 * registers itself when constructed.
 */
package com.melderix.mobsign;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockBurnEvent;
import org.bukkit.event.block.SignChangeEvent;

public class SignListener implements Listener{
	private SignManager sm;
	
	public SignListener(Main main, SignManager sm){
		this.sm = sm;
		main.getServer().getPluginManager().registerEvents(this, main);
	}
	
	@EventHandler
	public void onSignChange(SignChangeEvent event){
		// The anonymous Runnable is run at once on the event thread, so it behaves like inline
		// code.
		new Runnable(){
			public void run(){
				Player p = event.getPlayer();
				if (event.getLine(0).equalsIgnoreCase("[MobSign]")){
					// When either check fails the event is not cancelled, so the text still goes
					// up as an ordinary sign.
					if(p.hasPermission("MobSign.create")&&p.isOp()){
						if(!sm.isValidSign(event.getLines())){
							event.setCancelled(true);
							p.sendMessage(ChatColor.RED + "Uh oh! Something went wrong while creating your sign! Please try again!");
							return;
						}
						p.sendMessage(ChatColor.GREEN + "MobSign created!");
						sm.createMobSign(event.getLines(),event.getBlock());
					} else {
						p.sendMessage(ChatColor.RED + "You can't create MobSigns!");
					}
				}
			}
		}.run();
	}
	
	@EventHandler
	public void onSignBreak(BlockBreakEvent event){
		Block b = event.getBlock();
		Player p = event.getPlayer();
		if (b==null) return;
		if (b.getType()==Material.SIGN_POST||b.getType()==Material.WALL_SIGN||b.getType()==Material.SIGN){
			Sign sign = (Sign) b.getState();
			if (sign.getLine(0).equalsIgnoreCase("[MobSign]")){
				if(p.hasPermission("MobSign.destroy")&&p.isOp()){
					p.sendMessage(ChatColor.GREEN + "MobSign destroyed!");
					// The break is not cancelled here, so the manager drops its entry and the
					// block still breaks.
					sm.deleteMobSign(sign);
				} else {
					p.sendMessage(ChatColor.RED + "You cannot destroy a MobSign!");
					event.setCancelled(true);
				}
			}
		}
	}
	
	@EventHandler
	public void onBlockBurn(BlockBurnEvent event){
		Block b = event.getBlock();
		if (b==null) return;
		if (b.getType()==Material.SIGN_POST||b.getType()==Material.WALL_SIGN||b.getType()==Material.SIGN){
			Sign sign = (Sign) b.getState();
			if (sign.getLine(0).equalsIgnoreCase("[MobSign]")){
				event.setCancelled(true);
			}
		}
	}
}
