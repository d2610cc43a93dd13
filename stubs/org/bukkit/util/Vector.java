// Stand-in of the Bukkit API, see README.
package org.bukkit.util;

/**
 * Bukkit's Vector also has arithmetic such as add and multiply.
 */
public class Vector {
	private double x, y, z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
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

	public Vector setY(double y) {
		this.y = y;
		return this;
	}
}
