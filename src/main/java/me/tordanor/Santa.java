/*
 * Delivers gifts by adding each configured gift item stack to the inventory of the chest at every
 * present location in the list it was given.
 */
package me.tordanor;

import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.inventory.Inventory;

public class Santa {
	List<PresentLocation> presents;
	
	public Santa(List<PresentLocation> presents) {
		this.presents = presents;
	}
	
	public void deliver() {
		for(PresentLocation present : presents) {
			// Open inventory at location
			Block block = present.getLocation().getBlock();
			Chest chest = (Chest)block.getState();
			Inventory inv = chest.getInventory();
			
			// Add items
			for(Gift gift : MerryChristmas.getInstance().getGifts()) {
				inv.addItem(gift.getItem());
			}
		}
	}
}
