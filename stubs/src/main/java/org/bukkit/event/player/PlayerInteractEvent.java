// Stand-in for Bukkit's PlayerInteractEvent.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent extends Event {
	Action action;
	Block block;
	Result use;
	
	public PlayerInteractEvent(Player player, Action action, Block block) {
		super(player);
		this.action = action;
		this.block = block;
	}
	
	public Action getAction() { return action; }
	public Block getClickedBlock() { return block; }
	/**
	 * Null until set; Bukkit starts at ALLOW for clicked blocks.
	 */
	public Result useInteractedBlock() { return use; }
	public void setUseInteractedBlock(Result use) { this.use = use; }
}
