// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.event.entity;

import org.bukkit.event.*;

public class FoodLevelChangeEvent extends Event implements Cancellable {
	private final int level;
	private boolean cancel;

	/**
	 * Unlike Bukkit's event, no entity is kept.
	 */
	public FoodLevelChangeEvent(int level) {
		this.level = level;
	}

	public int getFoodLevel() {
		return level;
	}

	public boolean isCancelled() {
		return cancel;
	}

	public void setCancelled(boolean cancel) {
		this.cancel = cancel;
	}
}
