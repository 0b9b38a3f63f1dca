// Stand-in for Bukkit's Chest.
package org.bukkit.block;

import org.bukkit.inventory.Inventory;

public class Chest {
	Inventory inventory = new Inventory();
	
	public Inventory getInventory() { return inventory; }
}
