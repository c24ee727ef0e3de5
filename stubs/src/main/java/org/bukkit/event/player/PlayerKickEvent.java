// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerKickEvent extends PlayerEvent implements Cancellable {
	/**
	 * Fixed reason; Bukkit's event has setReason and leaveMessage.
	 */
	private final String reason;
	private boolean cancel;

	public PlayerKickEvent(Player who, String reason) {
		super(who);
		this.reason = reason;
	}

	public String getReason() {
		return reason;
	}

	public boolean isCancelled() {
		return cancel;
	}

	public void setCancelled(boolean cancel) {
		this.cancel = cancel;
	}
}
