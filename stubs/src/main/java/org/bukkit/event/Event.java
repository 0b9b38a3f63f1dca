// Stand-in for Bukkit's Event.
package org.bukkit.event;

import org.bukkit.entity.Player;

public abstract class Event {
	Player player;
	boolean cancelled;
	
	protected Event(Player player) { this.player = player; }
	
	public Player getPlayer() { return player; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
	
	/**
	 * Bukkit's Result also has ALLOW and DEFAULT.
	 */
	public enum Result { DENY }
}
