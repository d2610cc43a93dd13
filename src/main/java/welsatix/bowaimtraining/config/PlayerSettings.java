/*
 * Holds one player's target-generation settings, copied once out of a map of config values. Each
 * integer key is cast to Integer and unboxed, so a missing key throws NullPointerException and a
 * value of another type throws ClassCastException, both inside the constructor. After
 * construction, only numTargets can change, through setNumTargets.
 */
package welsatix.bowaimtraining.config;

import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class PlayerSettings {
	private String island;
	private int minDistance;
	private int maxDistance;
	private int minHeight;
	private int maxHeight;
	private int minOffset;
	private int maxOffset;
	private int numTargets;
	
	public PlayerSettings(Player player, Map<String, Object> settings)
	{
		island = (String)settings.get("island");
		minDistance = (Integer)settings.get("minDistance");
		maxDistance = (Integer)settings.get("maxDistance");
		minHeight = (Integer)settings.get("minHeight");
		maxHeight = (Integer)settings.get("maxHeight");
		minOffset = (Integer)settings.get("minOffset");
		maxOffset = (Integer)settings.get("maxOffset");
		numTargets = (Integer)settings.get("numTargets");
	}
	
	public PlayerSettings(UUID id, Map<String, Object> settings)
	{
		// The main constructor never reads its player argument, so an id for an offline player
		// still builds settings, even though getPlayer returns null for it.
		this(Bukkit.getPlayer(id), settings);
	}
	public PlayerSettings(String id, Map<String, Object> settings)
	{
		this(UUID.fromString(id), settings);
	}
	
	public String getIsland() { System.out.println("ISLAND: " + island); return island; }
	public int getMinDistance() { return minDistance; }
	public int getMaxDistance() { return maxDistance; }
	public int getMinHeight() { return minHeight; }
	public int getMaxHeight() { return maxHeight; }
	public int getMinOffset() { return minOffset; }
	public int getMaxOffset() { return maxOffset; }
	public int getNumTargets() { return numTargets; }
	
	public void setNumTargets(int n) { this.numTargets = n; }
}
