// Stand-in of the Bukkit API, see README.
package org.bukkit;

import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public interface World {
	String getName();
	Block getBlockAt(int x, int y, int z);
	Block getHighestBlockAt(Location location);
	Entity spawnEntity(Location location, EntityType type);
	List<Entity> getEntities();
}
