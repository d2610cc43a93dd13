package welsatix.bowaimtraining;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.bukkit.StandInServer.targets;
import static org.junit.jupiter.api.Assertions.*;

import welsatix.bowaimtraining.inventory.ThemeInventory;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.function.UnaryOperator;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.StandInServer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityTargetLivingEntityEvent;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.junit.jupiter.api.Test;

// Through the stand-in server. The default config.yml: interval 100, max-punch 5, max-fall 20,
// 5 targets; the island's spawn is at y 67.
class BowAimTrainingTest {

	/**
	 * Since config.yml already exists, saveDefaultConfig in onEnable keeps this edited copy.
	 */
	static Path folder(UnaryOperator<String> config) throws Exception {
		Path folder = Files.createTempDirectory("bowaimtraining");
		String text = new String(Files.readAllBytes(Paths.get("src/main/resources/config.yml")), UTF_8);
		Files.write(folder.resolve("config.yml"), config.apply(text).getBytes(UTF_8));
		return folder;
	}

	/**
	 * Each call starts a new server and plug-in, replacing any from an earlier test; players come
	 * back in join order.
	 */
	static List<Player> join(UnaryOperator<String> config, String... names) throws Exception {
		StandInServer.start(folder(config).toFile());
		for (String name : names) {
			StandInServer.server.join(name);
		}
		return StandInServer.server.players;
	}

	static Player alice() throws Exception {
		return join(c -> c, "Alice").get(0);
	}

	static <E extends Event> E fire(E event) {
		StandInServer.server.callEvent(event);
		return event;
	}

	/**
	 * Selecting the slot first makes getItemInHand return that slot's item while the event is
	 * handled.
	 */
	static void click(Player player, int slot, Action action) {
		player.getInventory().setHeldItemSlot(slot);
		fire(new PlayerInteractEvent(player, action));
	}

	static void ticks(int n) {
		for (int i = 0; i < n; i++) {
			StandInServer.server.tick();
		}
	}

	@Test
	void enableWritesDefaultsAndLoadsThem() throws Exception {
		// An empty folder, so onEnable itself must write config.yml and default.schem.
		File folder = Files.createTempDirectory("bowaimtraining").toFile();
		StandInServer.start(folder);
		assertTrue(new File(folder, "config.yml").isFile());
		assertTrue(new File(folder, "schematics/islands/default.schem").isFile());
		assertEquals(100, Main.getGameConfig().getInterval());
		assertEquals("Grass Island", ThemeInventory.inventorySlots.get(0).getCustomName());
	}

	@Test
	void joinPlacesPlayerOnIslandWithHotbarAndTargets() throws Exception {
		Player alice = alice();
		Location spawn = alice.getLocation();
		// Yaw -180 gives direction (0, 0, -1) in Location.getDirection, toward the targets, which
		// the loop below finds at z below -4.
		assertEquals("BowAimTraining (0.5, 67.0, 0.5) yaw -180", spawn.toString());
		assertEquals(Material.GRASS, spawn.add(0, -1, 0).getBlock().getType());
		PlayerInventory inventory = alice.getInventory();
		assertEquals(1, inventory.getItem(0).getEnchantmentLevel(Enchantment.ARROW_INFINITE));
		assertEquals(10000, inventory.getItem(0).getEnchantmentLevel(Enchantment.DURABILITY));
		ItemStack[] items = {inventory.getItem(4), inventory.getItem(6), inventory.getItem(7), inventory.getItem(8), inventory.getItem(17)};
		// The 5 skulls match numTargets 5; slot 17 lies outside the hotbar.
		assertEquals("[16 SNOW_BALL, 5 SKULL_ITEM \"§rTargets\", 1 BARRIER \"§rRESET\", 1 GRASS \"§rChange Theme\", 1 ARROW]", Arrays.toString(items));
		assertEquals(Arrays.asList(20.0, 20f, GameMode.ADVENTURE), Arrays.asList(alice.getHealth(), alice.getSaturation(), alice.getGameMode()));
		assertEquals(5, targets(alice).size());
		for (Entity target : targets(alice)) {
			assertEquals(Material.GLASS, target.getLocation().add(0, -1, 0).getBlock().getType());
			assertTrue(target.getLocation().getZ() < -4);
		}
	}

	@Test
	void playerSettingsOverrideDefaults() throws Exception {
		UUID id = UUID.nameUUIDFromBytes("OfflinePlayer:Alice".getBytes(UTF_8));
		List<Player> players = join(c -> c.replace("numTargets: 5", "numTargets: 3") + "players:\n  " + id + ":\n    numTargets: 5\n", "Alice", "Bob");
		for (int i = 0; i < 2; i++) {
			assertEquals(5 - 2 * i, targets(players.get(i)).size());
			assertEquals(5 - 2 * i, players.get(i).getInventory().getItem(6).getAmount());
		}
	}

	@Test
	void secondPlayersTargetsStandOnBothSidesOfTheirIsland() throws Exception {
		Player bob = join(c -> c.replace("numTargets: 5", "numTargets: 20"), "Alice", "Bob").get(1);
		double spawnX = bob.getLocation().getX();
		// With interval 100 the second island's spawn sits at x 100.5; targets counts witches
		// within 50 of it, and the 30-block bound and the left count show targets on both sides.
		assertEquals(100.5, spawnX);
		assertEquals(20, targets(bob).size());
		int left = 0;
		for (Entity target : targets(bob)) {
			assertTrue(Math.abs(target.getLocation().getX() - spawnX) <= 30);
			left += target.getLocation().getX() < spawnX ? 1 : 0;
		}
		assertTrue(left > 0 && left < 20);
	}

	@Test
	void leftClickChangesPunchWrappingBothWaysAndSneakingLowersIt() throws Exception {
		Player alice = alice();
		click(alice, 0, Action.LEFT_CLICK_AIR);
		assertEquals("1 BOW \"§rPunch §l1\"", alice.getInventory().getItem(0).toString().replaceFirst(" \\{.*", ""));
		// After the first click Punch is 1; sneaking lowers it 1 to 0, then 0 wraps to max-punch
		// 5, and an unsneaking click wraps 5 up to 0.
		int[] expected = {0, 5, 0};
		for (int i = 0; i < expected.length; i++) {
			alice.setSneaking(i < 2);
			click(alice, 0, Action.LEFT_CLICK_BLOCK);
			assertEquals(expected[i], alice.getInventory().getItem(0).getEnchantmentLevel(Enchantment.ARROW_KNOCKBACK));
		}
	}

	@Test
	void grassOpensThemeMenuWithCurrentIslandGlowing() throws Exception {
		Player alice = alice();
		// A PHYSICAL action, such as stepping on a plate, leaves the menu shut; the right-click
		// opens it.
		click(alice, 8, Action.PHYSICAL);
		assertFalse(ThemeInventory.isOpen(alice));
		click(alice, 8, Action.RIGHT_CLICK_AIR);
		assertTrue(ThemeInventory.isOpen(alice));
		ItemStack island = alice.getOpenInventory().getTopInventory().getItem(0);
		assertEquals("1 GRASS \"§rGrass Island\" {ARROW_INFINITE=1}", island.toString());
	}

	@Test
	void choosingIslandMovesSpawnResetsTargetsAndClosesMenu() throws Exception {
		// A second island, high, with offset y 5 and a copy of the default schematic; file names
		// sort default before high.
		Path folder = folder(c -> c + "  high: {name: High Island, item: STONE, x: 4, y: 5, z: 4}\n");
		Path islands = Files.createDirectories(folder.resolve("schematics/islands"));
		Files.copy(Paths.get("src/main/resources/schematics/islands/default.schem"), islands.resolve("high.schem"));
		StandInServer.start(folder.toFile());
		Player alice = StandInServer.server.join("Alice");
		List<Entity> targets = targets(alice);
		click(alice, 8, Action.RIGHT_CLICK_AIR);
		// A click at raw slot 9 + 27 + 1 = 37 leaves the spawn at 67; the click at slot 1 below
		// picks high and lifts spawn to 69.
		fire(new InventoryClickEvent(alice.getOpenInventory(), 9 + 27 + 1, InventoryAction.PICKUP_ALL));
		assertEquals(67, Main.plugin.getMap().getInstance(alice).getSpawnHeight());
		assertFalse(fire(new InventoryClickEvent(alice.getOpenInventory(), 1, InventoryAction.PICKUP_ALL)).isCancelled());
		assertEquals(69, Main.plugin.getMap().getInstance(alice).getSpawnHeight());
		assertFalse(ThemeInventory.isOpen(alice));
		assertNull(alice.getOpenInventory());
		// retainAll keeps only old targets still present, so an empty list means all five were
		// replaced.
		targets.retainAll(targets(alice));
		assertEquals(Arrays.asList(), targets);
		assertEquals(5, targets(alice).size());
	}

	@Test
	void clickOtherThanPickupOrPlaceAllIsCancelled() throws Exception {
		Player alice = alice();
		// Shift-click moving is cancelled even in the player's own inventory.
		assertTrue(fire(new InventoryClickEvent(alice.openInventory(alice.getInventory()), 0, InventoryAction.MOVE_TO_OTHER_INVENTORY)).isCancelled());
	}

	@Test
	void barrierReplacesEveryTarget() throws Exception {
		Player alice = alice();
		List<Entity> targets = targets(alice);
		click(alice, 7, Action.RIGHT_CLICK_AIR);
		targets.retainAll(targets(alice));
		assertEquals(Arrays.asList(), targets);
		assertEquals(5, targets(alice).size());
	}

	@Test
	void skullChangesTargetCountNeverBelowZero() throws Exception {
		Player alice = alice();
		// Left click adds one (5 to 6); seven right clicks take 6 down to 0 with one to spare,
		// while the skull amount stops at 1.
		click(alice, 6, Action.LEFT_CLICK_AIR);
		assertEquals(6, targets(alice).size());
		assertEquals(6, alice.getInventory().getItem(6).getAmount());
		for (int i = 0; i < 7; i++) {
			click(alice, 6, Action.RIGHT_CLICK_BLOCK);
		}
		assertEquals(0, targets(alice).size());
		assertEquals(1, alice.getInventory().getItem(6).getAmount());
		click(alice, 6, Action.LEFT_CLICK_AIR);
		assertEquals(1, targets(alice).size());
	}

	@Test
	void hitTargetFallsAndIsReplacedAndSecondHitRestartsFall() throws Exception {
		Player alice = alice();
		Entity target = targets(alice).get(0);
		double y = target.getLocation().getY();
		// The hit deals 0 damage and removes the glass under the target.
		assertEquals(0, fire(new EntityDamageByEntityEvent(target, DamageCause.PROJECTILE, 5)).getDamage());
		assertEquals(Material.AIR, target.getLocation().add(0, -1, 0).getBlock().getType());
		// The target holds still for the first 5 ticks after the hit and is falling by tick 10.
		ticks(5);
		assertEquals(y, target.getLocation().getY());
		ticks(5);
		assertTrue(target.getLocation().getY() < y && target.getVelocity().getY() < 0);
		fire(new EntityDamageByEntityEvent(target, DamageCause.PROJECTILE, 5));
		ticks(1);
		assertEquals(0, target.getVelocity().getY());
		// At most 100 ticks for it to sink past max-fall 20 below the spawn height 67, that is
		// below 47, where it leaves the targets and is replaced.
		for (int i = 0; i < 100 && targets(alice).contains(target); i++) {
			ticks(1);
		}
		assertTrue(target.getLocation().getY() < 67 - 20);
		assertFalse(targets(alice).contains(target));
		assertEquals(5, targets(alice).size());
	}

	@Test
	void voidReplacesTargetUnharmed() throws Exception {
		Player alice = alice();
		Entity target = targets(alice).get(0);
		target.teleport(target.getLocation().add(0, -200, 0));
		ticks(1);
		assertEquals(20, ((LivingEntity) target).getHealth());
		assertFalse(alice.getWorld().getEntities().contains(target));
		assertEquals(5, targets(alice).size());
	}

	@Test
	void targetsNeverTargetPlayers() throws Exception {
		alice();
		// Even a bare targeting event is cancelled.
		assertTrue(fire(new EntityTargetLivingEntityEvent()).isCancelled());
	}

	@Test
	void playerFallenMoreThanMaxFallReturnsToSpawn() throws Exception {
		Player alice = alice();
		// 20 blocks down, to y 47, is exactly max-fall and stays; one more, y 46, sends her back
		// to spawn at 67.
		alice.teleport(alice.getLocation().add(0, -20, 0));
		ticks(20);
		assertEquals(47, alice.getLocation().getY());
		alice.teleport(alice.getLocation().add(0, -1, 0));
		ticks(20);
		assertEquals(67, alice.getLocation().getY());
	}
}
