// Stand-in for the Bukkit API: a plug-in, with its config.yml in plugins/<class name>/.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private final Path config = Paths.get("plugins", getClass().getSimpleName(), "config.yml");

	public void onEnable() {
	}

	public Bukkit getServer() {
		return Bukkit.getServer();
	}

	public Command getCommand(String name) {
		return Bukkit.commands.get(name);
	}

	public void saveDefaultConfig() {
		try {
			if (!Files.exists(config)) {
				Files.createDirectories(config.getParent());
				Files.copy(getClass().getResourceAsStream("/config.yml"), config);
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public FileConfiguration getConfig() {
		try {
			// The stub rereads the file on every call, where Bukkit caches the configuration until
			// reloadConfig.
			Map<String, Object> values = new Yaml().load(new String(Files.readAllBytes(config), "UTF-8"));
			return path -> Objects.toString(values.get(path), null);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
