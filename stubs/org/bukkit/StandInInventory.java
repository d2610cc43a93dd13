// Stand-in of the Bukkit API, see README.
package org.bukkit;

import java.util.Arrays;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

class StandInInventory implements PlayerInventory {
	private final ItemStack[] items;
	private int heldSlot;

	StandInInventory(int size) {
		items = new ItemStack[size];
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	public void clear() {
		Arrays.fill(items, null);
	}

	public int getHeldItemSlot() {
		return heldSlot;
	}

	/**
	 * Unchecked here; Bukkit throws unless slot is 0 to 8.
	 */
	public void setHeldItemSlot(int slot) {
		heldSlot = slot;
	}
}
