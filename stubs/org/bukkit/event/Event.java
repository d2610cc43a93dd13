// Stand-in of the Bukkit API, see README.
// Every stand-in event can be cancelled: Cancellable's two methods stand here.
package org.bukkit.event;

public abstract class Event {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
