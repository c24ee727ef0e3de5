package nl.dorbefen.kitpvp.player;

import nl.dorbefen.kitpvp.KitPvP;
import nl.dorbefen.kitpvp.kit.menu.KitMenu;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class PlayerInteract implements Listener {

	/**
	 * Constructor
	 */
	public PlayerInteract() {
		Bukkit.getServer().getPluginManager().registerEvents(this, KitPvP.getInstance());
	}
	
	/**
	 * PlayerInteractEvent
	 * -
	 * Open the kit menu with a right or left click of the kits sword
	 */
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		if (event.getAction() != Action.PHYSICAL && event.getItem() != null && event.getItem().getType() == Material.DIAMOND_SWORD) {
			new KitMenu().open(event.getPlayer());
		}
	}
	
}
