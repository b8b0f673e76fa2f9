/*
 * Bukkit plugin that turns a "rang" command into "pex" console-style commands and runs them. On
 * enable it stores itself in a static field, writes the default config, reads the prefix with &
 * turned into §, and registers itself as listener and executor. onCommand checks permission, picks
 * a subcommand by the first argument, and builds a command string that execCMD dispatches.
 */
package main;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JOptionPane;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class EasyPex extends JavaPlugin implements CommandExecutor, Listener {

	/**
	 * Set only in onEnable, so getPlugin returns null before the plugin is enabled.
	 */
	private static EasyPex plugin;
	public static String Prefix;

	public static JavaPlugin getPlugin() {
		return plugin;
	}

	/**
	 * Runs only when the jar is launched directly, not by the server.
	 */
	public static void main(String[] args) {
		JOptionPane.showMessageDialog(null, "Put this file in your plugins folder!", "Error", JOptionPane.WARNING_MESSAGE);

	}

	public void onEnable() {

		plugin = this;
		loadConfig();
		getServer().getPluginManager().registerEvents(this, this);
		// Must be set before getEntry runs, since getEntry substitutes %prefix% with it.
		Prefix = getConfig().getString("Prefix").replace("&", "§");

		getCommand("rang").setExecutor(this);
		Bukkit.getConsoleSender().sendMessage("§aEasyPex §7by §aSampleMaker §7enabled!");

	}

	private void loadConfig() {
		saveDefaultConfig();
	}

	private String getEntry(String path) {
		FileConfiguration cfg = getConfig();
		String s = "";
		if (path == "Help") {
			// The Help value is read as one string; its list form adds brackets that are stripped,
			// and each comma becomes a line break, so "a, b" prints as "a" and " b".
			List<String> list = new ArrayList<>(Arrays.asList(cfg.getString("Help")));
			System.out.println(list);
			s = list.toString().replace("[", "").replace("]", "").replace(",", "\n").replace("&", "§").replace("%prefix%", Prefix);

		} else {

			// A literal backslash-n written in the config text becomes a real newline here.
			s = cfg.getString(path).replace("%prefix%", Prefix).replace("\\n", "\n").replace("&", "§");
		}
		return s;

	}

	@Override
	public boolean onCommand(CommandSender s, Command command, String label, String[] args) {
		if (!s.hasPermission("rang")) {
			s.sendMessage(Prefix + getConfig().getString("NoPerms").replace("&", "§"));
			return true;
		}
		if (args.length == 0) {
			s.sendMessage(getEntry("Help"));
			return true;
		}
		if (args[0].equalsIgnoreCase("create")) {
			if (args.length <= 1) {
				{
					s.sendMessage(getEntry("Help"));
					return true;
				}

			}
			// "/rang create vip &aVIP" runs "pex group vip create" then "pex group vip prefix
			// §aVIP"; words after args[2] are ignored.
			execCMD(s, "pex group " + args[1] + " create");
			if (args.length >= 3) {
				execCMD(s, "pex group " + args[1] + " prefix " + args[2].replace("&", "§"));

			}
			return true;
		}
		if (args[0].equalsIgnoreCase("delete")) {
			if (args.length <= 1) {
				{
					s.sendMessage(getEntry("Help"));
					return true;
				}

			}
			execCMD(s, "pex group " + args[1] + " delete");
			return true;
		}
		if (args[0].equalsIgnoreCase("set")) {
			if (args.length <= 2) {
				{
					s.sendMessage(getEntry("Help"));
					return true;
				}

			}
			// "/rang set Steve vip" runs "pex user Steve group set vip".
			execCMD(s, "pex user " + args[1] + " group set " + args[2]);
			return true;
		}
		if (args[0].equalsIgnoreCase("add")) {
			if (args.length <= 2) {
				{
					s.sendMessage(getEntry("Help"));
					return true;
				}

			}
			execCMD(s, "pex group " + args[1] + " add " + args[2]);
			return true;
		}
		if (args[0].equalsIgnoreCase("remove")) {
			if (args.length <= 2) {
				{
					s.sendMessage(getEntry("Help"));
					return true;
				}

			}
			execCMD(s, "pex group " + args[1] + " remove " + args[2]);
			return true;
		}
		// Returning false for an unknown subcommand makes Bukkit show the command's usage text.
		return false;

	}

	private void execCMD(CommandSender s, String befehl) {

		// Console senders are dispatched through the server's own console sender
		if (s.toString().contains("ConsoleSender")) {
			Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), befehl);
		} else {
			Bukkit.getServer().dispatchCommand(s, befehl);
		}
	}

}
