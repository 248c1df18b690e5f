// Stand-in for Bukkit's Material: the ones Ecraft names.
package org.bukkit;

public enum Material {
	DIAMOND_PICKAXE, DIAMOND_AXE, DIAMOND_SPADE, DIAMOND_SWORD, EMERALD, EMERALD_BLOCK, STICK
}
