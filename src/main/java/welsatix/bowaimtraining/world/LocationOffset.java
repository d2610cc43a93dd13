/*
 * Immutable integer x, y, z offset; MapUtils.getIsland reads one from each island's config
 * section.
 */
package welsatix.bowaimtraining.world;

public class LocationOffset {
	
	private int x;
	private int y;
	private int z;
	
	public LocationOffset(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	public int getX() {
		return x;
	}
	
	public int getY() {
		return y;
	}
	
	public int getZ() {
		return z;
	}
	
}
