/*
 * Collects a title and ordered lines; build turns them into a new scoreboard with one dummy
 * objective shown in the sidebar, and send shows that scoreboard to a player. send needs build to
 * have run first, and lines added later appear only after another build.
 */
package nl.dorbefen.kitpvp.scoreboard;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class Board {

    private final String title;
    private final List<String> lines = new ArrayList<>();
    private Scoreboard scoreboard;

    public Board(String title) {
        this.title = title;
    }

    public void add(String line) {
        this.lines.add(line);
    }

    public void blankLine() {
        this.add("");
    }

    public void build() {
        this.scoreboard = Bukkit.getScoreboardManager().getNewScoreboard();
        Objective objective = this.scoreboard.registerNewObjective("sidebar", "dummy");
        objective.setDisplayName(this.title);
        objective.setDisplaySlot(DisplaySlot.SIDEBAR);

        // Scores count down from the line count, 3, 2, 1 for three lines, so the first line added
        // sits on top; there must be no more lines than ChatColor constants.
        for (int i = 0; i < this.lines.size(); i++) {
            // An invisible colour code keeps equal lines apart, so each line keeps its own row
            objective.getScore(this.lines.get(i) + ChatColor.values()[i]).setScore(this.lines.size() - i);
        }
    }

    public void send(Player player) {
        player.setScoreboard(this.scoreboard);
    }
}
