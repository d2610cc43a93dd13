// Stand-in of the Bukkit API, see README.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity extends LivingEntity, InventoryHolder {
	String getName();
	PlayerInventory getInventory();
	ItemStack getItemInHand();
	InventoryView openInventory(Inventory inventory);
	InventoryView getOpenInventory();
	void closeInventory();
	GameMode getGameMode();
	void setGameMode(GameMode mode);
}
