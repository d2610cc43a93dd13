/*
 * Builds an item stack of one material and amount with a display name and any enchantments, all
 * set on its item meta.
 */
package welsatix.bowaimtraining.world;

import java.util.HashMap;
import java.util.Map.Entry;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStackCreator {
	
	public static ItemStack itemStack(Material material, int amount, String name) {
		// An empty map adds no enchantments.
		return itemStack(material, amount, name, new HashMap<Enchantment, Integer>());
	}
	
	/**
	 * Levels past an enchantment's normal cap are allowed, such as Unbreaking 10000.
	 */
	public static ItemStack itemStack(Material material, int amount, String name, HashMap<Enchantment, Integer> enchants) {
		ItemStack item = new ItemStack(material, amount);
		// getItemMeta gives a copy, so the name and enchantments only reach the item through
		// setItemMeta below.
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		for (Entry<Enchantment, Integer> e : enchants.entrySet()) {
			meta.addEnchant(e.getKey(), e.getValue(), true);
		}
		item.setItemMeta(meta);
		return item;
	}
	
}
