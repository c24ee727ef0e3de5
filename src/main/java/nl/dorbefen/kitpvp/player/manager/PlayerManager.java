/*
 * Keeps each player's kill and death counts in memory, loading them from the playerdata config in
 * initializePlayer and writing them back in savePlayer under kills.<uuid> and deaths.<uuid>. It
 * also tracks who is in the arena: spawn teleports a player to a random arena point and marks them
 * in game, while lobby resets them, gives the kit selector and marks them out. scoreboard reads
 * the cached counts, so initializePlayer must run for a player before scoreboard or savePlayer.
 * Callers share one instance through getInstance.
 */
package nl.dorbefen.kitpvp.player.manager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import nl.dorbefen.kitpvp.scoreboard.Board;
import nl.dorbefen.kitpvp.util.Config;
import nl.dorbefen.kitpvp.util.ItemBuilder;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;

public class PlayerManager {
    /**
     * Created by the first getInstance call and returned to every later caller.
     */
    private static PlayerManager instance;

    private Location spawn = new Location(Bukkit.getWorld("world"), -639.48, 39.0, -1246.68);
    /**
     * Arena spawn points that spawn picks from at random; the constructor adds ten.
     */
    private List<Location> locations = new ArrayList<>();
    /**
     * UUIDs of players in the arena; setInGame adds each one at most once.
     */
    private List<UUID> playersInGame = new ArrayList<>();
    /**
     * A key here marks a player as loaded, and both initializePlayer and savePlayer test for it.
     * The getter returns this map itself, so callers change counts directly through it.
     */
    private Map<UUID, Integer> playerKills = new HashMap<>();
    private Map<UUID, Integer> playerDeaths = new HashMap<>();

    /**
     * File behind both maps, with counts stored under kills.<uuid> and deaths.<uuid>.
     */
    private Config config = new Config("playerdata");

    public PlayerManager() {
        this.locations.add(new Location(Bukkit.getWorld("world"), -637.26, 4.0, -1259.15));
        this.locations.add(new Location(Bukkit.getWorld("world"), -606.66, 8.0, -1246.69));
        this.locations.add(new Location(Bukkit.getWorld("world"), -594.24, 4.0, -1328.68));
        this.locations.add(new Location(Bukkit.getWorld("world"), -570.38, 4.0, -1272.68));

        this.locations.add(new Location(Bukkit.getWorld("world"), -568.07, 4.0, -1202.08));
        this.locations.add(new Location(Bukkit.getWorld("world"), -662.75, 9.0, -1201.89));

        this.locations.add(new Location(Bukkit.getWorld("world"), -687.15, 11.0, -1325.04));
        this.locations.add(new Location(Bukkit.getWorld("world"), -632.54, 11.0, -1327.18));

        this.locations.add(new Location(Bukkit.getWorld("world"), -601.56, 7.0, -1303.9));

        this.locations.add(new Location(Bukkit.getWorld("world"), -585.64, 4.0, -1270.57));
    }

    public static PlayerManager getInstance() {

        if (instance == null) {
            instance = new PlayerManager();
        }

        return instance;
    }

    public void initializePlayer(Player player) {
        // Players already loaded keep their in-memory counts, which may be newer than the file.
        if (this.playerKills.containsKey(player.getUniqueId())) return;

        // A count missing from the file starts at 0.
        if (this.config.getFileConfiguration().contains("kills." + player.getUniqueId().toString())) {
            Integer kills = this.config.getFileConfiguration().getInt("kills." + player.getUniqueId().toString());
            this.playerKills.put(player.getUniqueId(), kills);
        } else {
            this.playerKills.put(player.getUniqueId(), 0);
        }
        if (this.config.getFileConfiguration().contains("deaths." + player.getUniqueId().toString())) {
            Integer deaths = this.config.getFileConfiguration().getInt("deaths." + player.getUniqueId().toString());
            this.playerDeaths.put(player.getUniqueId(), deaths);
        } else {
            this.playerDeaths.put(player.getUniqueId(), 0);
        }
    }

    public void savePlayer(Player player) {
        // Players never initialized are skipped, so no null counts get written; the maps keep the
        // entry after saving.
        if (!this.playerKills.containsKey(player.getUniqueId())) return;

        this.config.getFileConfiguration().set("kills." + player.getUniqueId().toString(), this.playerKills.get(player.getUniqueId()));
        this.config.getFileConfiguration().set("deaths." + player.getUniqueId().toString(), this.playerDeaths.get(player.getUniqueId()));
        this.config.save();
    }

    public Map<UUID, Integer> getPlayerKills() {
        return this.playerKills;
    }

    public Map<UUID, Integer> getPlayerDeaths() {
        return this.playerDeaths;
    }

    public List<UUID> getPlayersInGame() {
        return this.playersInGame;
    }

    public boolean isInGame(Player player) {
        return this.playersInGame.contains(player.getUniqueId());
    }

    public void setInGame(Player player, boolean inGame) {

        if (inGame) {
            if (!this.isInGame(player)) {
                this.playersInGame.add(player.getUniqueId());
            }
        } else {
            if (this.isInGame(player)) {
                this.playersInGame.remove(player.getUniqueId());
            }
        }
    }

    public Location getSpawn() {
        return this.spawn;
    }

    public void spawn(Player player) {
        // Uses a new Random seeded from the current time; with ten points, nextInt(10) gives an
        // index from 0 to 9.
        Location randomLoc = this.locations.get(new Random(System.currentTimeMillis()).nextInt(this.locations.size()));
        player.teleport(randomLoc);
        // Emptying the inventory on entry means lobby items such as the kit selector don't come
        // along.
        player.getInventory().clear();
        player.sendMessage(ChatColor.YELLOW + "Veel plezier en hou je haaks! Je bent geteleport naar een spawnlocatie!");
        this.setInGame(player, true);
    }

    public void lobby(Player player) {
        player.getInventory().clear();
        player.setFireTicks(0);
        // The active effects collection is a copy, so each effect is removed explicitly
        for (PotionEffect effect : player.getActivePotionEffects()) {
            player.removePotionEffect(effect.getType());
        }
        player.setFoodLevel(20);
        player.setLevel(0);
        player.resetMaxHealth();
        player.setGameMode(GameMode.ADVENTURE);
        player.getInventory().setArmorContents(null);

        ItemBuilder builder = new ItemBuilder(Material.DIAMOND_SWORD);
        builder.setTitle(ChatColor.GREEN + "Kits" + ChatColor.GRAY + " (Rechtermuisknop)");
        builder.addLore(ChatColor.YELLOW + "Klik met je rechter- of linkermuisknop om het kitsmenu te openen!");
        // Slot 4 is the middle of the hotbar's slots 0 to 8.
        player.getInventory().setItem(4, builder.build());


        player.teleport(spawn);
        this.setInGame(player, false);
    }

    public void scoreboard(Player player) {
        // Unboxing needs initializePlayer to have run: a missing entry gives null and throws
        // NullPointerException here.
        double kills = this.playerKills.get(player.getUniqueId());
        double deaths = this.playerDeaths.get(player.getUniqueId());
        // Rounds to two decimals: with 7 kills and 3 deaths, 7/3*100 = 233.33 rounds to 233,
        // giving 2.33.
        double kd = (Math.round(kills / deaths * 100.00) / 100.00);

        // Without deaths the ratio is undefined, so the kill count is shown instead
        if (deaths == 0) {
            kd = kills;
        }

        Board board = new Board(ChatColor.GREEN + ChatColor.BOLD.toString() + "> " + ChatColor.YELLOW + "SampleArena" + ChatColor.GREEN + ChatColor.BOLD.toString() + " <");
        board.add(ChatColor.BOLD + "Kills");
        // Cast back to int so the counts show as 7 rather than 7.0.
        board.add("" + (int) kills);
        board.blankLine();
        board.add(ChatColor.BOLD + "Deaths");
        board.add("" + (int) deaths);
        board.blankLine();
        board.add(ChatColor.BOLD + "K/D");
        // The ratio shows as a double, for example 2.33, or 7.0 when there are no deaths.
        board.add("" + kd);
        board.build();
        board.send(player);
    }

}
