// Stand-in for the Bukkit API and a server: loads the plug-in of plugin.yml, then runs console lines as
// commands ("Name: line" as a player).
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	private static final Bukkit server = new Bukkit();
	private static final CommandSender console = new CommandSender("ConsoleSender");
	public static final Map<String, Command> commands = new HashMap<>();

	public static void main(String[] args) throws Exception {
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			commands.put((String) name, new Command());
		}
		((JavaPlugin) Class.forName((String) yml.get("main")).newInstance()).onEnable();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] line = in.nextLine().split(": ", 2);
			server.dispatchCommand(line.length < 2 ? console : new CommandSender(line[0]), line[line.length - 1]);
		}
	}

	public static Bukkit getServer() {
		return server;
	}

	public static CommandSender getConsoleSender() {
		return console;
	}

	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = commands.get(words[0]);
		if (command == null) {
			System.out.println(sender + " issued: /" + line);
		} else if (!command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			// A false result here only echoes "/label", where Bukkit sends the command's usage
			// text.
			sender.sendMessage("/" + words[0]);
		}
	}

	public Bukkit getPluginManager() {
		return this;
	}

	/**
	 * The empty body ignores listeners, where Bukkit registers their event handlers.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
	}
}
