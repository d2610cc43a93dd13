/*
 * Repeating task that teleports the instance's player back to spawn once they drop more than the
 * configured maximum fall below the spawn height; for example, spawn height 100 and max fall 30
 * trigger below 70.
 */
package welsatix.bowaimtraining.runnables;

import welsatix.bowaimtraining.Main;
import welsatix.bowaimtraining.world.TrainingsInstance;

import org.bukkit.scheduler.BukkitRunnable;

public class PlayerFallRunnable extends BukkitRunnable {
	
	TrainingsInstance instance;
	
	public PlayerFallRunnable(TrainingsInstance instance) {
		this.instance = instance;
	}

	@Override
	public void run() {
		if (instance.getPlayer().getLocation().getY() < instance.getSpawnHeight() - Main.getGameConfig().getMaxFall()) {
			instance.resetLocation();
		}
	}

}
