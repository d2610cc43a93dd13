// Stand-in of the Bukkit API, see README.
package org.bukkit.entity;

import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public interface LivingEntity extends Entity {
	boolean addPotionEffect(PotionEffect effect);
	void removePotionEffect(PotionEffectType type);
	void setRemoveWhenFarAway(boolean remove);
	/**
	 * Bukkit declares getHealth and setHealth in Damageable, which LivingEntity extends.
	 */
	double getHealth();
	void setHealth(double health);
}
