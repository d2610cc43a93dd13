// Stand-in of the Bukkit API, see README.
// A world of air that holds the blocks set in it and the entities spawned in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

class StandInWorld implements World {
	private final String name;
	final Map<List<Integer>, Material> blocks = new HashMap<List<Integer>, Material>();
	final List<Entity> entities = new ArrayList<Entity>();

	StandInWorld(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Block getBlockAt(int x, int y, int z) {
		return new StandInBlock(this, x, y, z);
	}

	// The air block above the column's top block, as on a server.
	public Block getHighestBlockAt(Location location) {
		int y = 255;
		while (y > 0 && getBlockAt(location.getBlockX(), y - 1, location.getBlockZ()).getType() == Material.AIR) {
			y--;
		}
		return getBlockAt(location.getBlockX(), y, location.getBlockZ());
	}

	public Entity spawnEntity(Location location, EntityType type) {
		Entity entity = new StandInEntity(type, type.name(), UUID.randomUUID(), location.clone());
		entities.add(entity);
		return entity;
	}

	public List<Entity> getEntities() {
		return new ArrayList<Entity>(entities);
	}
}
