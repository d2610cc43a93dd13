// Stand-in of the Bukkit API, see README.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class EntityTargetLivingEntityEvent extends Event {
}
