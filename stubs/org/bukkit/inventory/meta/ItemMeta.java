// Stand-in of the Bukkit API, see README.
package org.bukkit.inventory.meta;

import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public interface ItemMeta {
	String getDisplayName();
	void setDisplayName(String name);
	Map<Enchantment, Integer> getEnchants();
	boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction);
}
