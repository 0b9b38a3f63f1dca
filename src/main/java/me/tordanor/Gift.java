/*
 * Builds the list of gift item stacks from the gifts string list in the plugin config, where each
 * entry holds a material name and an amount separated by a comma.
 */
package me.tordanor;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Gift {
	ItemStack item;
	
	public Gift(ItemStack item) {
		this.item = item;
	}
	
	public ItemStack getItem() {
		return item;
	}
	
	// Format = Material,Amount
	public static ItemStack parseString(String s) {
		String[] arr = s.split(",");
		Material material = getMaterialFromString(arr[0]);
		int amount = Integer.parseInt(arr[1]);
		return new ItemStack(material, amount);
	}
	
	public static Material getMaterialFromString(String s) {
		// Lets entries use spaces and any letter case, so "diamond sword" becomes DIAMOND_SWORD
		// before the enum lookup.
		s = s.replaceAll(" ", "_").toUpperCase();
		return Material.getMaterial(s);
	}
	
	public static List<Gift> loadGifts() {
		List<Gift> gifts = new ArrayList<Gift>();
		
		for(String string : MerryChristmas.getInstance().getConfig().getStringList("gifts")) {
			ItemStack item = parseString(string);
			gifts.add(new Gift(item));
		}
		
		return gifts;
	}
}
