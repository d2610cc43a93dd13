// Stand-in of the Bukkit API, see README.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent {
	public EntityDamageByEntityEvent(Entity entity, DamageCause cause, double damage) {
		super(entity, cause, damage);
	}
}
