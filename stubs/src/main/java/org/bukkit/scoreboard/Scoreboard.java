// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.scoreboard;

public interface Scoreboard {
	Objective registerNewObjective(String name, String criteria);
}
