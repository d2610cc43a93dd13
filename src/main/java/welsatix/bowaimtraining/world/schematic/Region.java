package welsatix.bowaimtraining.world.schematic;

import org.bukkit.Material;

public class Region {
	
	public final int width;
	public final int height;
	public final int length;
	private final Material[] blocks;
	
	/**
	 * Blocks are ordered as in a schematic: index = x + z * width + y * width * length.
	 */
	public Region(int width, int height, int length, Material[] blocks) {
		this.width = width;
		this.height = height;
		this.length = length;
		this.blocks = blocks;
	}
	
	public Material getBlock(int x, int y, int z) {
		return blocks[x + z * width + y * width * length];
	}
	
}
