/*
 * Looks up present claims in the plugin's shared list of PresentLocation objects, either by block
 * position or by owner name, and fills that list from the config. Each lookup scans the list in
 * order and returns the first match.
 */
package me.tordanor;

import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class PresentUtils {

	public static void loadPresents() {
		FileConfiguration config = MerryChristmas.getInstance().getConfig();
		
		for(String string : config.getStringList("presents")) {
			// Entries are appended to the list, so calling this twice adds each stored present a
			// second time.
			MerryChristmas.getInstance().getPresentLocations().add(loadPresent(string));
		}
	}
	
	public static PresentLocation loadPresent(String string) {
		// Expects name:world:x:y:z, so "owner:world:10:64:-5" gives a present owned by owner at
		// block 10, 64, -5 in the world named world.
		String[] arr = string.split(":");
		
		String username = arr[0];
		World world = Bukkit.getWorld(arr[1]);
		int x = Integer.parseInt(arr[2]);
		int y = Integer.parseInt(arr[3]);
		int z = Integer.parseInt(arr[4]);
		
		return new PresentLocation(new Location(world, x, y, z), username);
	}
	
	public static boolean isPresent(Location location) {
		for(PresentLocation present : MerryChristmas.getInstance().getPresentLocations()) {
			if(isEqual(present.getLocation(), location)) {
				return true;
			}
		}
		
		return false;
	}
	
	public static PresentLocation getPresent(Location location) {
		for(PresentLocation present : MerryChristmas.getInstance().getPresentLocations()) {
			if(isEqual(present.getLocation(), location)) {
				return present;
			}
		}
		
		return null;
	}
	
	/**
	 * Compares the world and the block coordinates.
	 */
	public static boolean isEqual(Location l1, Location l2) {
		// Compares block coordinates, so two locations inside the same block match even when their
		// fractional parts differ; Objects.equals also treats a null world on both sides as equal.
		return Objects.equals(l1.getWorld(), l2.getWorld()) && l1.getBlockX() == l2.getBlockX() && l1.getBlockY() == l2.getBlockY() && l1.getBlockZ() == l2.getBlockZ();
	}
	
	public static boolean hasPresent(Player player) {
		for(PresentLocation present : MerryChristmas.getInstance().getPresentLocations()) {
			if(present.getPlayer().equals(player.getName())) {
				return true;
			}
		}
		
		return false;
	}
	
	public static PresentLocation getPresent(Player player) {
		for(PresentLocation present : MerryChristmas.getInstance().getPresentLocations()) {
			if(present.getPlayer().equals(player.getName())) {
				return present;
			}
		}
		
		return null;
	}

}
