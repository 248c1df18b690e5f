// Stand-in for Bukkit's ShapedRecipe.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;

public class ShapedRecipe implements Recipe {
	private final ItemStack result;
	private String[] rows = {};
	private final Map<Character, Material> ingr = new LinkedHashMap<Character, Material>();

	public ShapedRecipe(ItemStack result) {
		this.result = result;
	}

	public ItemStack getResult() {
		return result;
	}

	public ShapedRecipe shape(String... rows) {
		this.rows = rows;
		return this;
	}

	/**
	 * Bukkit rejects keys absent from the shape; this stub accepts any.
	 */
	public ShapedRecipe setIngredient(char c, Material m) {
		ingr.put(c, m);
		return this;
	}

	public String toString() {
		return result + " [" + String.join("|", rows) + "] " + ingr;
	}
}
