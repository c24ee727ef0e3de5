// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit;

public interface World {
	String getName();

	void setStorm(boolean storm);

	boolean hasStorm();

	void setThundering(boolean thundering);

	boolean isThundering();
}
