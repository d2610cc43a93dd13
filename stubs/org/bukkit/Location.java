// Stand-in of the Bukkit API, see README.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location {
	private World world;
	private double x, y, z;
	private float yaw, pitch;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public Block getBlock() {
		return world.getBlockAt(getBlockX(), getBlockY(), getBlockZ());
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public int getBlockX() {
		return (int) Math.floor(x);
	}

	public int getBlockY() {
		return (int) Math.floor(y);
	}

	public int getBlockZ() {
		return (int) Math.floor(z);
	}

	public void setYaw(float yaw) {
		this.yaw = yaw;
	}

	// Yaw 0 faces +Z and 90 faces -X; pitch 90 faces down.
	public Vector getDirection() {
		double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
		return new Vector(-Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
	}

	public Location setDirection(Vector vector) {
		// Yaw comes out from -180 to 180 here; Bukkit's setDirection wraps it into 0 to 360.
		yaw = (float) Math.toDegrees(Math.atan2(-vector.getX(), vector.getZ()));
		pitch = (float) Math.toDegrees(Math.atan2(-vector.getY(), Math.hypot(vector.getX(), vector.getZ())));
		return this;
	}

	public Location add(double x, double y, double z) {
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}

	@Override
	public Location clone() {
		Location location = new Location(world, x, y, z);
		location.yaw = yaw;
		location.pitch = pitch;
		return location;
	}

	@Override
	public String toString() {
		return String.format("%s (%.1f, %.1f, %.1f) yaw %.0f", world.getName(), x, y, z, yaw);
	}
}
