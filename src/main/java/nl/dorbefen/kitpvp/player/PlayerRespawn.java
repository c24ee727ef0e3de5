/*
 * Resets a respawning player to a lobby state: the inventory, armor, fire, food and level are
 * cleared, the game mode is set to adventure, a diamond sword for opening the kit menu is given,
 * the player is marked as not in game and sent to the PlayerManager spawn.
 */
package nl.dorbefen.kitpvp.player;

import nl.dorbefen.kitpvp.KitPvP;
import nl.dorbefen.kitpvp.player.manager.PlayerManager;
import nl.dorbefen.kitpvp.util.ItemBuilder;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

public class PlayerRespawn implements Listener {

	/**
	 * Constructor
	 */
	public PlayerRespawn() {
		Bukkit.getServer().getPluginManager().registerEvents(this, KitPvP.getInstance());
	}
	
	/**
	 * PlayerRespawnEvent
	 * -
	 * Reset the player and give him the item to open the kit menu
	 */
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onPlayerRespawn(PlayerRespawnEvent event) {
		Player player = event.getPlayer();
		/*
		 	CLEAR THE INVENTORY
		 */
		player.getInventory().clear();
		player.setFireTicks(0);
		player.getActivePotionEffects().clear();
		player.setFoodLevel(20);
		player.setLevel(0);
		// If the mode actually changes, this also fires KitManager's game mode listener, which
		// calls stop on the player's kit.
		player.setGameMode(GameMode.ADVENTURE);
		player.getInventory().setArmorContents(null);
		/*
		 	GIVE THE PLAYER AN ITEM TO OPEN A KIT MENU
		 */
		ItemBuilder builder = new ItemBuilder(Material.DIAMOND_SWORD);
		builder.setTitle(ChatColor.GREEN + "Kits" + ChatColor.GRAY + " (Rechtermuisknop)");
		builder.addLore(ChatColor.YELLOW + "Klik met je rechter- of linkermuisknop om het kitsmenu te openen!");
		// Slot 4 is the middle of the hotbar.
		player.getInventory().setItem(4, builder.build());
		PlayerManager.getInstance().setInGame(player, false);
		// The spawn location from PlayerManager replaces the default respawn point.
		event.setRespawnLocation(PlayerManager.getInstance().getSpawn());
	}
}
