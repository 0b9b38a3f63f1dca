/*
 * Pairs a claimed chest location with the name of the player who owns it, as held in the shared
 * present list.
 */
package me.tordanor;

import org.bukkit.Location;

public class PresentLocation {
	Location location;
	String player;
	
	public PresentLocation(Location location, String player) {
		this.location = location;
		this.player = player;
	}
	
	public Location getLocation() {
		return location;
	}
	
	public String getPlayer() {
		return player;
	}
}
