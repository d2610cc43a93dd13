/*
 * Static helpers for the training world: make an empty world, list island schematics, build an
 * Island from its config entry, and copy a Region's blocks into a world or set that box back to
 * air.
 */
package welsatix.bowaimtraining.world;

import welsatix.bowaimtraining.Main;
import welsatix.bowaimtraining.world.schematic.Region;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.WorldType;
import org.bukkit.configuration.ConfigurationSection;

public class MapUtils {
	
	/**
	 * A flat world whose only layer is air, in the void biome.
	 */
	public static World createEmpty(String name) {
		return Bukkit.createWorld(new WorldCreator(name).type(WorldType.FLAT).generatorSettings("3;minecraft:air;127"));
	}
	
	public static ArrayList<String> getTemplateFiles() {
		ArrayList<String> files = new ArrayList<String>();
		// If the maps folder is missing, list() gives null and this loop throws.
		for (String file : new File(FilePath.MAPS_FOLDER).list()) {
			if (file.endsWith(".schem")) {
				files.add(file);
			}
		}
		// Sorted by file name; File.list has no fixed order.
		Collections.sort(files);
		return files;
	}
	
	public static Island getIsland(String name) {
		// name is the key under islands and the schematic's base name; an absent key leaves island
		// null and the next line throws.
		ConfigurationSection island = Main.plugin.getConfig().getConfigurationSection("islands." + name);
		LocationOffset offset = new LocationOffset(island.getInt("x"), island.getInt("y"), island.getInt("z"));
		return new Island(new File(FilePath.MAPS_FOLDER + name + ".schem"), name, island.getString("name"), offset, Material.matchMaterial(island.getString("item")));
	}
	
	public static void placeRegion(World world, Region region, int startX, int startY, int startZ) {
		setRegion(world, region, startX, startY, startZ, false);
	}
	
	public static void clearRegion(World world, Region region, int startX, int startY, int startZ) {
		setRegion(world, region, startX, startY, startZ, true);
	}
	
	/**
	 * Loops y, z, x to match Region's index order; placing writes air cells too, so it also erases
	 * what stood in the box.
	 */
	private static void setRegion(World world, Region region, int startX, int startY, int startZ, boolean clear) {
		for (int y = 0; y < region.height; y++) {
			for (int z = 0; z < region.length; z++) {
				for (int x = 0; x < region.width; x++) {
					world.getBlockAt(startX + x, startY + y, startZ + z).setType(clear ? Material.AIR : region.getBlock(x, y, z));
				}
			}
		}
	}
	
}
