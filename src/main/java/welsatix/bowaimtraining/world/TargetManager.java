/*
 * Spawns and tracks one player's targets around an island edge, keyed by their entity. Each target
 * is placed at a random spot within the player's offset, height and distance settings. While
 * replace is false, a reset only removes the target. Once start() sets it, each reset tops the
 * count back up to the player's target number.
 */
package welsatix.bowaimtraining.world;

import welsatix.bowaimtraining.Main;
import welsatix.bowaimtraining.config.PlayerSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class TargetManager {
	
	private HashMap<Entity, Target> targets;
	private Location edge;
	private Random random;
	private Player player;
	private int spawnHeight;
	private boolean replace;
	
	public TargetManager(Location edge, Player player) {
		targets = new HashMap<Entity, Target>();
		this.edge = edge;
		spawnHeight = edge.getBlockY();
		random = new Random();
		this.player = player;
		replace = false;
	}
	
	public void addTarget() {
		PlayerSettings settings = Main.getGameConfig().getPlayerSettings(player);
		// nextInt needs a positive bound, so min(interval/2, maxOffset) must exceed minOffset. For
		// example, interval 100, maxOffset 30 and minOffset 5 give 0 to 24, negated half the time,
		// then added to edgeX.
		int x = random.nextInt(Math.min(Main.getGameConfig().getInterval() / 2, settings.getMaxOffset()) - settings.getMinOffset());
		if (Math.random() < 0.5) {
			x = -x;
		}
		x += edge.getBlockX();
		// maxHeight must exceed minHeight; for example, edge Y 100 with heights 2 to 10 gives Y
		// between 102 and 109.
		int y = edge.getBlockY() + random.nextInt(settings.getMaxHeight() - settings.getMinHeight()) + settings.getMinHeight();
		// Targets always lie at a smaller Z than the edge. For example, distances 20 to 50 give
		// edgeZ - 20 down to edgeZ - 49.
		int z = edge.getBlockZ() - random.nextInt(settings.getMaxDistance() - settings.getMinDistance()) - settings.getMinDistance();
		addTarget(x, y, z);
	}
	
	public void addTarget(int x, int y, int z) {
		Target target = new Target(edge.getWorld(), x, y, z, this);
		targets.put(target.getEntity(), target);
	}
	
	public void removeTarget(Entity entity) {
		targets.get(entity).remove();
		targets.remove(entity);
	}
	
	public void removeTarget(Target target) {
		removeTarget(target.getEntity());
	}
	
	public int getSpawnHeight() {
		return spawnHeight;
	}
	
	public void reset(Target target) {
		removeTarget(target);
		// Only one target is added per reset, so a count that was already short stays short.
		if (replace) {
			if (targets.size() < Main.getGameConfig().getPlayerSettings(player).getNumTargets()) {
				addTarget();
			}
		}
	}
	
	public void reset(Entity entity) {
		removeTarget(entity);
		if (replace) {
			if (targets.size() < Main.getGameConfig().getPlayerSettings(player).getNumTargets()) {
				addTarget();
			}
		}
	}
	
	public void resetTargets() {
		// reset works on a copy, since resetting removes and adds entries
		for (Target target : new ArrayList<Target>(targets.values())) {
			reset(target);
		}
	}
	
	public void reload() {
		// The count is re-read each pass, so this adds targets up to the current setting, and the
		// loop below removes the surplus.
		for (int i = targets.size(); i < Main.getGameConfig().getPlayerSettings(player).getNumTargets(); i++) {
			addTarget();
		}
		while (targets.size() > Main.getGameConfig().getPlayerSettings(player).getNumTargets()) {
			// The first key of the HashMap's iteration order is removed, which is an arbitrary
			// target.
			removeTarget((Entity) targets.keySet().toArray()[0]);
		}
	}
	
	public void start() {
		replace = true;
		for (int i = 0; i < Main.getGameConfig().getPlayerSettings(player).getNumTargets(); i++) {
			addTarget();
		}
	}

}
