/*
 * Immutable holder for one island choice: its schematic file, names, the spawn offset from the
 * schematic's corner and the item that represents it.
 */
package welsatix.bowaimtraining.world;

import java.io.File;

import org.bukkit.Material;

public class Island {
	
	private File file;
	private String name;
	private String customName;
	/**
	 * TrainingsInstance adds this to the placed schematic's start corner to get the spawn point
	 * and the edge.
	 */
	private LocationOffset offset;
	private Material item;
	
	public Island(File file, String name, String customName, LocationOffset offset, Material item) {
		this.file = file;
		this.name = name;
		this.customName = customName;
		this.offset = offset;
		this.item = item;
	}
	
	public File getSchematic() {
		return file;
	}
	
	public String getName() {
		return name;
	}
	
	public String getCustomName() {
		return customName;
	}
	
	public LocationOffset getOffset() {
		return offset;
	}
	
	public Material getItem() {
		return item;
	}
	
}
