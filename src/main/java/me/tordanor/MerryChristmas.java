/*
 * Plugin entry point that keeps its present locations in an in-memory list while running and
 * writes them to the config's presents key only when it disables. On enable it copies the default
 * config if absent, then runs the PresentUtils and Gift loaders. It registers a PlayerListener and
 * hands ChristmasCommand.ParentCommand to a CommandsManager whose permission check asks the sender
 * itself. The getters return the live lists, not copies.
 */
package me.tordanor;

import java.time.MonthDay;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

import com.sk89q.minecraft.util.commands.CommandException;
import com.sk89q.minecraft.util.commands.CommandsManager;

public class MerryChristmas extends JavaPlugin {
	static MerryChristmas instance;
	
	List<String> settingChests = new ArrayList<String>();
	List<PresentLocation> presentLocations = new ArrayList<PresentLocation>();
	List<Gift> gifts;
	CommandsManager<CommandSender> commands;
	
	public void onEnable() {
		instance = this;
		saveDefaultConfig();
		PresentUtils.loadPresents();
		gifts = Gift.loadGifts();
		
		Bukkit.getPluginManager().registerEvents(new PlayerListener(), this);
		commands = new CommandsManager<CommandSender>() {
			public boolean hasPermission(CommandSender sender, String permission) {
				return sender.hasPermission(permission);
			}
		};
		commands.register(ChristmasCommand.ParentCommand.class);
	}
	
	public void onDisable() {
		List<String> presents = new ArrayList<String>();
		for(PresentLocation present : presentLocations) {
			Location location = present.getLocation();
			// Each present is stored as player:world:x:y:z, so a present at 1 1 1 in "world" gives
			// a line ending ":world:1:1:1".
			presents.add(present.getPlayer() + ":" + location.getWorld().getName() + ":" + location.getBlockX() + ":" + location.getBlockY() + ":" + location.getBlockZ());
		}
		getConfig().set("presents", presents);
		saveConfig();
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		try {
			commands.execute(cmd.getName(), args, sender, sender);
		} catch(CommandException e) {
			sender.sendMessage(ChatColor.RED + e.getMessage());
		}
		// Returning true even after a CommandException keeps Bukkit from also sending the
		// command's usage text.
		return true;
	}
	
	public static MerryChristmas getInstance() {
		return instance;
	}
	
	public List<String> getSettingChests() {
		return settingChests;
	}
	
	public List<PresentLocation> getPresentLocations() {
		return presentLocations;
	}
	
	public List<Gift> getGifts() {
		return gifts;
	}
	
	public void deliver() {
		new Santa(presentLocations).deliver();
	}
	
	public boolean isChristmas() {
		// Only month and day are compared, on the system clock and default zone, so 25 December
		// matches in any year.
		return MonthDay.now().equals(MonthDay.of(12, 25));
	}
}
