// Stand-in for the Bukkit API: the console holds every permission, a player none.
package org.bukkit.command;

import org.bukkit.Bukkit;

public class CommandSender {
	private final String name;

	public CommandSender(String name) {
		this.name = name;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(String permission) {
		return this == Bukkit.getConsoleSender();
	}

	public String toString() {
		return name;
	}
}
