/*
 * Cancels every item drop so players keep their kit items.
 */
package nl.dorbefen.kitpvp.player;

import nl.dorbefen.kitpvp.KitPvP;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class PlayerDrop implements Listener {

	/**
	 * Constructor
	 */
	public PlayerDrop() {
		Bukkit.getServer().getPluginManager().registerEvents(this, KitPvP.getInstance());
	}
	
	/**
	 * PlayerDropItemEvent
	 * -
	 * Make sure the player can't drop any items
	 */
	@EventHandler
	public void onPlayerDrop(PlayerDropItemEvent event) {
		// Cancelling returns the item to the player's inventory instead of dropping it.
		event.setCancelled(true);
	}
	
}
