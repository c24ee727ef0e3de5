// Stand-in server that runs KitPvP.
package standin;

import java.util.*;
import org.bukkit.scoreboard.*;

public class StandinScoreboard implements Scoreboard, Objective {
	private final Map<String, Integer> scores = new LinkedHashMap<>();
	private String displayName;
	private DisplaySlot slot;

	/**
	 * Returns this same board every time; Bukkit throws if the objective name is already
	 * registered.
	 */
	public Objective registerNewObjective(String name, String criteria) {
		return this;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setDisplaySlot(DisplaySlot slot) {
		this.slot = slot;
	}

	public Score getScore(String entry) {
		return new Score() {
			public int getScore() {
				return scores.getOrDefault(entry, 0);
			}

			public void setScore(int score) {
				scores.put(entry, score);
			}
		};
	}

	public List<String> sidebar() {
		List<String> lines = new ArrayList<>();
		if (slot != DisplaySlot.SIDEBAR) return lines;
		lines.add(displayName);
		scores.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(score -> lines.add(score.getKey()));
		return lines;
	}
}
