// Stand-in for sk89q's CommandContext.
package com.sk89q.minecraft.util.commands;

public class CommandContext {
	String[] args;
	
	public CommandContext(String[] args) { this.args = args; }
}
