// Stand-in for sk89q's CommandPermissions.
package com.sk89q.minecraft.util.commands;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface CommandPermissions {
	String[] value();
}
