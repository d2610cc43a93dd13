// Stand-in of the Bukkit API, see README.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.InventoryView;

public class InventoryClickEvent extends Event {
	private final InventoryView view;
	private final int slot;
	private final InventoryAction action;

	public InventoryClickEvent(InventoryView view, int slot, InventoryAction action) {
		this.view = view;
		this.slot = slot;
		this.action = action;
	}

	public InventoryView getView() {
		return view;
	}

	public int getSlot() {
		return slot;
	}

	public InventoryAction getAction() {
		return action;
	}
}
