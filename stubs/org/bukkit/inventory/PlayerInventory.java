// Stand-in of the Bukkit API, see README.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
	int getHeldItemSlot();
	void setHeldItemSlot(int slot);
}
