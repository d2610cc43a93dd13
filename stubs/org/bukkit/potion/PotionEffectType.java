// Stand-in of the Bukkit API, see README.
package org.bukkit.potion;

public enum PotionEffectType {
	SLOW
}
