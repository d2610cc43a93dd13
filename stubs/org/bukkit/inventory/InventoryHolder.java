// Stand-in of the Bukkit API, see README.
package org.bukkit.inventory;

public interface InventoryHolder {
	Inventory getInventory();
}
