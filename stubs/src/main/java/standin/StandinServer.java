// Stand-in server that runs KitPvP.
package standin;

import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.*;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scoreboard.*;
import org.yaml.snakeyaml.Yaml;

public class StandinServer implements Server, PluginManager, ScoreboardManager {
	public final List<Map.Entry<Method, Listener>> handlers = new ArrayList<>();
	public final StandinWorld world = new StandinWorld();
	public PrintStream console = System.out;
	private final Map<String, StandinPlayer> players = new LinkedHashMap<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final File pluginsFolder;

	public StandinServer(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception {
		StandinServer server = new StandinServer(new File("plugins"));
		for (String jar : args) server.load(new File(jar));
		server.run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
		server.stop();
	}

	public void load(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(name, new File(pluginsFolder, name));
		plugins.add(plugin);
		plugin.onEnable();
		print("Enabled " + name);
	}

	public void run(BufferedReader input) throws IOException {
		for (String line; (line = input.readLine()) != null && !line.trim().equals("stop"); ) {
			String[] words = line.trim().split("\\s+");
			if (words[0].isEmpty()) continue;
			print("> " + line.trim());
			try {
				act(words);
			} catch (RuntimeException e) {
				print("Cannot do '" + line.trim() + "': " + e.getMessage());
			}
		}
	}

	private void act(String[] words) {
		switch (words[0]) {
			case "join": join(words[1]); break;
			case "use": use(words[1], Integer.parseInt(words[2])); break;
			case "click": click(words[1], Integer.parseInt(words[2])); break;
			case "close": player(words[1]).closeInventory(); break;
			case "kill": kill(words[1], words.length > 2 ? words[2] : null); break;
			case "respawn": respawn(words[1]); break;
			case "drop": drop(words[1], Integer.parseInt(words[2])); break;
			case "hunger": hunger(words[1]); break;
			case "rain": rain(); break;
			case "gamemode": gamemode(words[1], GameMode.valueOf(words[2].toUpperCase(Locale.ROOT))); break;
			case "kick": player(words[1]).kickPlayer("Kicked by an operator."); break;
			case "quit": quit(words[1]); break;
			case "show": show(words[1]); break;
			default: throw new IllegalArgumentException("unknown action");
		}
	}

	public void stop() {
		for (JavaPlugin plugin : plugins) plugin.onDisable();
		print("Server stopped");
	}

	public StandinPlayer player(String name) {
		StandinPlayer player = players.get(name);
		if (player == null) throw new IllegalArgumentException("unknown player " + name);
		return player;
	}

	public StandinPlayer join(String name) {
		StandinPlayer player = new StandinPlayer(this, name, spawn());
		players.put(name, player);
		PlayerJoinEvent event = call(new PlayerJoinEvent(player, name + " joined the game"));
		if (event.getJoinMessage() != null) print("[join] " + event.getJoinMessage());
		return player;
	}

	public void use(String name, int slot) {
		StandinPlayer player = player(name);
		player.inventory.setHeldItemSlot(slot);
		report(name, "use " + slot, call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, player.getItemInHand())));
	}

	public void click(String name, int rawSlot) {
		StandinPlayer player = player(name);
		if (player.view == null) throw new IllegalArgumentException(name + " has no open inventory");
		Inventory top = player.view.getTopInventory();
		int slot = rawSlot < top.getSize() ? rawSlot : (rawSlot - top.getSize() + 9) % 36;
		ItemStack current = (rawSlot < top.getSize() ? top : player.inventory).getItem(slot);
		InventoryClickEvent event = call(new InventoryClickEvent(player.view, rawSlot, slot, current == null ? new ItemStack(Material.AIR) : current));
		report(name, "click " + rawSlot + " (" + event.getResult() + ")", event);
	}

	public void kill(String name, String killerName) {
		StandinPlayer victim = player(name);
		victim.closeInventory();
		victim.killer = killerName == null ? null : player(killerName);
		ItemStack weapon = killerName == null ? null : victim.killer.getItemInHand();
		boolean bow = weapon != null && weapon.getType() == Material.BOW;
		victim.lastDamageCause = new EntityDamageEvent(killerName == null ? DamageCause.FALL : bow ? DamageCause.PROJECTILE : DamageCause.ENTITY_ATTACK);
		victim.health = 0;
		List<ItemStack> drops = new ArrayList<>();
		for (ItemStack[] items : new ItemStack[][] {victim.inventory.getContents(), victim.inventory.getArmorContents()}) {
			for (ItemStack item : items) {
				if (item != null && item.getType() != Material.AIR) drops.add(item);
			}
		}
		String message = name + (killerName == null ? " fell from a high place" : " was slain by " + killerName);
		PlayerDeathEvent event = call(new PlayerDeathEvent(victim, drops, Math.min(victim.level * 7, 100), message));
		victim.inventory.clear();
		victim.inventory.setArmorContents(null);
		if (event.getDeathMessage() != null) print("[death] " + event.getDeathMessage());
		print("[" + name + "] dies, dropping " + event.getDrops().size() + " items and " + event.getDroppedExp() + " exp");
	}

	public void respawn(String name) {
		StandinPlayer player = player(name);
		PlayerRespawnEvent event = call(new PlayerRespawnEvent(player, spawn()));
		player.teleport(event.getRespawnLocation());
		player.health = player.maxHealth;
		print("[" + name + "] respawns at " + describe(player.location));
	}

	public void drop(String name, int slot) {
		StandinPlayer player = player(name);
		PlayerDropItemEvent event = call(new PlayerDropItemEvent(player));
		report(name, "drop " + slot, event);
		if (!event.isCancelled()) player.inventory.setItem(slot, null);
	}

	public void hunger(String name) {
		StandinPlayer player = player(name);
		FoodLevelChangeEvent event = call(new FoodLevelChangeEvent(player.food - 1));
		report(name, "hunger", event);
		if (!event.isCancelled()) player.food = event.getFoodLevel();
	}

	public void rain() {
		WeatherChangeEvent event = call(new WeatherChangeEvent(world, true));
		report(world.getName(), "rain", event);
		if (!event.isCancelled()) world.setStorm(true);
	}

	public void gamemode(String name, GameMode mode) {
		StandinPlayer player = player(name);
		player.setGameMode(mode);
		print("[" + name + "] gamemode " + mode + ": " + (player.gameMode == mode ? "done" : "cancelled"));
	}

	void kick(StandinPlayer player, String reason) {
		PlayerKickEvent event = call(new PlayerKickEvent(player, reason));
		if (event.isCancelled()) {
			report(player.getName(), "kick", event);
			return;
		}
		print("[" + player.getName() + "] kicked: " + reason);
		quit(player.getName());
	}

	public void quit(String name) {
		StandinPlayer player = player(name);
		player.closeInventory();
		PlayerQuitEvent event = call(new PlayerQuitEvent(player, name + " left the game"));
		players.remove(name);
		if (event.getQuitMessage() != null) print("[quit] " + event.getQuitMessage());
	}

	public void show(String name) {
		StandinPlayer player = player(name);
		print("[" + name + "] at " + describe(player.location) + ", " + player.gameMode + ", health " + player.health + "/" + player.maxHealth
				+ ", food " + player.food + ", level " + player.level + ", fire " + player.fireTicks + ", flight " + player.allowFlight);
		for (PotionEffect effect : player.effects.values()) print("  effect " + effect.getType().getName() + " amplifier " + effect.getAmplifier());
		printItems("slot", player.inventory.getContents());
		printItems("armour", player.inventory.getArmorContents());
		if (player.scoreboard != null) {
			for (String line : ((StandinScoreboard) player.scoreboard).sidebar()) print("  | " + line);
		}
	}

	public void print(String line) {
		console.println(ChatColor.stripColor(line));
	}

	void printItems(String label, ItemStack[] items) {
		for (int i = 0; i < items.length; i++) {
			ItemStack item = items[i];
			if (item == null || item.getType() == Material.AIR) continue;
			print("  " + label + " " + i + ": " + item.getType() + " x" + item.getAmount()
					+ (item.getDurability() == 0 ? "" : " damage " + item.getDurability()) + item.getItemMeta());
		}
	}

	private void report(String who, String action, Cancellable event) {
		print("[" + who + "] " + action + ": " + (event.isCancelled() ? "cancelled" : "done"));
	}

	private static String describe(Location location) {
		return String.format(Locale.ROOT, "%.2f %.2f %.2f in %s", location.getX(), location.getY(), location.getZ(), location.getWorld().getName());
	}

	private Location spawn() {
		return new Location(world, 0, 64, 0);
	}

	private <T extends Event> T call(T event) {
		callEvent(event);
		return event;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) handlers.add(new AbstractMap.SimpleEntry<>(method, listener));
		}
		handlers.sort(Comparator.comparing(handler -> handler.getKey().getAnnotation(EventHandler.class).priority()));
	}

	public void callEvent(Event event) {
		for (Map.Entry<Method, Listener> handler : handlers) {
			Method method = handler.getKey();
			if (!method.getParameterTypes()[0].isInstance(event)) continue;
			if (method.getAnnotation(EventHandler.class).ignoreCancelled() && event instanceof Cancellable && ((Cancellable) event).isCancelled()) continue;
			try {
				method.invoke(handler.getValue(), event);
			} catch (ReflectiveOperationException e) {
				e.printStackTrace(console);
			}
		}
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return new ArrayList<>(players.values());
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public List<World> getWorlds() {
		return Collections.<World>singletonList(world);
	}

	/**
	 * The message only goes to the console, and the count returned is every online player. Bukkit
	 * sends the message to each player with the broadcast permission and returns how many received
	 * it.
	 */
	public int broadcastMessage(String message) {
		print("[broadcast] " + message);
		return players.size();
	}

	/**
	 * The owner is ignored, so the holder is not tied to the inventory. Bukkit's inventory returns
	 * this owner from getHolder.
	 */
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new StandinInventory(size, title);
	}

	public ScoreboardManager getScoreboardManager() {
		return this;
	}

	public Scoreboard getNewScoreboard() {
		return new StandinScoreboard();
	}

	public static class StandinWorld implements World {
		private boolean storm, thundering;

		/**
		 * The name is always "world". A Bukkit server returns the name each loaded world was
		 * created with.
		 */
		public String getName() {
			return "world";
		}

		public void setStorm(boolean storm) {
			this.storm = storm;
		}

		public boolean hasStorm() {
			return storm;
		}

		public void setThundering(boolean thundering) {
			this.thundering = thundering;
		}

		public boolean isThundering() {
			return thundering;
		}
	}
}
