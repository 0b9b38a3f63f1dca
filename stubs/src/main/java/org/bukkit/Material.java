// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
	/**
	 * Only five of Bukkit's materials.
	 */
	AIR, CHEST, DIAMOND_SWORD, COOKIE, COAL;
	
	public static Material getMaterial(String name) {
		try {
			return valueOf(name);
		} catch(IllegalArgumentException e) {
			return null;
		}
	}
}
