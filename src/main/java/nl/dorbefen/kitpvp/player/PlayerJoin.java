package nl.dorbefen.kitpvp.player;

import nl.dorbefen.kitpvp.KitPvP;
import nl.dorbefen.kitpvp.player.manager.PlayerManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {

	/**
	 * Constructor
	 */
	public PlayerJoin() {
		Bukkit.getServer().getPluginManager().registerEvents(this, KitPvP.getInstance());
	}
	
	/**
	 * PlayerJoinEvent
	 * -
	 * Make sure the players are sent to the right locations with the right items & settings
	 */
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		/*
		 	SETTING THE VARIABLES
		 */
		Player player =  event.getPlayer();
		/*
		 	LOBBY SETUP
		 */
		PlayerManager.getInstance().lobby(event.getPlayer());
		// Null hides the vanilla join message.
		event.setJoinMessage(null);
		player.setMaxHealth(20.0);
		// This puts the default max health back after the set above.
		player.resetMaxHealth();
		/*
		 	CLEAR THE CHAT
		 */
		for (int i = 0; i < 30; i++)
			player.sendMessage("");
		/*
		 	INITIALIZE THE PLAYER AND SCOREBOARD
		 */
		PlayerManager.getInstance().initializePlayer(player);
		PlayerManager.getInstance().scoreboard(player);
		player.sendMessage(ChatColor.YELLOW + "Welkom " + ChatColor.GREEN + player.getName() + ChatColor.YELLOW + " op de KitPvP server!");
		player.sendMessage(ChatColor.YELLOW + "Gebruik je zwaard om een kit te kiezen!");
	}
	
}
