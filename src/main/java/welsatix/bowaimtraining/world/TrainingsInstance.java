/*
 * One player's training session on a shared world. The island schematic is placed centred on this
 * instance's X, at the configured height, and centred on Z 0. Placing it sets the spawn point and
 * edge, and the player's teleport and the target manager depend on both, so the constructor
 * refreshes the island first. A timer task returns the player to spawn after a long fall, and the
 * target manager keeps the player's targets spawned along the edge.
 */
package welsatix.bowaimtraining.world;

import welsatix.bowaimtraining.Main;
import welsatix.bowaimtraining.runnables.PlayerFallRunnable;
import welsatix.bowaimtraining.world.schematic.Region;
import welsatix.bowaimtraining.world.schematic.SchematicReader;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class TrainingsInstance {
	
	private World world;
	private Player player;
	private int x;
	private Location spawnLocation;
	private Region region;
	private Location edge;
	private PlayerFallRunnable playerFallRunnable;
	private TargetManager targetManager;
	
	public TrainingsInstance(World world, Player player, int x) throws FileNotFoundException, IOException {
		this.player = player;
		this.x = x;
		this.world = world;
		// This must come first, because resetLocation needs spawnLocation and startTargetManager
		// needs edge, and both stay null until the island is set.
		refreshIsland();
		resetLocation();
		resetInventory();
		resetHealth();
		startFallRunnable();
		startTargetManager();
	}
	
	public void resetLocation() {
		player.teleport(spawnLocation);
	}
	
	public void refreshIsland() throws FileNotFoundException, IOException {
		setIsland(MapUtils.getIsland(Main.getGameConfig().getPlayerSettings(player).getIsland()));
	}
	
	public void setIsland(Island island) throws FileNotFoundException, IOException {
		LocationOffset offset = island.getOffset();
		
		if (region != null) {
			// The old island is cleared with the same centring rule that placed it, using the
			// region that is still stored.
			int startX = x - (region.width / 2);
			int startY = Main.getGameConfig().getHeight();
			int startZ = 0 - (region.length / 2);
			MapUtils.clearRegion(world, region, startX, startY, startZ);
		}

		Region region = SchematicReader.read(island.getSchematic());
		
		// With integer division, x 200 and width 31 give startX 185, and length 20 gives startZ
		// -10.
		int startX = x - (region.width / 2);
		int startY = Main.getGameConfig().getHeight();
		int startZ = 0 - (region.length / 2);
		MapUtils.placeRegion(world, region, startX, startY, startZ);
		
		this.region = region;
		// For example, an offset of (15, 1, 18) from corner (185, h, -10) gives spawn (200.5, h +
		// 1, 8.5). A yaw of -180 faces negative Z, toward the targets.
		spawnLocation = new Location(world, startX + offset.getX() + 0.5, startY + offset.getY(), startZ + offset.getZ() + 0.5);
		spawnLocation.setYaw(-180);
		// The edge shares the spawn's X and Y but sits on the schematic's first Z row, which is
		// where TargetManager measures target distance from.
		edge = new Location(world, startX + offset.getX() + 0.5, startY + offset.getY(), startZ + 0.5);
		
		// This moves the player onto the highest block at their current spot, so they are not left
		// inside the swapped blocks.
		Location playerLoc = world.getHighestBlockAt(player.getLocation()).getLocation();
		playerLoc.setDirection(player.getLocation().getDirection());
		player.teleport(playerLoc);

	}

	public void resetInventory() {
		Inventory inventory = player.getInventory();
		inventory.clear();
		ItemStack bow = new ItemStack(Material.BOW);
		ItemMeta meta = bow.getItemMeta();
		meta.addEnchant(Enchantment.ARROW_INFINITE, 1, false);
		// The final true lets the Unbreaking level exceed its normal maximum.
		meta.addEnchant(Enchantment.DURABILITY, 10000, true);
		bow.setItemMeta(meta);
		inventory.setItem(0, bow);
		inventory.setItem(4, new ItemStack(Material.SNOW_BALL, 16));
		inventory.setItem(6, ItemStackCreator.itemStack(Material.SKULL_ITEM, Main.getGameConfig().getPlayerSettings(player).getNumTargets(), ChatColor.RESET + "Targets"));
		inventory.setItem(7, ItemStackCreator.itemStack(Material.BARRIER, 1, ChatColor.RESET + "RESET"));
		inventory.setItem(8, ItemStackCreator.itemStack(Material.GRASS, 1, ChatColor.RESET + "Change Theme"));

		// An Infinity bow still needs one arrow in the inventory to fire, and slot 17 keeps it off
		// the hotbar.
		inventory.setItem(17, new ItemStack(Material.ARROW));
	}
	
	public void resetHealth() {
		player.setHealth(20);
		player.setSaturation(20);
		player.setGameMode(GameMode.ADVENTURE);
	}
	
	public void startFallRunnable() {
		playerFallRunnable = new PlayerFallRunnable(this);
		// The fall check first runs after 20 ticks and then repeats every 20 ticks.
		playerFallRunnable.runTaskTimer(Main.plugin, 20, 20);
	}
	
	public void startTargetManager() {
		targetManager = new TargetManager(edge, player);
		targetManager.start();
	}
	
	
	
	public int getSpawnHeight() {
		return spawnLocation.getBlockY();
	}
	
	public TargetManager getTargetManager() {
		return targetManager;
	}
	
	public Player getPlayer() {
		return player;
	}

}
