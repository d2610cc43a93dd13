/*
 * Per-tick task that drives a released target's fall: it sets the entity's vertical velocity from
 * its own tick counter and hands the entity to the manager once it has dropped too far.
 */
package welsatix.bowaimtraining.runnables;

import welsatix.bowaimtraining.Main;
import welsatix.bowaimtraining.world.TargetManager;

import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.scheduler.BukkitRunnable;

public class TargetFallRunnable extends BukkitRunnable {
	
	Entity entity;
	World world;
	int y;
	int tick;
	TargetManager manager;
	boolean running;
	
	public TargetFallRunnable(Entity entity, TargetManager manager) {
		this.entity = entity;
		this.manager = manager;
		world = entity.getWorld();
		y = manager.getSpawnHeight();
		tick = 0;
		running = false;
	}

	@Override
	public void run() {
		// vertical speed of a free fall that started "tick" ticks ago
		entity.setVelocity(entity.getVelocity().setY(78.4 * (Math.pow(0.98, tick) - 1) / 20.0));
		// The drop is measured from the manager's spawn height, which is the island edge's block
		// Y, not from where this target stood.
		if (y - entity.getLocation().getY() > Main.getGameConfig().getMaxFall()) {
			manager.reset(entity);
		}
		// Tick 0 gives a speed of 0 and tick 1 gives 78.4 * (0.98 - 1) / 20, about -0.078, so
		// calling reset() restarts the fall slowly.
		tick++;
	}
	
	public void setRunning(boolean running) {
		this.running = running;
	}
	
	public boolean isRunning() {
		return running;
	}
	
	public void reset() {
		tick = 0;
	}

}
