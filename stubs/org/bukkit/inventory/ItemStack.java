// Stand-in of the Bukkit API, see README.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private int amount;
	private ItemMeta meta = new Meta(null);

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	// A stack of none is air.
	public Material getType() {
		return amount > 0 ? type : Material.AIR;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public int getEnchantmentLevel(Enchantment enchantment) {
		Integer level = meta.getEnchants().get(enchantment);
		return level == null ? 0 : level;
	}

	// The meta is handed out and taken in as a copy.
	public ItemMeta getItemMeta() {
		// Air also gets a meta here, where Bukkit gives null.
		return new Meta(meta);
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = new Meta(meta);
		// Always true here, where Bukkit gives false for a meta that does not suit the item.
		return true;
	}

	@Override
	public String toString() {
		return amount + " " + type + (meta.getDisplayName() == null ? "" : " \"" + meta.getDisplayName() + "\"") + (meta.getEnchants().isEmpty() ? "" : " " + meta.getEnchants());
	}

	private static class Meta implements ItemMeta {
		private String displayName;
		private final Map<Enchantment, Integer> enchants = new HashMap<Enchantment, Integer>();

		Meta(ItemMeta from) {
			if (from != null) {
				displayName = from.getDisplayName();
				enchants.putAll(from.getEnchants());
			}
		}

		public String getDisplayName() {
			return displayName;
		}

		public void setDisplayName(String name) {
			displayName = name;
		}

		public Map<Enchantment, Integer> getEnchants() {
			return enchants;
		}

		public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
			if (!ignoreLevelRestriction && level > enchantment.getMaxLevel()) {
				return false;
			}
			enchants.put(enchantment, level);
			return true;
		}
	}
}
