/*
 * Main plugin class: on enable it stores itself in a static field, then asks the Initializer to
 * set up worlds and register listeners; on disable it kicks every online player with a restart
 * message.
 */
package nl.dorbefen.kitpvp;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class KitPvP extends JavaPlugin {

	private static KitPvP instance;
	
	@Override
	public void onEnable() {
		/*
		 	Set the variables & register the initializer
		 */
		instance = this;
		// The static instance is set first because listener constructors call KitPvP.getInstance()
		// to register events against this plugin.
		Initializer initializer = Initializer.getInstance();
		initializer.initWorlds();
		initializer.registerListeners();
	}
	
	@Override
	public void onDisable() {
		/*
		 	Kick all the players
		 */
		for (Player player : Bukkit.getOnlinePlayers()) {
			player.kickPlayer(ChatColor.RED + "Deze server moest worden herstart!");
		}
	}
	
	/**
	 * Retrieve the instance
	 */
	public static KitPvP getInstance() {
		return instance;
	}
	
}
