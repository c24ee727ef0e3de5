/*
 * Prepares the plugin through one lazily created shared instance: initWorlds switches off storm
 * and thunder in every world loaded when it is called, and registerListeners builds each listener
 * object and calls the kit and menu manager getInstance methods so those shared objects exist.
 */
package nl.dorbefen.kitpvp;

import nl.dorbefen.kitpvp.kit.KitManager;
import nl.dorbefen.kitpvp.player.PlayerDeath;
import nl.dorbefen.kitpvp.player.PlayerDrop;
import nl.dorbefen.kitpvp.player.PlayerFood;
import nl.dorbefen.kitpvp.player.PlayerInteract;
import nl.dorbefen.kitpvp.player.PlayerJoin;
import nl.dorbefen.kitpvp.player.PlayerQuit;
import nl.dorbefen.kitpvp.player.PlayerRespawn;
import nl.dorbefen.kitpvp.server.Weather;
import nl.dorbefen.kitpvp.util.menu.object.MenuManager;

import org.bukkit.Bukkit;
import org.bukkit.World;

public class Initializer {

	private static Initializer instance;
	
	/**
	 * Retrieve the instance
	 */
	public static Initializer getInstance() {
		if (instance == null)
			instance = new Initializer();
		return instance;
	}
	
	/**
	 * Clear the weather, the Weather listener keeps it that way
	 */
	public void initWorlds() {
		for (World world : Bukkit.getWorlds()) {
			world.setStorm(false);
			world.setThundering(false);
		}
	}
	
	/**
	 * Register the listeners, each registers itself
	 */
	public void registerListeners() {
		new PlayerJoin();
		new PlayerQuit();
		new PlayerDeath();
		new PlayerRespawn();
		new PlayerDrop();
		new PlayerFood();
		new PlayerInteract();
		new Weather();
		// The returned managers are dropped; only their creation matters here.
		KitManager.getInstance();
		MenuManager.getInstance();
	}
	
}
