/*
 * Bukkit plug-in entry point: on enable it writes the bundled config and default island schematic
 * into the data folder, loads settings, builds the theme menu and the BowAimTraining world, and
 * only then registers the four event listeners, so none of them runs before the map exists.
 */
package welsatix.bowaimtraining;

import welsatix.bowaimtraining.config.GameConfig;
import welsatix.bowaimtraining.inventory.ThemeInventory;
import welsatix.bowaimtraining.listener.BowHandler;
import welsatix.bowaimtraining.listener.InventoryHandler;
import welsatix.bowaimtraining.listener.JoinHandler;
import welsatix.bowaimtraining.listener.TargetHandler;
import welsatix.bowaimtraining.world.FilePath;
import welsatix.bowaimtraining.world.TrainingsMap;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public static Main plugin;
	private static GameConfig gameConfig;
	private TrainingsMap map;
	
	@Override
	public void onEnable() {
		// Set before anything else, since MapUtils.getIsland reads the config through this static
		// field.
		plugin = this;
		saveDefaultConfig();
		// false keeps an existing copy.
		saveResource("schematics/islands/default.schem", false);
		FilePath.init();
		gameConfig = new GameConfig();
		gameConfig.loadConfig();
		ThemeInventory.init();
		map = new TrainingsMap("BowAimTraining");
		
		PluginManager manager = Bukkit.getPluginManager();
		manager.registerEvents(new BowHandler(), this);
		manager.registerEvents(new InventoryHandler(), this);
		manager.registerEvents(new JoinHandler(), this);
		manager.registerEvents(new TargetHandler(), this);
	}
	
	public static GameConfig getGameConfig() {
		return gameConfig;
	}
	
	public TrainingsMap getMap() {
		return map;
	}
	
}
