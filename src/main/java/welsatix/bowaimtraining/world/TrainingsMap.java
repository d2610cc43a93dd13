/*
 * Holds one shared world and one training instance per player UUID. New instances are spaced along
 * X by the configured interval, so their islands do not overlap.
 */
package welsatix.bowaimtraining.world;

import welsatix.bowaimtraining.Main;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.World;
import org.bukkit.entity.Player;

public class TrainingsMap {
	
	private World world;
	private HashMap<UUID, TrainingsInstance> instances;
	
	public TrainingsMap(String worldName) {
		world = MapUtils.createEmpty(worldName);
		instances = new HashMap<UUID, TrainingsInstance>();
	}

	public void addPlayer(Player player) {
		try {
			if (!instances.containsKey(player.getUniqueId())) {
				// The X comes from the current map size. With interval 100, the first player gets
				// 0 and the third gets 200.
				instances.put(player.getUniqueId(), new TrainingsInstance(world, player, instances.size() * Main.getGameConfig().getInterval()));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	public TrainingsInstance getInstance(Player player) {
		return instances.get(player.getUniqueId());
	}
	
	public Map<UUID, TrainingsInstance> getInstances() {
		return instances;
	}

}
