/*
 * Handles player events so a player can claim a chest as their present location, no one can break
 * a claimed chest, and players are greeted on Christmas. A claim counts only while the player's
 * name is in the plugin's setting list, which the set command toggles. A successful claim adds a
 * PresentLocation to the shared list and removes the name, so each set command allows one claim.
 */
package me.tordanor;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerListener implements Listener {
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		// Only right-clicks on blocks can claim a chest, so left-clicks and clicks on air return
		// early.
		if(event.getAction() != Action.RIGHT_CLICK_BLOCK) return;
		if(event.getClickedBlock() == null) return;
		
		// Check for chest
		Block block = event.getClickedBlock();
		if(block.getType() != Material.CHEST) return;
		
		// Make sure player is setting present
		Player player = event.getPlayer();
		if(!MerryChristmas.getInstance().getSettingChests().contains(player.getName())) return;
		
		// Make sure does not have present
		if(PresentUtils.hasPresent(player)) {
			player.sendMessage(ChatColor.RED + "It seems that you already have a present set somewhere...");
			return;
		}
		
		Location location = block.getLocation();
		
		if(PresentUtils.isPresent(location)) {
			PresentLocation present = PresentUtils.getPresent(location);
			if(!present.getPlayer().equals(player.getName())) {
				player.sendMessage(ChatColor.RED + "That chest is already owned by " + present.getPlayer());
				// Cancelling the event and denying block use keep another player's chest from
				// opening.
				event.setCancelled(true);
				event.setUseInteractedBlock(Event.Result.DENY);
				return;
			}
			if(!MerryChristmas.getInstance().isChristmas()) {
				player.sendMessage(ChatColor.RED + "You can't open that until Christmas!");
			}
		}
		
		player.sendMessage(ChatColor.RED + "Your present's location has been successfully set!");
		MerryChristmas.getInstance().getPresentLocations().add(new PresentLocation(location, player.getName()));
		MerryChristmas.getInstance().getSettingChests().remove(player.getName());
		// The click is cancelled so that claiming the chest does not also open it.
		event.setCancelled(true);
		event.setUseInteractedBlock(Event.Result.DENY);
	}
	
	@EventHandler
	public void onBlockBreak(BlockBreakEvent event) {
		Block block = event.getBlock();
		Player player = event.getPlayer();
		
		Location location = block.getLocation();
		
		// Any block at a claimed location is protected from every player who breaks it, including
		// its owner.
		if(PresentUtils.isPresent(location)) {
			player.sendMessage(ChatColor.RED + "That present is owned by " + PresentUtils.getPresent(location).getPlayer());
			event.setCancelled(true);
			return;
		}
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		
		if(MerryChristmas.getInstance().isChristmas()) {
			player.sendMessage(ChatColor.RED + "Ho ho ho, Merry Christmas!");
			if(PresentUtils.hasPresent(player)) {
				player.sendMessage(ChatColor.GREEN + "It seems that your chest has been filled with presents from Santa, make sure to check it!");
			} else {
				player.sendMessage(ChatColor.GREEN + "Sadly, it looks like you didn't leave a chest for santa to leave presents for you :(");
			}
		}
	}
	
}
