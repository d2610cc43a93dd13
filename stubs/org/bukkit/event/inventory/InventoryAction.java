// Stand-in of the Bukkit API, see README.
package org.bukkit.event.inventory;

public enum InventoryAction {
	PICKUP_ALL, PLACE_ALL, MOVE_TO_OTHER_INVENTORY
}
