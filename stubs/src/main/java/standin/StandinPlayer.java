// Stand-in server that runs KitPvP.
package standin;

import java.nio.charset.StandardCharsets;
import java.util.*;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.inventory.*;
import org.bukkit.potion.*;
import org.bukkit.scoreboard.Scoreboard;

public class StandinPlayer implements Player {
	private final StandinServer server;
	private final String name;
	public final StandinInventory inventory = new StandinInventory(36, "container.inventory");
	public final Set<String> permissions = new HashSet<>();
	public final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	public double health = 20, maxHealth = 20;
	public int food = 20, level, fireTicks;
	public boolean allowFlight;
	public GameMode gameMode = GameMode.SURVIVAL;
	public Location location;
	public InventoryView view;
	public Scoreboard scoreboard;
	EntityDamageEvent lastDamageCause;
	Player killer;

	StandinPlayer(StandinServer server, String name, Location location) {
		this.server = server;
		this.name = name;
		this.location = location;
	}

	private void say(String line) {
		server.print("[" + name + "] " + line);
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public StandinInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public void sendMessage(String message) {
		say(message);
	}

	public void kickPlayer(String message) {
		server.kick(this, message);
	}

	/**
	 * Only this set counts; Bukkit also grants default and op permissions.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	/**
	 * No range check; Bukkit throws for health outside zero to max.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public void setMaxHealth(double health) {
		maxHealth = health;
	}

	public void resetMaxHealth() {
		maxHealth = 20;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
	}

	public void setFoodLevel(int value) {
		food = value;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setFireTicks(int ticks) {
		fireTicks = ticks;
	}

	/**
	 * Fires no teleport event and always succeeds, unlike Bukkit.
	 */
	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}

	public Location getLocation() {
		return location;
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<>(effects.values());
	}

	/**
	 * Replaces any effect of the same type; Bukkit returns false and keeps the old one.
	 */
	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	/**
	 * Ignores location, volume and pitch and only logs the sound.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		say("sound " + sound);
	}

	public EntityDamageEvent getLastDamageCause() {
		return lastDamageCause;
	}

	public Player getKiller() {
		return killer;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		if (mode == gameMode) return;
		PlayerGameModeChangeEvent event = new PlayerGameModeChangeEvent(this, mode);
		server.callEvent(event);
		if (!event.isCancelled()) gameMode = mode;
	}

	/**
	 * Fires no InventoryOpenEvent, unlike Bukkit.
	 */
	public InventoryView openInventory(final Inventory top) {
		closeInventory();
		view = new InventoryView() {
			public Inventory getTopInventory() {
				return top;
			}

			public Inventory getBottomInventory() {
				return inventory;
			}

			public HumanEntity getPlayer() {
				return StandinPlayer.this;
			}
		};
		say("opens " + top.getTitle() + " (" + top.getSize() + " slots)");
		server.printItems("slot", top.getContents());
		return view;
	}

	public void closeInventory() {
		if (view == null) return;
		server.callEvent(new InventoryCloseEvent(view));
		say("closes " + view.getTopInventory().getTitle());
		view = null;
	}
}
