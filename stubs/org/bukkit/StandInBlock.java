// Stand-in of the Bukkit API, see README.
package org.bukkit;

import java.util.Arrays;
import java.util.List;

import org.bukkit.block.Block;

class StandInBlock implements Block {
	private final StandInWorld world;
	private final List<Integer> position;

	StandInBlock(StandInWorld world, int x, int y, int z) {
		this.world = world;
		position = Arrays.asList(x, y, z);
	}

	public Material getType() {
		Material type = world.blocks.get(position);
		return type == null ? Material.AIR : type;
	}

	/**
	 * No physics runs; Bukkit's setType applies physics by default.
	 */
	public void setType(Material type) {
		if (type == Material.AIR) {
			world.blocks.remove(position);
		} else {
			world.blocks.put(position, type);
		}
	}

	public Location getLocation() {
		return new Location(world, position.get(0), position.get(1), position.get(2));
	}
}
