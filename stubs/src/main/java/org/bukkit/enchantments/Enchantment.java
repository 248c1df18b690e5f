// Stand-in for Bukkit's Enchantment: the ones Ecraft names.
package org.bukkit.enchantments;

public enum Enchantment {
	DAMAGE_ALL, DURABILITY, FIRE_ASPECT, DIG_SPEED, LOOT_BONUS_BLOCKS
}
