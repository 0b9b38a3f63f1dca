// Stand-in for sk89q's Command.
package com.sk89q.minecraft.util.commands;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface Command {
	String[] aliases();
	String desc();
	/**
	 * No default here; sk89q's gives min 0, max -1.
	 */
	int min();
	int max();
}
