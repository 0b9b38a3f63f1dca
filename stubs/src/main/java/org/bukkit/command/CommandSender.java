// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

import org.bukkit.entity.Player;

public class CommandSender {
	String name;
	
	public CommandSender(String name) { this.name = name; }
	
	public String getName() { return name; }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
	/**
	 * Here only the console holds permissions.
	 */
	public boolean hasPermission(String permission) { return !(this instanceof Player); }
}
