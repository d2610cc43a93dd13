// Stand-in of the Bukkit API, see README.
package org.bukkit.enchantments;

public enum Enchantment {
	ARROW_INFINITE(1), ARROW_KNOCKBACK(2), DURABILITY(3);

	private final int maxLevel;

	Enchantment(int maxLevel) {
		this.maxLevel = maxLevel;
	}

	public int getMaxLevel() {
		return maxLevel;
	}
}
