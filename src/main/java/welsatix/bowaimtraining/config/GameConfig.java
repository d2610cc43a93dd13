/*
 * Loads the plugin's config values and builds settings for each player. loadConfig reads four
 * global integers and takes the "player-defaults" section as a base map. For each entry under
 * "players", it copies that base, lays the entry's own keys over it, and stores a PlayerSettings
 * keyed by the UUID parsed from the entry name. getPlayerSettings returns those stored objects and
 * creates one from the defaults for any player not yet stored. loadConfig must run before
 * getPlayerSettings, because playerDefaults is only assigned there.
 */
package welsatix.bowaimtraining.config;

import welsatix.bowaimtraining.Main;

import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class GameConfig {
	private int interval;
	private int height;
	private int maxPunch;
	private int maxFall;
	private HashMap<UUID, PlayerSettings> playerSettings = new HashMap<UUID, PlayerSettings>();
	private Map<String, Object> playerDefaults;
	
	public void loadConfig() {
		FileConfiguration config = Main.plugin.getConfig();
		
		interval = config.getInt("interval");
		height = config.getInt("height");
		maxPunch = config.getInt("max-punch");
		maxFall = config.getInt("max-fall");
		
		// Default player settings
		playerDefaults = config.isConfigurationSection("player-defaults") ? config.getConfigurationSection("player-defaults").getValues(false) : new HashMap<String, Object>();
		
		for (Entry<String, Object> e : playerDefaults.entrySet())
		{
			System.out.println(e.getKey() + ": " + e.getValue().toString());
		}
		
		// Player custom settings
		if (config.isConfigurationSection("players"))
		{
			for (Entry<String, Object> player : config.getConfigurationSection("players").getValues(false).entrySet())
			{
				// Each player gets a fresh copy of the defaults, so one entry's overrides never
				// reach the shared defaults or other players, and keys the entry leaves out keep
				// their default values.
				Map<String, Object> c = new HashMap<String, Object>(playerDefaults);
				
				if (player.getValue() instanceof ConfigurationSection)
				{
					for (Entry<String, Object> e : ((ConfigurationSection) player.getValue()).getValues(false).entrySet())
					{
						Bukkit.broadcastMessage(e.getKey() + " " + e.getValue());
						c.put(e.getKey(), e.getValue());
					}
				}
				else
				{
					Bukkit.broadcastMessage("Config ERROR");
				}

				// An entry whose value is not a section is still stored, with plain defaults. A
				// key that is not a UUID string makes UUID.fromString throw, which stops the loop.
				playerSettings.put(UUID.fromString(player.getKey()), new PlayerSettings(player.getKey(), c));
			}
		}
	}
	
	public int getInterval() { return this.interval; }
	public int getHeight() { return this.height; }
	public int getMaxPunch() { return this.maxPunch; }
	public int getMaxFall() { return this.maxFall; }
	
	public PlayerSettings getPlayerSettings(Player player) {
		if (!playerSettings.containsKey(player.getUniqueId()))
		{
			// Stored after creation, so a later setNumTargets on the returned object lasts for
			// that player.
			playerSettings.put(player.getUniqueId(), new PlayerSettings(player, playerDefaults));
		}
		
		return playerSettings.get(player.getUniqueId());
	}
	
}
