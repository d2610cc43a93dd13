/*
 * Registers every joining player with the plugin's map through addPlayer.
 */
package welsatix.bowaimtraining.listener;

import welsatix.bowaimtraining.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinHandler implements Listener {
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e)
	{
		Main.plugin.getMap().addPlayer(e.getPlayer());
	}
	
}
