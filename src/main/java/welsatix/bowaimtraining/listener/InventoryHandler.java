/*
 * Routes inventory and interaction events. Clicking a slot in the island menu sets the player's
 * island, resets targets and closes the view, and closing any inventory clears the player's open
 * flag. Held items act as controls: grass opens the menu, a barrier resets targets, and a skull
 * changes the target count.
 */
package welsatix.bowaimtraining.listener;

import welsatix.bowaimtraining.Main;
import welsatix.bowaimtraining.inventory.ThemeInventory;

import java.io.IOException;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class InventoryHandler implements Listener {

	@EventHandler
	public void onInventoryClick(InventoryClickEvent e)
	{
		// This check runs for every inventory, not only the menu: any click other than picking up
		// or placing a whole stack is cancelled.
		if (e.getAction() != InventoryAction.PICKUP_ALL && e.getAction() != InventoryAction.PLACE_ALL)
		{
			e.setCancelled(true);
		}
		
		Player player = (Player)e.getView().getPlayer();
		
		if (ThemeInventory.isOpen(player))
		{
			// If the player clicks an inventory slot which contains an Island
			if (ThemeInventory.inventorySlots.containsKey(e.getRawSlot()))
			{
				try {
					Main.plugin.getMap().getInstance(player).setIsland(ThemeInventory.inventorySlots.get(e.getRawSlot()));
					Main.plugin.getMap().getInstance(player).getTargetManager().resetTargets();
				} catch (IOException e1) { e1.printStackTrace(); }
				
				e.getView().close();   
			}
		}
	}
	
	@EventHandler
	public void onInventoryClose(InventoryCloseEvent e)
	{
		ThemeInventory.removeOpen((Player)e.getPlayer());
	}
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e)
	{
		if (e.getAction() != Action.PHYSICAL)
		{
			Player player = e.getPlayer();
			
			if (player.getItemInHand().getType() == Material.GRASS)
			{
				ThemeInventory.open(player);
				
				e.setCancelled(true);
			}
			else if (player.getItemInHand().getType() == Material.BARRIER)
			{
				Main.plugin.getMap().getInstance(player).getTargetManager().resetTargets();
			}
			else if (player.getItemInHand().getType() == Material.SKULL_ITEM)
			{
				int numTargets = Main.getGameConfig().getPlayerSettings(player).getNumTargets();
				// Right-click lowers the count and left-click raises it, with a floor of 0. The
				// stack amount shows the count but never drops below 1, so 0 targets still shows
				// one skull.
				int changed = (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK ? numTargets - 1 : numTargets + 1);
				
				if (changed < 0)
				{
					changed = 0;
				}
				
				Main.getGameConfig().getPlayerSettings(player).setNumTargets(changed);
				Main.plugin.getMap().getInstance(player).getTargetManager().reload();
				
				player.getItemInHand().setAmount(Math.max(changed, 1));
				
			}
		}
	}

}
