package nl.dorbefen.kitpvp.kit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import nl.dorbefen.kitpvp.KitPvP;
import nl.dorbefen.kitpvp.kit.kits.Archer;
import nl.dorbefen.kitpvp.kit.kits.Medic;
import nl.dorbefen.kitpvp.kit.kits.Tank;
import nl.dorbefen.kitpvp.kit.kits.Warrior;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;

/**
 * Holds the selectable kits and each player's current kit by UUID, and ends kit effects on
 * respawn, quit and gamemode change.
 */
public class KitManager implements Listener {

	private static KitManager instance;
	/*
	 	LIST & MAPS
	 */
	private List<Kit> kits = new ArrayList<Kit>();
	private Map<UUID, Kit> playerKits = new HashMap<UUID, Kit>();
	
	/*
	 	CONSTRUCTOR
	 */
	public KitManager() {
		// Registering here means the first getInstance() call must come after onEnable has set the
		// plugin instance.
		Bukkit.getServer().getPluginManager().registerEvents(this, KitPvP.getInstance());
		/*
		 	NEW KITS
		 */
		kits.add(new Archer());
		kits.add(new Tank());
		kits.add(new Warrior());
		kits.add(new Medic());
	}
	
	/**
	 * Retrieve the instance of KitManager
	 */
	public static KitManager getInstance() {
		// Lazy creation with no locking, so call this only from the server thread.
		if (instance == null)
			instance = new KitManager();
		return instance;
	}
	
	/**
	 * Retrieve all the kits of the players
	 */
	public Map<UUID, Kit> getPlayerKits() {
		// The live map is returned, so changes made by callers affect kit lookups.
		return playerKits;
	}
	
	/**
	 * Retrieve the {@link Kit}
	 * 
	 * @param player The player to retrieve the kit from
	 */
	public Kit getKit(Player player) {
		// Null when the player has not picked a kit.
		return playerKits.get(player.getUniqueId());
	}
	
	/**
	 * Set the kit of the player
	 * 
	 * @param player The player
	 * @param kit The kit
	 */
	public void setKit(Player player, Kit kit) {
		// Replaces any earlier kit without calling that kit's stop().
		playerKits.put(player.getUniqueId(), kit);
	}
	
	/**
	 * Retrieve all the kits
	 */
	public List<Kit> getKits() {
		return kits;
	}
	
	/*
	 	LISTENERS
	 */
	
	/**
	 * PlayerRespawnEvent
	 * <p>
	 * When a player respawns, the {@link Kit} effects will be removed
	 */
	@EventHandler
	public void onPlayerRespawn(PlayerRespawnEvent event) {
		Player player = event.getPlayer();
		/*
		 	EFFECTS
		 */
		if (playerKits.containsKey(player.getUniqueId())) {
			// The entry stays in the map after stop(), so the player keeps this kit until setKit
			// is called again.
			getKit(player).stop(player);
		}
	}
	
	/**
	 * PlayerQuitEvent
	 * <p>
	 * When a player gets disconnected, the {@link Kit} effects will be removed
	 */
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent event) {
		Player player = event.getPlayer();
		/*
		 	EFFECTS
		 */
		if (playerKits.containsKey(player.getUniqueId())) {
			getKit(player).stop(player);
		}
	}
	
	/**
	 * PlayerGameModeChangeEvent
	 * <p>
	 * When a player changes gamemode, the {@link Kit} effects will be removed
	 */
	@EventHandler
	public void onPlayerGameModeChange(PlayerGameModeChangeEvent event) {
		Player player = event.getPlayer();
		/*
		 	EFFECTS
		 */
		if (playerKits.containsKey(player.getUniqueId())) {
			getKit(player).stop(player);
		}
	}
}
