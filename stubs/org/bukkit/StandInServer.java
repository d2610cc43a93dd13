// Stand-in of a Minecraft server (see README), not a real one. It loads the plug-in that plugin.yml
// names into a data folder and enables it, lets players join, and runs ticks.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements PluginManager {
	public static StandInServer server;
	public final File dataFolder;
	public final List<Player> players = new ArrayList<Player>();
	final List<World> worlds = new ArrayList<World>();
	private final List<Listener> listeners = new ArrayList<Listener>();
	// Each task with the tick of its next run and its period.
	public final Map<BukkitRunnable, long[]> tasks = new LinkedHashMap<BukkitRunnable, long[]>();
	public long ticks;

	private StandInServer(File dataFolder) {
		this.dataFolder = dataFolder;
	}

	public static void start(File dataFolder) throws ReflectiveOperationException {
		server = new StandInServer(dataFolder);
		Map<?, ?> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		((JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance()).onEnable();
	}

	// The UUID that an offline-mode server gives.
	public Player join(String name) {
		UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		Player player = new StandInEntity(EntityType.PLAYER, name, id, new Location(null, 0.5, 64, 0.5));
		players.add(player);
		callEvent(new PlayerJoinEvent(player));
		return player;
	}

	// Runs the tasks that are due, moves each entity by its velocity and lets the void hurt it.
	public void tick() {
		ticks++;
		for (Map.Entry<BukkitRunnable, long[]> task : new ArrayList<Map.Entry<BukkitRunnable, long[]>>(tasks.entrySet())) {
			if (tasks.containsKey(task.getKey()) && task.getValue()[0] <= ticks) {
				task.getValue()[0] += task.getValue()[1];
				task.getKey().run();
			}
		}
		for (World world : worlds) {
			for (Entity entity : world.getEntities()) {
				Vector velocity = entity.getVelocity();
				entity.teleport(entity.getLocation().add(velocity.getX(), velocity.getY(), velocity.getZ()));
				if (entity.getLocation().getY() < -64) {
					EntityDamageEvent event = new EntityDamageEvent(entity, EntityDamageEvent.DamageCause.VOID, 4);
					callEvent(event);
					LivingEntity living = (LivingEntity) entity;
					if (!event.isCancelled()) {
						living.setHealth(living.getHealth() - event.getDamage());
						if (living.getHealth() <= 0) {
							entity.remove();
						}
					}
				}
			}
		}
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	// Every @EventHandler method whose parameter takes the event, as a server does.
	public void callEvent(Event event) {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	// Enables the plug-in in target/, joins one player per argument, runs 40 ticks and prints each
	// player's location, inventory and targets.
	public static void main(String[] args) throws ReflectiveOperationException {
		start(new File("target/plugins/BowAimTraining"));
		for (String name : args) {
			server.join(name);
		}
		for (int i = 0; i < 40; i++) {
			server.tick();
		}
		for (Player player : server.players) {
			System.out.println(player.getName() + " at " + player.getLocation());
			for (int slot = 0; slot < player.getInventory().getSize(); slot++) {
				ItemStack item = player.getInventory().getItem(slot);
				if (item != null) {
					System.out.println("  slot " + slot + ": " + item);
				}
			}
			for (Entity target : targets(player)) {
				System.out.println("  target at " + target.getLocation() + " on " + target.getLocation().add(0, -1, 0).getBlock().getType());
			}
		}
	}

	// A player's targets: the witches within half an interval of their X.
	public static List<Entity> targets(Player player) {
		List<Entity> targets = new ArrayList<Entity>();
		for (Entity entity : player.getWorld().getEntities()) {
			if (entity.getType() == EntityType.WITCH && Math.abs(entity.getLocation().getX() - player.getLocation().getX()) < 50) {
				targets.add(entity);
			}
		}
		return targets;
	}
}
