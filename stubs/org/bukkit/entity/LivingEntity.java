// Stand-in of the Bukkit API, see README.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.potion.PotionEffect;

public interface LivingEntity extends Entity {
	boolean addPotionEffect(PotionEffect effect);
	Collection<PotionEffect> getActivePotionEffects();
	void setRemoveWhenFarAway(boolean remove);
	double getHealth();
	void setHealth(double health);
}
