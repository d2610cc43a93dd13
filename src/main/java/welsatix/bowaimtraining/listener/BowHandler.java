/*
 * Left-clicking with a bow steps its Punch level, up normally and down while sneaking, and wraps
 * between 0 and the configured maximum. The held item is then replaced by a new bow with Infinity,
 * Unbreaking 10000 and the new Punch level, named after that level.
 */
package welsatix.bowaimtraining.listener;

import welsatix.bowaimtraining.Main;
import welsatix.bowaimtraining.world.ItemStackCreator;

import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class BowHandler implements Listener {
	@EventHandler
	public void onBowClick(PlayerInteractEvent e)
	{
		Player player = e.getPlayer();
		
		if ((e.getAction() == Action.LEFT_CLICK_AIR || e.getAction() == Action.LEFT_CLICK_BLOCK) && player.getItemInHand().getType() == Material.BOW)
		{
			int punch = player.getItemInHand().getEnchantmentLevel(Enchantment.ARROW_KNOCKBACK);
			int maxPunch = Main.getGameConfig().getMaxPunch();
			int changed = (player.isSneaking() ? punch - 1 : punch + 1);
			
			// Wrap example with maxPunch 2: sneaking at level 0 gives -1, which becomes 2, and
			// clicking at level 2 gives 3, which becomes 0.
			if (changed < 0)
			{
				changed = maxPunch;
			}
			else if (changed > maxPunch)
			{
				changed = 0;
			}
			
			HashMap<Enchantment,Integer> enchants = new HashMap<Enchantment,Integer>();
			enchants.put(Enchantment.ARROW_INFINITE, 1);
			enchants.put(Enchantment.DURABILITY, 10000);

			// At level 0 the knockback enchantment is left out entirely rather than added at level
			// zero.
			if (changed != 0)
			{
				enchants.put(Enchantment.ARROW_KNOCKBACK, changed);
			}
			
			String name = ChatColor.RESET + "Punch " + ChatColor.BOLD + changed;
			
			player.getInventory().setItem(player.getInventory().getHeldItemSlot(), ItemStackCreator.itemStack(Material.BOW, 1, name, enchants));
		}
	}
	
}
