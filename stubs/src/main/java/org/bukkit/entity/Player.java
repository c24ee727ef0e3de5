// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.potion.*;
import org.bukkit.scoreboard.Scoreboard;

public interface Player extends HumanEntity {
	UUID getUniqueId();

	void sendMessage(String message);

	void kickPlayer(String message);

	boolean hasPermission(String name);

	void setHealth(double health);

	void setMaxHealth(double health);

	void resetMaxHealth();

	void setAllowFlight(boolean flight);

	void setFoodLevel(int value);

	int getLevel();

	void setLevel(int level);

	void setFireTicks(int ticks);

	boolean teleport(Location location);

	Location getLocation();

	Collection<PotionEffect> getActivePotionEffects();

	boolean addPotionEffect(PotionEffect effect);

	void removePotionEffect(PotionEffectType type);

	void playSound(Location location, Sound sound, float volume, float pitch);

	EntityDamageEvent getLastDamageCause();

	Player getKiller();

	void setScoreboard(Scoreboard scoreboard);
}
