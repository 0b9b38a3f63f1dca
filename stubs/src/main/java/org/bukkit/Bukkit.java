// Stand-in for a Minecraft server: Bukkit's static API, and a console.
package org.bukkit;

import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	public static Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
	static World world = new World("world");
	static Map<String, Player> players = new HashMap<String, Player>();
	static PluginManager pluginManager;
	static JavaPlugin plugin;
	
	public static Player getPlayerExact(String name) { return players.get(name); }
	/**
	 * Only the one world named "world" exists, so any other name gives null.
	 */
	public static World getWorld(String name) { return world.getName().equals(name) ? world : null; }
	public static PluginManager getPluginManager() { return pluginManager; }
	
	public static void main(String[] args) throws Exception {
		enable(null);
		Scanner in = new Scanner(System.in);
		for(String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");) handle(line);
		plugin.onDisable();
	}
	
	public static void enable(JavaPlugin given) throws Exception {
		pluginManager = new PluginManager();
		plugin = given != null ? given : (JavaPlugin)Class.forName((String)description.get("main")).newInstance();
		plugin.onEnable();
	}
	
	/**
	 * Bukkit has no such method: it plays one console line, a command when the line holds a slash,
	 * else join, chest, click, break or look.
	 */
	public static void handle(String line) {
		String[] words = line.split(" ");
		try {
			if(line.contains("/")) {
				CommandSender sender = line.startsWith("/") ? new CommandSender("CONSOLE") : players.get(words[0]);
				String[] typed = line.substring(line.indexOf('/') + 1).split(" ");
				Map<String, Map> commands = (Map)description.get("commands");
				for(String name : commands.keySet()) {
					if(name.equals(typed[0]) || ((List)commands.get(name).get("aliases")).contains(typed[0])) {
						plugin.onCommand(sender, new Command(name), typed[0], Arrays.copyOfRange(typed, 1, typed.length));
						return;
					}
				}
				sender.sendMessage("Unknown command: " + typed[0]);
			} else switch(words[0]) {
			case "join":
				players.put(words[1], new Player(words[1]));
				pluginManager.callEvent(new PlayerJoinEvent(players.get(words[1])));
				break;
			case "chest":
				block(words).setType(Material.CHEST);
				break;
			case "click":
				pluginManager.callEvent(new PlayerInteractEvent(players.get(words[1]), Action.RIGHT_CLICK_BLOCK, block(words)));
				break;
			case "break":
				BlockBreakEvent event = new BlockBreakEvent(block(words), players.get(words[1]));
				pluginManager.callEvent(event);
				if(!event.isCancelled()) event.getBlock().setType(Material.AIR);
				break;
			case "look":
				Block block = block(words);
				System.out.println(block.getType() + (block.getState() != null ? " " + block.getState().getInventory() : ""));
				break;
			default:
				System.out.println("Unknown line: " + line);
			}
		} catch(Exception e) {
			System.out.println(e.getCause() != null ? e.getCause() : e);
		}
	}
	
	static Block block(String[] words) {
		int n = words.length;
		return world.getBlockAt(Integer.parseInt(words[n - 3]), Integer.parseInt(words[n - 2]), Integer.parseInt(words[n - 1]));
	}
}
