// Stand-in of the Bukkit API, see README.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.InventoryView;

public class InventoryClickEvent extends Event {
	private final InventoryView view;
	private final int rawSlot;
	private final InventoryAction action;

	public InventoryClickEvent(InventoryView view, int rawSlot, InventoryAction action) {
		this.view = view;
		this.rawSlot = rawSlot;
		this.action = action;
	}

	public InventoryView getView() {
		return view;
	}

	// The view's slots number the top inventory, then the player's storage (9-35), then the hotbar (0-8).
	public int getRawSlot() {
		return rawSlot;
	}

	public InventoryAction getAction() {
		return action;
	}
}
