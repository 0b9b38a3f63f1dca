// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	Map<String, Object> values;
	
	public FileConfiguration(String yaml) { values = new Yaml().load(yaml); }
	
	public String saveToString() { return new Yaml().dumpAsMap(values); }
	
	public List<String> getStringList(String path) {
		return values.get(path) == null ? new ArrayList<String>() : (List<String>)values.get(path);
	}
	
	/**
	 * Flat keys; Bukkit treats dots as path separators.
	 */
	public void set(String path, Object value) { values.put(path, value); }
}
