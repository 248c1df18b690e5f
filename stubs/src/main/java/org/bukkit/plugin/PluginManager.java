// Stand-in for Bukkit's PluginManager: the registered permissions.
package org.bukkit.plugin;

import java.util.LinkedHashSet;
import java.util.Set;

import org.bukkit.permissions.Permission;

public class PluginManager {
	public final Set<String> perms = new LinkedHashSet<String>();

	/**
	 * Bukkit throws on a duplicate; this stub ignores it.
	 */
	public void addPermission(Permission p) {
		perms.add(p.name);
	}

	public void removePermission(String name) {
		perms.remove(name);
	}
}
