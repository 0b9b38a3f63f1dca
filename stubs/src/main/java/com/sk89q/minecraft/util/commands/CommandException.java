// Stand-in for sk89q's CommandException.
package com.sk89q.minecraft.util.commands;

public class CommandException extends Exception {
	public CommandException(String message) { super(message); }
}
