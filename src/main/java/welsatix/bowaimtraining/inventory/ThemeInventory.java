/*
 * Builds a menu of island templates. init maps slot index i to the Island named by the i-th
 * template file, with ".schem" removed, and must run before open. open adds the player to a shared
 * list, fills one slot per template, and gives the player's current island an enchantment glow.
 * InventoryHandler uses isOpen and inventorySlots to turn a click into an island change, and calls
 * removeOpen when the menu closes.
 */
package welsatix.bowaimtraining.inventory;

import welsatix.bowaimtraining.Main;
import welsatix.bowaimtraining.world.Island;
import welsatix.bowaimtraining.world.ItemStackCreator;
import welsatix.bowaimtraining.world.MapUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class ThemeInventory {

	
	public static HashMap<Integer,Island> inventorySlots;
	public static ArrayList<Player> open;
	public static ArrayList<String> templates;
	public static Integer templateSize;
	
	public static void init()
	{
		inventorySlots = new HashMap<Integer,Island>();
		templates = MapUtils.getTemplateFiles();
		templateSize = templates.size();
		
		for (int i = 0; i < templateSize; i++)
		{
			inventorySlots.put(i,MapUtils.getIsland(templates.get(i).replace(".schem", "")));
		}
		open = new ArrayList<Player>();
	}
	
	public static void open(Player player)
	{
		open.add(player);
		// Rounds the template count up to a whole number of nine-slot rows. For example, 10
		// templates give ((10+8)/9)*9 = 18 slots, which is two rows.
		Inventory inventory = Bukkit.createInventory(player, ((templateSize + 8) / 9) * 9);
		
		// Get player's island and highlight that in the inventory
		
		String playerTemplate = Main.getGameConfig().getPlayerSettings(player).getIsland();
		
		HashMap<Enchantment, Integer> enchants = new HashMap<Enchantment,Integer>();
		enchants.put(Enchantment.ARROW_INFINITE, 1);
		
		for (int i = 0; i < templateSize; i++)
		{
			// Highlight item if it matches current player's island
			Island island = inventorySlots.get(i);
			inventory.setItem(
				i, 
				ItemStackCreator.itemStack(island.getItem(), 1, ChatColor.RESET + island.getCustomName(), (Objects.equals(island.getName(), playerTemplate) ? enchants : new HashMap<Enchantment,Integer>()))
			);
		}
		
		player.openInventory(inventory);
	}
	
	public static void removeOpen(Player player)
	{
		open.remove(player);
	}
	
	public static boolean isOpen(Player player)
	{
		return open.contains(player);
	}
	
}
