// Stand-in for Bukkit's World.
package org.bukkit;

import java.util.*;

import org.bukkit.block.Block;

/**
 * Here a class; in Bukkit, an interface.
 */
public class World {
	String name;
	Map<String, Block> blocks = new HashMap<String, Block>();
	
	public World(String name) { this.name = name; }
	
	public String getName() { return name; }
	
	public Block getBlockAt(int x, int y, int z) {
		String key = x + " " + y + " " + z;
		if(!blocks.containsKey(key)) blocks.put(key, new Block(new Location(this, x, y, z)));
		return blocks.get(key);
	}
}
