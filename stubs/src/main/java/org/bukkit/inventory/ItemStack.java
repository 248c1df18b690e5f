// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

public class ItemStack {
	private final Material type;
	private final int amount;
	private final Map<Enchantment, Integer> ench = new LinkedHashMap<Enchantment, Integer>();

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	/**
	 * Bukkit throws for an unsafe enchantment or level; this stub accepts any.
	 */
	public void addEnchantment(Enchantment e, int level) {
		ench.put(e, level);
	}

	public Map<Enchantment, Integer> getEnchantments() {
		return ench;
	}

	public String toString() {
		return type + " x" + amount + " " + ench;
	}
}
