// Stand-in for Bukkit's Player: the permissions it holds.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;

public class Player {
	private final List<String> perms;

	public Player(String... perms) {
		this.perms = Arrays.asList(perms);
	}

	public boolean hasPermission(String p) {
		return perms.contains(p);
	}
}
