// Stand-in of the Bukkit API, see README.
package org.bukkit;

import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	/**
	 * Ignores the creator's type and generator settings, which Bukkit uses to generate the world.
	 */
	public static World createWorld(WorldCreator creator) {
		StandInWorld world = new StandInWorld(creator.name());
		StandInServer.server.worlds.add(world);
		return world;
	}

	public static Player getPlayer(UUID id) {
		for (Player player : StandInServer.server.players) {
			if (player.getUniqueId().equals(id)) {
				return player;
			}
		}
		return null;
	}

	public static Inventory createInventory(InventoryHolder owner, int size) {
		return new StandInInventory(size);
	}

	public static PluginManager getPluginManager() {
		return StandInServer.server;
	}

	public static int broadcastMessage(String message) {
		System.out.println(message);
		return StandInServer.server.players.size();
	}
}
