/*
 * Provides in-game commands under a christmas parent command, with xmas and cmas as aliases. set
 * turns present-chest choosing mode on or off for the sending player, santa fills the stored
 * present chests with the configured gifts, and clear erases all stored present locations. set
 * only records a player name in the plugin's shared setting list. The chest itself is chosen
 * later, when PlayerListener sees that player right-click a chest.
 */
package me.tordanor;

import com.sk89q.minecraft.util.commands.Command;
import com.sk89q.minecraft.util.commands.CommandContext;
import com.sk89q.minecraft.util.commands.CommandException;
import com.sk89q.minecraft.util.commands.CommandPermissions;
import com.sk89q.minecraft.util.commands.NestedCommand;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChristmasCommand {
	
	/**
	 * Holds the root command, whose empty body does nothing itself; the NestedCommand annotation
	 * sends each subcommand to the annotated methods of ChristmasCommand.
	 */
	public static class ParentCommand {
		@Command(aliases = {"christmas", "xmas", "cmas"},
		desc = "All Christmas commands",
		min = 0, max = -1)
		@NestedCommand({ChristmasCommand.class})
		public static void xmas(CommandContext args, CommandSender sender)
		throws CommandException {
		}
	}
	
	@Command(aliases = {"set"}, desc = "Allows setting of present location", min = 0, max = 0)
	public static void set(CommandContext args, CommandSender sender) throws CommandException {
		
		//	Make sure sender is player
		if(!(sender instanceof Player)) return;
		Player player = Bukkit.getPlayerExact(sender.getName());
		
		// Toggle player chest setting
		if(MerryChristmas.getInstance().getSettingChests().contains(player.getName())) {
			MerryChristmas.getInstance().getSettingChests().remove(player.getName());
			player.sendMessage(ChatColor.RED + "You are no longer setting your present location!");
		} else {
			MerryChristmas.getInstance().getSettingChests().add(player.getName());
			player.sendMessage(ChatColor.RED + "You can now set the location for your present!");
		}
	}
	
	@Command(aliases = {"santa"}, desc = "Allows setting of present location", min = 0, max = 0)
    @CommandPermissions({"merryxmas.santa"})
	public static void santa(CommandContext args, CommandSender sender) throws CommandException {
		MerryChristmas.getInstance().deliver();
		sender.sendMessage(ChatColor.RED + "Ho ho ho! Santa is on his way!");
	}
	
	@Command(aliases = {"clear"}, desc = "Allows setting of present location", min = 0, max = 0)
    @CommandPermissions({"merryxmas.clear"})
	public static void clear(CommandContext args, CommandSender sender) throws CommandException {
		// Setting presents to null removes the key, and saving writes that change to the file. The
		// in-memory list is cleared too, because isPresent and hasPresent read only that list.
		MerryChristmas.getInstance().getConfig().set("presents", null);
		MerryChristmas.getInstance().saveConfig();
		MerryChristmas.getInstance().getPresentLocations().clear();
	}
}
