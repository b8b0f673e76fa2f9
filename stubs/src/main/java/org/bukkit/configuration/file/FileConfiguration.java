// Stand-in for the Bukkit API: YAML values; a list reads as "[a, b]".
package org.bukkit.configuration.file;

public interface FileConfiguration {
	String getString(String path);
}
