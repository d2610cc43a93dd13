// Stand-in of the Bukkit API, see README.
package org.bukkit.entity;

public interface Player extends HumanEntity {
	boolean isSneaking();
	void setSneaking(boolean sneak);
	float getSaturation();
	void setSaturation(float value);
}
