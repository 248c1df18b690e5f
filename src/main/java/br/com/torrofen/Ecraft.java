/*
 * Registers enchanted diamond tool recipes made from emeralds, gated by permission nodes, and
 * removes them when the plugin stops. On enable, eight nodes are added to the plugin manager, then
 * eight builder methods run in turn. Each builder walks the players online at that moment and, for
 * every one holding its node, builds an enchanted tool and adds a shaped recipe for it. Gem
 * variants use emeralds and level-1 enchantments, block variants use emerald blocks and higher
 * levels. On disable the same nodes are removed and every recipe with an enchanted result is
 * dropped.
 */
package br.com.torrofen;

import java.util.Iterator;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Ecraft extends JavaPlugin {
	/**
	 * Named logger obtained from java.util.logging, not the plugin's own getLogger().
	 */
	public final Logger logger = Logger.getLogger("Minecraft");

	public void onDisable() {
		logger.info("Plugin Ecraft desativado");
		getServer().getPluginManager().removePermission("ecraft.pickaxe.gem");
		getServer().getPluginManager().removePermission("ecraft.axe.gem");
		getServer().getPluginManager().removePermission("ecraft.shovel.gem");
		getServer().getPluginManager().removePermission("ecraft.sword.gem");
		getServer().getPluginManager().removePermission("ecraft.pickaxe.block");
		getServer().getPluginManager().removePermission("ecraft.axe.block");
		getServer().getPluginManager().removePermission("ecraft.shovel.block");
		getServer().getPluginManager().removePermission("ecraft.sword.block");
		// Removal goes through the iterator itself, avoiding a concurrent modification while
		// walking. The test looks only at the result, so any recipe whose result carries at least
		// one enchantment goes, whichever plugin added it.
		for (Iterator<Recipe> i = getServer().recipeIterator(); i.hasNext();)
			if (!i.next().getResult().getEnchantments().isEmpty())
				i.remove();

	

	}



	public void onEnable() {
		logger.info("Plugin Ecraft ativado");
		PluginManager pm = getServer().getPluginManager();
		pm.addPermission(new Permission("ecraft.pickaxe.gem"));
		pm.addPermission(new Permission("ecraft.axe.gem"));
		pm.addPermission(new Permission("ecraft.shovel.gem"));
		pm.addPermission(new Permission("ecraft.sword.gem"));
		pm.addPermission(new Permission("ecraft.pickaxe.block"));
		pm.addPermission(new Permission("ecraft.axe.block"));
		pm.addPermission(new Permission("ecraft.shovel.block"));
		pm.addPermission(new Permission("ecraft.sword.block"));
 
		// Builders read the online players at enable time: with nobody online no recipe is
		// registered, and with three permitted players each recipe is added three times.
		pg();
		mg();
		pag();
		sg();
		pb();
		mb();
		pab();
		sb();
	}

	/**
	 * Sword: two emerald blocks in the middle column over a stick. Sharpness 5, Unbreaking 3 and
	 * Fire Aspect 2 are each enchantment's maximum, and addEnchantment checks levels, so a higher
	 * value would throw.
	 */
	private void sb() {
		for (Player p : Bukkit.getOnlinePlayers())
			if (p.hasPermission("ecraft.sword.block")) {
				ItemStack espadabloco = new ItemStack(
						Material.DIAMOND_SWORD, 1);
				espadabloco.addEnchantment(Enchantment.DAMAGE_ALL, 5);
				espadabloco.addEnchantment(Enchantment.DURABILITY, 3);
				espadabloco.addEnchantment(Enchantment.FIRE_ASPECT, 2);
				// Rows read top to bottom, a space is an empty slot, and every other shape
				// character must be bound by setIngredient.
				ShapedRecipe swordblock = new ShapedRecipe(espadabloco).shape(
						" * ", " * ", " % ").setIngredient('*',
						Material.EMERALD_BLOCK).setIngredient('%',
						Material.STICK);
				// The recipe is registered for the whole server, not only for player p.
				this.getServer().addRecipe(swordblock);
			}

	}

	/**
	 * Shovel: one emerald block above two sticks in the middle column.
	 */
	private void pab() {
		for (Player p : Bukkit.getOnlinePlayers())
			if (p.hasPermission("ecraft.shovel.block")) {
				ItemStack pabloco = new ItemStack(Material.DIAMOND_SPADE, 1);
				pabloco.addEnchantment(Enchantment.DURABILITY, 3);
				pabloco.addEnchantment(Enchantment.DIG_SPEED, 5);
				pabloco.addEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 3);
				ShapedRecipe shovelblock = new ShapedRecipe(pabloco).shape(" * ",
						" % ", " % ").setIngredient('*', Material.EMERALD_BLOCK)
						.setIngredient('%', Material.STICK);
				this.getServer().addRecipe(shovelblock);
			}

	}

	/**
	 * Axe: three emerald blocks form the head in the top-left corner, with sticks down the middle
	 * column.
	 */
	private void mb() {
		for (Player p : Bukkit.getOnlinePlayers())
			if (p.hasPermission("ecraft.axe.block")) {
				ItemStack machadobloco = new ItemStack(Material.DIAMOND_AXE, 1);
				machadobloco.addEnchantment(Enchantment.DURABILITY, 3);
				machadobloco.addEnchantment(Enchantment.DIG_SPEED, 5);
				machadobloco.addEnchantment(Enchantment.DAMAGE_ALL, 3);
				ShapedRecipe axeblock = new ShapedRecipe(machadobloco).shape("** ",
						"*% ", " % ").setIngredient('*', Material.EMERALD_BLOCK)
						.setIngredient('%', Material.STICK);
				this.getServer().addRecipe(axeblock);
			}

	}


	/**
	 * Pickaxe: a full top row of emerald blocks over two sticks in the middle column.
	 */
	private void pb() {
		for (Player p : Bukkit.getOnlinePlayers())

			if (p.hasPermission("ecraft.pickaxe.block")) {
				ItemStack picaretabloco = new ItemStack(
						Material.DIAMOND_PICKAXE, 1);
				picaretabloco.addEnchantment(Enchantment.DURABILITY, 3);
				picaretabloco.addEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 3);
				picaretabloco.addEnchantment(Enchantment.DIG_SPEED, 5);
				ShapedRecipe pickaxeblock = new ShapedRecipe(picaretabloco).shape(
						"***", " % ", " % ").setIngredient('*',
						Material.EMERALD_BLOCK).setIngredient('%',
						Material.STICK);
				this.getServer().addRecipe(pickaxeblock);
			}
		

	}

	/**
	 * Same shape as the block sword; only the emerald ingredient and the level-1 enchantments
	 * differ, so the two recipes do not share an input grid.
	 */
	private void sg() {
		for (Player p : Bukkit.getOnlinePlayers()) {
			if (p.hasPermission("ecraft.sword.gem")) {
				ItemStack espadagema = new ItemStack(Material.DIAMOND_SWORD, 1);
			
				espadagema.addEnchantment(Enchantment.DAMAGE_ALL, 1);
				espadagema.addEnchantment(Enchantment.DURABILITY, 1);
				ShapedRecipe swordgem = new ShapedRecipe(espadagema).shape(" * ",
						" * ", " % ").setIngredient('*', Material.EMERALD)
						.setIngredient('%', Material.STICK);
				this.getServer().addRecipe(swordgem);
			}

		}
	}

	/**
	 * Gem shovel: one emerald over two sticks, with Unbreaking 1 and Efficiency 1.
	 */
	private void pag() {
		for (Player p : Bukkit.getOnlinePlayers())
			if (p.hasPermission("ecraft.shovel.gem")) {
				ItemStack pagema = new ItemStack(Material.DIAMOND_SPADE, 1);
				pagema.addEnchantment(Enchantment.DURABILITY, 1);
				pagema.addEnchantment(Enchantment.DIG_SPEED, 1);
				ShapedRecipe shovelgem = new ShapedRecipe(pagema).shape(" * ",
						" % ", " % ").setIngredient('*', Material.EMERALD)
						.setIngredient('%', Material.STICK);
				this.getServer().addRecipe(shovelgem);
			}

	}

	/**
	 * Gem axe: emerald head in the top-left corner with Unbreaking 1 and Efficiency 1, without the
	 * Sharpness of the block version.
	 */
	private void mg() {
		for (Player p : Bukkit.getOnlinePlayers())
			if (p.hasPermission("ecraft.axe.gem")) {
				ItemStack machadogem = new ItemStack(Material.DIAMOND_AXE, 1);

				machadogem
						.addEnchantment(Enchantment.DURABILITY, 1);
				machadogem
						.addEnchantment(Enchantment.DIG_SPEED, 1);
				ShapedRecipe axegem = new ShapedRecipe(machadogem).shape("** ",
						"*% ", " % ").setIngredient('*', Material.EMERALD)
						.setIngredient('%', Material.STICK);
				this.getServer().addRecipe(axegem);
			}

	}

	/**
	 * Gem pickaxe: three emeralds over two sticks, with Fortune, Unbreaking and Efficiency at
	 * level 1.
	 */
	private void pg() {
		for (Player p : Bukkit.getOnlinePlayers())
			if (p.hasPermission("ecraft.pickaxe.gem")) {
				ItemStack picaretagem = new ItemStack(Material.DIAMOND_PICKAXE,
						1);
				
				picaretagem.addEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 1);
				picaretagem.addEnchantment(Enchantment.DURABILITY, 1);
				picaretagem.addEnchantment(Enchantment.DIG_SPEED, 1);
				ShapedRecipe pickaxegem = new ShapedRecipe(picaretagem).shape("***",
						" % ", " % ").setIngredient('*', Material.EMERALD)
						.setIngredient('%', Material.STICK);
				this.getServer().addRecipe(pickaxegem);
			}

	}

}
