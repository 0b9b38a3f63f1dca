// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	Path file = Paths.get("plugins", (String)Bukkit.description.get("name"), "config.yml");
	FileConfiguration config;
	
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
	
	public FileConfiguration getConfig() {
		try {
			// Reads only the file, throwing if it is missing; Bukkit loads an empty config with
			// the jar's defaults.
			if(config == null) config = new FileConfiguration(new String(Files.readAllBytes(file)));
		} catch(IOException e) {
			throw new RuntimeException(e);
		}
		return config;
	}
	
	public void saveConfig() {
		try {
			Files.write(file, getConfig().saveToString().getBytes());
		} catch(IOException e) {
			throw new RuntimeException(e);
		}
	}
	
	public void saveDefaultConfig() {
		try {
			Files.createDirectories(file.getParent());
			if(!Files.exists(file)) Files.copy(getClass().getResourceAsStream("/config.yml"), file);
		} catch(IOException e) {
			throw new RuntimeException(e);
		}
	}
}
