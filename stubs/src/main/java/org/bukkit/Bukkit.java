// Stand-in for Bukkit's Bukkit: holds the one server.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Player;

public final class Bukkit {
	public static Server server = new Server();

	public static List<Player> getOnlinePlayers() {
		return server.players;
	}
}
