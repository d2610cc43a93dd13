// Stand-in of the Bukkit API, see README.
package org.bukkit;

import java.util.Locale;

public enum Material {
	/**
	 * Far fewer constants than Bukkit's Material.
	 */
	AIR, ARROW, BARRIER, BOW, DIRT, GLASS, GRASS, SKULL_ITEM, SNOW_BALL, STONE;

	public static Material matchMaterial(String name) {
		try {
			return valueOf(name.toUpperCase(Locale.ENGLISH).replace(' ', '_'));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
