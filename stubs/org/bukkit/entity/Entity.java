// Stand-in of the Bukkit API, see README.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public interface Entity {
	EntityType getType();
	UUID getUniqueId();
	World getWorld();
	Location getLocation();
	boolean teleport(Location location);
	Vector getVelocity();
	void setVelocity(Vector velocity);
	void remove();
}
