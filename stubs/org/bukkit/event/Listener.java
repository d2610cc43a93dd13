// Stand-in of the Bukkit API, see README.
package org.bukkit.event;

public interface Listener {
}
