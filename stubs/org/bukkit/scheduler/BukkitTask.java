// Stand-in of the Bukkit API, see README.
package org.bukkit.scheduler;

public interface BukkitTask {
}
