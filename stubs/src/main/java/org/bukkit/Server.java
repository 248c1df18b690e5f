// Stand-in for Bukkit's server: its players, permissions and recipes, and the host's start.
package org.bukkit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public final List<Player> players = new ArrayList<Player>();
	public final List<Recipe> recipes = new ArrayList<Recipe>();
	private final PluginManager pm = new PluginManager();

	public PluginManager getPluginManager() {
		return pm;
	}

	public void addRecipe(Recipe r) {
		recipes.add(r);
	}

	public Iterator<Recipe> recipeIterator() {
		return recipes.iterator();
	}

	void print() {
		System.out.println("permissions: " + pm.perms + "\nrecipes: " + recipes.size());
		for (Recipe r : recipes)
			System.out.println("  " + r);
	}

	// args: name:perm,perm ... puts those players online, then loads plugin.yml's main, enables and disables it
	public static void main(String[] args) throws Exception {
		for (String a : args) {
			String[] s = a.split(":", 2);
			Bukkit.server.players.add(new Player(s.length > 1 ? s[1].split(",") : new String[0]));
		}
		Properties y = new Properties(); // plugin.yml's flat "key: value" lines
		y.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin p = (JavaPlugin) Class.forName(y.getProperty("main")).newInstance();
		p.onEnable();
		Bukkit.server.print();
		p.onDisable();
		Bukkit.server.print();
	}
}
