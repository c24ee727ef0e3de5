package nl.dorbefen.kitpvp.player;

import nl.dorbefen.kitpvp.KitPvP;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class PlayerFood implements Listener {

	/**
	 * Constructor
	 */
	public PlayerFood() {
		Bukkit.getServer().getPluginManager().registerEvents(this, KitPvP.getInstance());
	}
	
	/**
	 * FoodLevelChangeEvent
	 * -
	 * Make sure the food level of the player doesn't change
	 */
	@EventHandler
	public void onFoodLevelChange(FoodLevelChangeEvent event) {
		// Every change is cancelled, so hunger stays at the 20 set on respawn and on kit
		// selection.
		event.setCancelled(true);
	}
	
}
