/*
 * Runs the KitPvP plugin end to end on StandinServer. One server is built before all tests, with
 * its console printing into a shared buffer, and the compiled plugin is loaded from
 * target/classes. Each test joins players, acts through the server (using hotbar slots, clicking
 * inventory slots, kills, respawns, quits), then drains the buffer and matches the printed lines
 * or checks the player's fields. The server, the buffer and PlayerManager are shared by every
 * test, so each test joins under its own player name and drains older output with seen() before
 * the output it checks.
 */
package nl.dorbefen.kitpvp;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;

import nl.dorbefen.kitpvp.kit.*;
import nl.dorbefen.kitpvp.kit.kits.Tank;
import nl.dorbefen.kitpvp.kit.menu.*;
import nl.dorbefen.kitpvp.player.*;
import nl.dorbefen.kitpvp.player.manager.PlayerManager;
import nl.dorbefen.kitpvp.server.Weather;
import nl.dorbefen.kitpvp.util.menu.object.MenuManager;
import nl.dorbefen.kitpvp.util.menu.presets.ConfirmationMenu;

import org.bukkit.GameMode;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

import standin.*;

class KitPvPTest {

	static StandinServer server;
	static ByteArrayOutputStream seen = new ByteArrayOutputStream();
	static PlayerManager players;

	@BeforeAll
	static void start(@TempDir File plugins) throws Exception {
		server = new StandinServer(plugins);
		server.console = new PrintStream(seen, true);
		// Weather is made stormy before load so that a test can show that enabling the plugin
		// cleared it.
		server.world.setStorm(true);
		server.world.setThundering(true);
		server.load(new File("target/classes"));
		players = PlayerManager.getInstance();
	}

	/**
	 * Returns everything printed since the last call and empties the buffer, so each assertion
	 * sees only output from the steps after it.
	 */
	static String seen() {
		String text = seen.toString();
		seen.reset();
		return text;
	}

	/**
	 * Discards pending output first, so the result holds only this player's state dump.
	 */
	static String show(String name) {
		seen();
		server.show(name);
		return seen();
	}

	// The sidebar below the title, one row a word, a blank row as a double space
	static String board(String name) {
		// Greedily drops everything up to and including the title line, strips each row's prefix
		// and turns newlines into spaces; rows "  | Kills 0", "  | " and "  | Deaths 0" become
		// "Kills 0  Deaths 0 ".
		return show(name).replaceAll("(?s).*> SampleArena <\n", "").replace("  | ", "").replace('\n', ' ');
	}

	/**
	 * Uses hotbar slot 4, which holds the kits sword from the join, to open the Kits menu, then
	 * clicks a menu slot to pick the kit shown there.
	 */
	static StandinPlayer pick(String name, int slot) {
		StandinPlayer player = server.join(name);
		server.use(name, 4);
		server.click(name, slot);
		return player;
	}

	/**
	 * getInt gives 0 when the deaths.<uuid> key is missing, so 0 can also mean nothing was saved.
	 */
	static int savedDeaths(StandinPlayer player) {
		File data = new File(KitPvP.getInstance().getDataFolder(), "playerdata.yml");
		return YamlConfiguration.loadConfiguration(data).getInt("deaths." + player.getUniqueId());
	}

	@Test
	void startClearsWeatherAndRegistersListeners() {
		assertFalse(server.world.hasStorm() || server.world.isThundering());
		Set<Class<?>> listeners = new HashSet<>();
		// Set equality holds only when each expected listener class is registered and no other
		// class is.
		server.handlers.forEach(handler -> listeners.add(handler.getValue().getClass()));
		assertEquals(new HashSet<>(Arrays.asList(PlayerJoin.class, PlayerQuit.class, PlayerDeath.class, PlayerRespawn.class, PlayerDrop.class,
				PlayerFood.class, PlayerInteract.class, Weather.class, KitManager.class, MenuManager.class)), listeners);
	}

	@Test
	void joinSendsToLobbyWithSwordAndSidebar() {
		server.join("Jan");
		String chat = seen();
		assertFalse(chat.contains("[join]"));
		// The greeting is padded with exactly 30 empty chat lines for this player.
		assertEquals(30, Collections.frequency(Arrays.asList(chat.split("\n")), "[Jan] "));
		assertTrue(chat.contains("[Jan] Welkom Jan op de KitPvP server!"));
		assertTrue(show("Jan").matches("\\[Jan] at -639.48 39.00 -1246.68 in world, ADVENTURE, health 20.0/20.0, food 20, level 0, fire 0, .*\n  slot 4: DIAMOND_SWORD x1 \"Kits \\(Rechtermuisknop\\)\" lore \\[Klik met je rechter- of linkermuisknop(?s).*"));
		assertEquals("Kills 0  Deaths 0  K/D 0.0 ", board("Jan"));
	}

	@Test
	void kitsSwordOpensKitsMenu() {
		server.join("Els");
		seen();
		// Opens the 9-slot Kits menu; the regex requires four armour lines in each kit's lore.
		server.use("Els", 4);
		assertTrue(seen().matches("\\[Els] opens Kits \\(9 slots\\)\n  slot 0: BOW x1 \"> Archer\" lore \\[, Armor:(, - Chainmail \\w+){4}]\n"
				+ "  slot 1: DIAMOND_CHESTPLATE x1 \"> Tank\" lore \\[, Armor:(, - Iron \\w+){4}]\n  slot 2: STONE_SWORD x1 \"> Warrior\" lore \\[, Armor:(, - Leather \\w+){4}]\n"
				+ "  slot 3: APPLE x1 \"> Medic\" lore \\[, Armor:(, - Leather \\w+){4}]\n.*\n"));
	}

	@Test
	void eachKitIsGiven() {
		String[] kits = {"slot 0: BOW x1\n  slot 1: ARROW x64\n  armour 0: CHAINMAIL_BOOTS",
				"effect SLOW amplifier 1\n  slot 0: WOOD_SWORD x1\n  armour 0: IRON_BOOTS x1\n  armour 1: IRON_LEGGINGS",
				"slot 0: IRON_SWORD x1\n  slot 1: POTION x2 damage 8197\n  armour 0: LEATHER_BOOTS x1\n",
				"slot 0: STICK x1 \"Healthcare\" KNOCKBACK 2 DAMAGE_ALL 1\n  slot 1: POTION x1 damage 8197\n"};
		// Kit i in getKits is shown at menu slot i, so each kit is picked by its own slot by a
		// player named after that kit.
		for (int slot = 0; slot < 4; slot++) {
			Kit kit = KitManager.getInstance().getKits().get(slot);
			StandinPlayer player = pick(kit.getName(), slot);
			// Picking a kit closes the menu, leaving view null, and marks the player as in game.
			assertTrue(seen().contains("Veel plezier en hou je haaks!") && player.view == null && players.isInGame(player));
			assertSame(kit, KitManager.getInstance().getKit(player));
			assertTrue(show(kit.getName()).contains(kits[slot]));
		}
		assertTrue(show("Medic").contains("slot 6: POTION x1 damage 8197\n  armour 0: LEATHER_BOOTS x1 rgb(255,165,0)"));
	}

	@Test
	void kitWithoutPermissionOnlyTellsPremium() {
		StandinPlayer player = server.join("Piet");
		seen();
		// Overrides getPermission with a node that the joined player lacks, so the click is
		// refused.
		new KitSelectElement(new Tank() {
			public String getPermission() {
				return "kitpvp.tank";
			}
		}).click(player);
		assertEquals("[Piet] \n[Piet] Premium > Je hebt niet de vereiste permission voor de Tank kit!\n[Piet] \n", seen());
		assertFalse(players.isInGame(player));
	}

	@Test
	void menuCancelsEveryClick() {
		StandinPlayer player = server.join("Mia");
		server.use("Mia", 0);
		// Only a diamond sword in hand opens the menu, so using slot 0 in the lobby opens nothing.
		assertNull(player.view);
		server.use("Mia", 4);
		seen();
		server.click("Mia", 5);
		// Raw slot 40 is 9 menu slots plus 27 main inventory slots plus hotbar slot 4, the
		// player's own sword; that click is denied as well.
		server.click("Mia", 9 + 27 + 4);
		assertEquals("[Mia] click 5 (DENY): cancelled\n[Mia] click 40 (DENY): cancelled\n", seen());
		assertTrue(MenuManager.getInstance().hasMenuOpened("Mia"));
		// Closing fires InventoryCloseEvent, which clears the record of the open menu.
		player.closeInventory();
		assertFalse(MenuManager.getInstance().hasMenuOpened("Mia"));
	}

	@Test
	void deathCountsKillsDeathsAndKillstreak() {
		// Ann is at level 4, and the broadcast then reports a killstreak of 5 after one kill.
		pick("Ann", 0).setLevel(4);
		server.join("Bob");
		seen();
		server.kill("Bob", "Ann");
		assertEquals("[broadcast] >> Bob is gekilled door Ann!\n[Ann] sound LEVEL_UP\n[broadcast] >> Ann heeft een killstreak van 5 behaald!\n"
				+ "[Bob] dies, dropping 0 items and 0 exp\n", seen());
		assertEquals("Kills 1  Deaths 0  K/D 1.0 ", board("Ann"));
		// An arrow from the Archer's bow counts too
		server.use("Ann", 0);
		server.kill("Bob", "Ann");
		// Three deaths with no killer give Ann 2 kills and 3 deaths, a K/D of 2/3, shown rounded
		// as 0.67.
		for (int i = 0; i < 3; i++) server.kill("Ann", null);
		assertEquals("Kills 2  Deaths 3  K/D 0.67 ", board("Ann"));
		assertEquals("Kills 0  Deaths 2  K/D 0.0 ", board("Bob"));
	}

	@Test
	void respawnReturnsToLobbyAndStopsKit() {
		StandinPlayer player = pick("Tom", 1);
		server.kill("Tom", null);
		// Respawning sends the player back to the lobby and ends the Tank kit.
		server.respawn("Tom");
		assertFalse(players.isInGame(player));
		assertTrue(show("Tom").matches("\\[Tom] at -639.48 39.00 -1246.68 in world, ADVENTURE, .*\n  slot 4: DIAMOND_SWORD x1 \"Kits .*\n  \\| (?s).*"));
	}

	@Test
	void quitStopsKitAndSavesStatsThatJoinReadsBack() {
		StandinPlayer player = pick("Quinn", 1);
		server.join("Kim");
		server.kill("Quinn", "Kim");
		server.quit("Quinn");
		assertFalse(seen().contains("[quit]"));
		// An empty effects map shows that stopping the Tank kit removed its slowness effect.
		assertTrue(player.effects.isEmpty());
		assertEquals(1, savedDeaths(player));
		// As after a restart: the next join reads the saved stats
		players.getPlayerKills().remove(player.getUniqueId());
		players.getPlayerDeaths().remove(player.getUniqueId());
		server.join("Quinn");
		assertEquals("Kills 0  Deaths 1  K/D 0.0 ", board("Quinn"));
	}

	@Test
	void gameModeChangeStopsKit() {
		StandinPlayer player = pick("Gus", 1);
		// The game-mode change event ends the kit, and its effects are removed with it.
		server.gamemode("Gus", GameMode.CREATIVE);
		assertTrue(player.effects.isEmpty());
	}

	@Test
	void dropHungerAndRainAreCancelled() {
		server.join("Dirk");
		seen();
		server.drop("Dirk", 4);
		server.hunger("Dirk");
		server.rain();
		// One cancelled line each for dropping the sword, losing food and starting rain.
		assertEquals("[Dirk] drop 4: cancelled\n[Dirk] hunger: cancelled\n[world] rain: cancelled\n", seen());
	}

	@Test
	void stopKicksEveryoneAndSaves() {
		StandinPlayer player = server.join("Stan");
		server.kill("Stan", null);
		server.stop();
		assertTrue(seen().contains("[Stan] kicked: Deze server moest worden herstart!"));
		assertTrue(server.getOnlinePlayers().isEmpty());
		// The stop kicked the player and saved the single death to disk.
		assertEquals(1, savedDeaths(player));
	}

	@Test
	void confirmationMenuConfirmsCancelsAndGoesBack() {
		StandinPlayer player = server.join("Cas");
		boolean[] bought = {false};
		// Go back leads to a KitMenu, Tank's select element is shown, and the callback records the
		// purchase.
		ConfirmationMenu menu = new ConfirmationMenu(new KitMenu(), new KitSelectElement(new Tank()), buyer -> bought[0] = true);
		seen();
		menu.open(player);
		assertTrue(seen().matches("\\[Cas] opens Are you sure\\? \\(54 slots\\)\n  slot 21: WOOL x1 damage 5 \"Confirm\"\n  slot 23: WOOL x1 damage 14 \"Cancel\"\n"
				+ "  slot 48: EMPTY_MAP x1 \"Go back!\".*\n  slot 50: DIAMOND_CHESTPLATE x1 \"> Tank\".*\n"));
		server.click("Cas", 23);
		assertTrue(seen().startsWith("[Cas] sound ENDERMAN_TELEPORT\n[Cas] Purchase cancelled!\n[Cas] closes Are you sure?"));
		menu.open(player);
		server.click("Cas", 21);
		// Confirm runs the callback and closes the menu.
		assertTrue(bought[0] && player.view == null);
		menu.open(player);
		server.click("Cas", 48);
		// Go back reopened the previous menu, the Kits menu.
		assertEquals("Kits", player.view.getTopInventory().getTitle());
	}
}
