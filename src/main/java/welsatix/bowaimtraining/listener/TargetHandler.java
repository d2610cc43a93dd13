/*
 * Keeps a static table from spawned entities to their Target objects, filled by addTarget and
 * emptied by removeTarget. A hit by another entity on a registered target calls damage() and sets
 * the hit's damage to zero. Void damage calls reset() and is cancelled.
 */
package welsatix.bowaimtraining.listener;

import welsatix.bowaimtraining.world.Target;

import java.util.HashMap;

import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityTargetLivingEntityEvent;

public class TargetHandler implements Listener {

	public static HashMap<Entity,Target> targets = new HashMap<Entity,Target>();
	
	@EventHandler
	public void onEntityDamage(EntityDamageByEntityEvent e)
	{
		Entity target = e.getEntity();
		
		if (targets.containsKey(target))
		{
			targets.get(target).damage();
			e.setDamage(0.0);
		}
	}
	
	@EventHandler
	public void onEntityDamage(EntityDamageEvent e)
	{
		Entity target = e.getEntity();
		
		if (targets.containsKey(target) && e.getCause() == EntityDamageEvent.DamageCause.VOID)
		{
			targets.get(target).reset();
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onPath(EntityTargetLivingEntityEvent e)
	{
		// Cancels targeting for every entity, not only registered targets.
		e.setCancelled(true);
	}
	
	public static void addTarget(Entity entity, Target target)
	{
		targets.put(entity, target);
	}
	
	public static void removeTarget(Entity entity)
	{
		targets.remove(entity);
	}
	
}
