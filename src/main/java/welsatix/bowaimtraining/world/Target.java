/*
 * A shooting target: a witch under maximum slowness standing on a glass block. The first hit
 * releases it by lifting the slowness, removing the glass and starting its fall task. Later hits
 * restart the fall timer so the target keeps floating down slowly. Removing it cancels the task,
 * removes the witch and clears the block.
 */
package welsatix.bowaimtraining.world;

import welsatix.bowaimtraining.Main;
import welsatix.bowaimtraining.listener.TargetHandler;
import welsatix.bowaimtraining.runnables.TargetFallRunnable;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Target {
	
	private Location block;
	private Entity entity;
	private TargetFallRunnable runnable;
	private TargetManager manager;
	private boolean released;
	
	public Target(Entity entity, TargetFallRunnable runnable, TargetManager manager) {
		this.entity = entity;
		this.runnable = runnable;
		this.manager = manager;
		released = false;
	}
	
	public Target(World world, int x, int y, int z, TargetManager manager) {
		this.manager = manager;
		block = new Location(world, x, y, z);
		block.getBlock().setType(Material.GLASS);
		// The witch stands centred on top of the glass block.
		entity = world.spawnEntity(block.clone().add(0.5, 1.0, 0.5), EntityType.WITCH);
		((LivingEntity) entity).addPotionEffect(new PotionEffect(PotionEffectType.SLOW, Integer.MAX_VALUE, 255));
		((LivingEntity) entity).setRemoveWhenFarAway(false);
		// Registering the target under its entity lets a hit on the witch be matched to this
		// object.
		TargetHandler.addTarget(entity, this);
		runnable = new TargetFallRunnable(entity, this.manager);	
		released = false;
	}
	
	public void release() {
		released = true;
		((LivingEntity) entity).removePotionEffect(PotionEffectType.SLOW);
		block.getBlock().setType(Material.AIR);
		// The first fall step runs 5 ticks after release, and later steps run every tick.
		runnable.runTaskTimer(Main.plugin, 5, 1);
	}

	public void damage() {
		if (!released) {
			release();
		} else {
			runnable.reset();
		}
	}
	
	public Entity getEntity() {
		return entity;
	}
	
	public void remove() {
		// Only a released target has a scheduled task, and cancelling a BukkitRunnable that was
		// never scheduled throws IllegalStateException.
		if (released) {
			runnable.cancel();
		}
		entity.remove();
		block.getBlock().setType(Material.AIR);
	}
	
	public void reset() {
		manager.reset(this);
	}
	
}
