package nl.dorbefen.kitpvp.player;

import nl.dorbefen.kitpvp.KitPvP;
import nl.dorbefen.kitpvp.player.manager.PlayerManager;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuit implements Listener {

	/**
	 * Constructor
	 */
	public PlayerQuit() {
		Bukkit.getServer().getPluginManager().registerEvents(this, KitPvP.getInstance());
	}
	
	/**
	 * PlayerQuitEvent
	 * -
	 * Turn off the quit message and save the player
	 */
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent event) {
		// Null hides the vanilla quit message. A kicked player also comes through here after
		// onPlayerKick, so savePlayer runs twice for them.
		event.setQuitMessage(null);
		/*
		 	SAVE THE PLAYER
		 */
		PlayerManager.getInstance().savePlayer(event.getPlayer());
	}
	
	/**
	 * PlayerKickEvent
	 * -
	 * Save the player
	 */
	@EventHandler
	public void onPlayerKick(PlayerKickEvent event) {
		/*
		 	SAVE THE PLAYER
		 */
		PlayerManager.getInstance().savePlayer(event.getPlayer());
	}
	
}
