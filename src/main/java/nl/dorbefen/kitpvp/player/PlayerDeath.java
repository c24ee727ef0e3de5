/*
 * Handles a player death: drops, death message and dropped XP are removed, the victim's death
 * count goes up, and for melee or projectile deaths with a player killer the killer's kill count
 * and XP level go up, with kill and killstreak broadcasts; both scoreboards are refreshed.
 */
package nl.dorbefen.kitpvp.player;

import nl.dorbefen.kitpvp.KitPvP;
import nl.dorbefen.kitpvp.player.manager.PlayerManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerDeath implements Listener {

	/**
	 * Constructor
	 */
	public PlayerDeath() {
		Bukkit.getServer().getPluginManager().registerEvents(this, KitPvP.getInstance());
	}
	
	/**
	 * PlayerDeathEvent
	 * -
	 * Make sure the item drops don't show up
	 */
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent event) {
		/*
		 	SET THE VARIABLES
		 */
		event.getDrops().clear();
		// A null message suppresses the default death broadcast; the plugin sends its own on a
		// player kill.
		event.setDeathMessage(null);
		event.setDroppedExp(0);
		Player victim = event.getEntity();
		/*
		 	PUT THE DEATHS ONE HIGHER
		 */
		PlayerManager.getInstance().getPlayerDeaths().put(victim.getUniqueId(), PlayerManager.getInstance().getPlayerDeaths().get(victim.getUniqueId())+1);
		EntityDamageEvent lastDamage = event.getEntity().getLastDamageCause();
		// Only melee and projectile deaths credit a kill; other causes such as fall or fire only
		// count a death.
		if (lastDamage.getCause().equals(EntityDamageEvent.DamageCause.ENTITY_ATTACK) || lastDamage.getCause().equals(EntityDamageEvent.DamageCause.PROJECTILE)) {
			if (event.getEntity().getKiller() != null)
				if (event.getEntity().getKiller() instanceof Player) {
					Player killer = event.getEntity().getKiller();
					/*
					 	PUT THE KILLS ONE HIGHER
					 */
					PlayerManager.getInstance().getPlayerKills().put(killer.getUniqueId(), PlayerManager.getInstance().getPlayerKills().get(killer.getUniqueId())+1);
					Bukkit.broadcastMessage(ChatColor.GREEN + ChatColor.BOLD.toString() + ">> " + ChatColor.AQUA + victim.getName() + ChatColor.YELLOW + " is gekilled door " + ChatColor.AQUA + killer.getName() + ChatColor.YELLOW + "!");
					// The XP level works as the killstreak counter; PlayerRespawn and kit
					// selection reset it to 0, e.g. a third kill in one life sets it to 3.
					killer.setLevel(event.getEntity().getKiller().getLevel() + 1);
					killer.playSound(event.getEntity().getLocation(), Sound.LEVEL_UP, 10, 10);
					// The streak message is broadcast at 5 kills and again on every later kill in
					// the same life.
					if (event.getEntity().getKiller().getLevel() >= 5) {
						Bukkit.broadcastMessage(ChatColor.GREEN + ChatColor.BOLD.toString() + ">> " + ChatColor.AQUA + killer.getName() + ChatColor.YELLOW + " heeft een killstreak van " + ChatColor.AQUA + killer.getLevel() + ChatColor.YELLOW + " behaald!");
					}
					// The killer's scoreboard is refreshed here because its kill count changed;
					// the victim's is refreshed below for every cause.
					PlayerManager.getInstance().scoreboard(killer);
				}
		}
		/*
		 	SETUP THE SCOREBOARD
		 */
		PlayerManager.getInstance().scoreboard(victim);
	}
	
}
