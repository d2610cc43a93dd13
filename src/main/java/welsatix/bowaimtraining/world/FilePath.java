/*
 * Builds the plugin's data, schematic and island folder paths, and the fields stay null until init
 * runs.
 */
package welsatix.bowaimtraining.world;

import welsatix.bowaimtraining.Main;

public class FilePath {
	
	public static String DATA_FOLDER;
	public static String SCHEMATICS_FOLDER;
	public static String MAPS_FOLDER;
	
	public static void init() {
		DATA_FOLDER = Main.plugin.getDataFolder().getAbsolutePath();
		SCHEMATICS_FOLDER = DATA_FOLDER + "/schematics/";
		MAPS_FOLDER = SCHEMATICS_FOLDER + "islands/";
	}
}
