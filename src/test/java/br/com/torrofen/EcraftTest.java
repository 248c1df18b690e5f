/*
 * Checks, through the stub server, that enabling Ecraft registers eight permissions and adds a
 * shaped recipe only for the permissions an online player holds. It also checks that disabling
 * removes those permissions and only Ecraft's recipes. Recipes are compared by their stub
 * toString, which shows the result, the enchantments in insertion order, the rows joined by "|"
 * and the ingredient keys.
 */
package br.com.torrofen;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.junit.Test;

public class EcraftTest {
	/**
	 * JUnit runs each test on a new instance, so this static assignment gives every test an empty
	 * server that Ecraft reaches through Bukkit.
	 */
	Server s = Bukkit.server = new Server();
	Ecraft e = new Ecraft();

	// enables Ecraft with one player holding perms and one holding none; gives the recipes
	List<String> enable(String... perms) {
		s.players.add(new Player(perms));
		// The second player holds no permissions, so the results show that a single holder is
		// enough for a recipe to appear.
		s.players.add(new Player());
		// Players are added first so they are online when onEnable runs.
		e.onEnable();
		List<String> r = new ArrayList<String>();
		for (Recipe x : s.recipes)
			r.add(x.toString());
		return r;
	}

	@Test
	public void registersPermissionsAndNoRecipeUnheld() {
		assertEquals(Arrays.asList(), enable());
		// The set keeps insertion order, so this also fixes the registration order: all gem
		// permissions, then all block ones.
		assertEquals(Arrays.asList("ecraft.pickaxe.gem", "ecraft.axe.gem", "ecraft.shovel.gem", "ecraft.sword.gem",
				"ecraft.pickaxe.block", "ecraft.axe.block", "ecraft.shovel.block", "ecraft.sword.block"),
				new ArrayList<String>(s.getPluginManager().perms));
	}

	@Test
	public void gemRecipes() {
		assertEquals(Arrays.asList(
				"DIAMOND_PICKAXE x1 {LOOT_BONUS_BLOCKS=1, DURABILITY=1, DIG_SPEED=1} [***| % | % ] {*=EMERALD, %=STICK}",
				"DIAMOND_AXE x1 {DURABILITY=1, DIG_SPEED=1} [** |*% | % ] {*=EMERALD, %=STICK}",
				"DIAMOND_SPADE x1 {DURABILITY=1, DIG_SPEED=1} [ * | % | % ] {*=EMERALD, %=STICK}",
				"DIAMOND_SWORD x1 {DAMAGE_ALL=1, DURABILITY=1} [ * | * | % ] {*=EMERALD, %=STICK}"),
				enable("ecraft.pickaxe.gem", "ecraft.axe.gem", "ecraft.shovel.gem", "ecraft.sword.gem"));
	}

	@Test
	public void blockRecipes() {
		// Block recipes use higher levels and add enchantments; for example, the sword gains
		// FIRE_ASPECT=2 beside DAMAGE_ALL=5.
		assertEquals(Arrays.asList(
				"DIAMOND_PICKAXE x1 {DURABILITY=3, LOOT_BONUS_BLOCKS=3, DIG_SPEED=5} [***| % | % ] {*=EMERALD_BLOCK, %=STICK}",
				"DIAMOND_AXE x1 {DURABILITY=3, DIG_SPEED=5, DAMAGE_ALL=3} [** |*% | % ] {*=EMERALD_BLOCK, %=STICK}",
				"DIAMOND_SPADE x1 {DURABILITY=3, DIG_SPEED=5, LOOT_BONUS_BLOCKS=3} [ * | % | % ] {*=EMERALD_BLOCK, %=STICK}",
				"DIAMOND_SWORD x1 {DAMAGE_ALL=5, DURABILITY=3, FIRE_ASPECT=2} [ * | * | % ] {*=EMERALD_BLOCK, %=STICK}"),
				enable("ecraft.pickaxe.block", "ecraft.axe.block", "ecraft.shovel.block", "ecraft.sword.block"));
	}

	@Test
	public void disableRemovesPermissionsAndOwnRecipes() {
		// This recipe exists before Ecraft is enabled, so onDisable must leave it in place rather
		// than clear the whole list.
		Recipe b = new ShapedRecipe(new ItemStack(Material.DIAMOND_SWORD, 1)); // a built-in recipe
		s.recipes.add(b);
		enable("ecraft.sword.gem", "ecraft.axe.block");
		e.onDisable();
		assertEquals(0, s.getPluginManager().perms.size());
		// ShapedRecipe does not override equals, so this comparison checks that the very same
		// object remains.
		assertEquals(Arrays.asList(b), s.recipes);
	}
}
