// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

import java.util.*;

public class Inventory {
	List<ItemStack> slots = new ArrayList<ItemStack>();
	
	public void addItem(ItemStack... items) {
		for(ItemStack item : items) {
			// Overflow dropped; Bukkit returns leftovers.
			if(slots.size() < 27) slots.add(item);
		}
	}
	
	public String toString() { return slots.toString(); }
}
