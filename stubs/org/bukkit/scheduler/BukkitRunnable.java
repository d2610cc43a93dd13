// Stand-in of the Bukkit API, see README.
// Runs on the stand-in server's ticks; a runnable can be scheduled once only.
package org.bukkit.scheduler;

import org.bukkit.StandInServer;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable, BukkitTask {
	private boolean scheduled;

	public BukkitTask runTaskTimer(Plugin plugin, long delay, long period) {
		if (scheduled) {
			throw new IllegalStateException("Already scheduled");
		}
		scheduled = true;
		StandInServer.server.tasks.put(this, new long[] {StandInServer.server.ticks + delay, period});
		return this;
	}

	public void cancel() {
		if (!scheduled) {
			throw new IllegalStateException("Not scheduled yet");
		}
		StandInServer.server.tasks.remove(this);
	}
}
