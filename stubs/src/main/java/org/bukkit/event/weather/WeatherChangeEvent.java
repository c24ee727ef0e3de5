// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.event.weather;

import org.bukkit.World;
import org.bukkit.event.*;

public class WeatherChangeEvent extends Event implements Cancellable {
	private final World world;
	private final boolean to;
	private boolean cancel;

	public WeatherChangeEvent(World world, boolean to) {
		this.world = world;
		this.to = to;
	}

	public World getWorld() {
		return world;
	}

	public boolean toWeatherState() {
		return to;
	}

	public boolean isCancelled() {
		return cancel;
	}

	public void setCancelled(boolean cancel) {
		this.cancel = cancel;
	}
}
