// Stand-in for Bukkit's Block; its state is a Chest, or null for any other type.
package org.bukkit.block;

import org.bukkit.*;

public class Block {
	Location location;
	Material type = Material.AIR;
	Chest state;
	
	public Block(Location location) { this.location = location; }
	
	public Material getType() { return type; }
	public Location getLocation() { return location; }
	public Chest getState() { return state; }
	
	public void setType(Material type) {
		this.type = type;
		state = type == Material.CHEST ? new Chest() : null;
	}
}
