// Stand-in of the Bukkit API, see README.
// One class serves every entity, the players included.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

class StandInEntity implements Player {
	private final EntityType type;
	private final String name;
	private final UUID id;
	private Location location;
	private Vector velocity = new Vector(0, 0, 0);
	private final List<PotionEffect> effects = new ArrayList<PotionEffect>();
	private final PlayerInventory inventory = new StandInInventory(36);
	private InventoryView view;
	private double health = 20;
	private float saturation = 5;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean sneaking;

	StandInEntity(EntityType type, String name, UUID id, Location location) {
		this.type = type;
		this.name = name;
		this.id = id;
		this.location = location;
	}

	public EntityType getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return id;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location.clone();
	}

	public boolean teleport(Location location) {
		this.location = location.clone();
		return true;
	}

	public Vector getVelocity() {
		return new Vector(velocity.getX(), velocity.getY(), velocity.getZ());
	}

	/**
	 * Keeps the caller's vector itself, so later changes to it change this velocity; Bukkit copies
	 * its components.
	 */
	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}

	public void remove() {
		((StandInWorld) getWorld()).entities.remove(this);
	}

	public boolean addPotionEffect(PotionEffect effect) {
		return effects.add(effect);
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.removeIf(effect -> effect.getType() == type);
	}

	// The stand-in never despawns an entity.
	public void setRemoveWhenFarAway(boolean remove) {
	}

	public double getHealth() {
		return health;
	}

	/**
	 * No range check, where Bukkit throws for health below 0 or above the maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public float getSaturation() {
		return saturation;
	}

	public void setSaturation(float saturation) {
		this.saturation = saturation;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public boolean isSneaking() {
		return sneaking;
	}

	public void setSneaking(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		ItemStack item = inventory.getItem(inventory.getHeldItemSlot());
		return item == null ? new ItemStack(Material.AIR) : item;
	}

	public InventoryView openInventory(Inventory inventory) {
		view = new InventoryView(this, inventory);
		return view;
	}

	public InventoryView getOpenInventory() {
		// Null when nothing is open, whereas Bukkit always returns a view, at least the player's
		// own inventory.
		return view;
	}

	public void closeInventory() {
		if (view != null) {
			StandInServer.server.callEvent(new InventoryCloseEvent(view));
			view = null;
		}
	}
}
