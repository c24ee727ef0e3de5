// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.event.player;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerGameModeChangeEvent extends PlayerEvent implements Cancellable {
	private final GameMode newGameMode;
	private boolean cancel;

	public PlayerGameModeChangeEvent(Player who, GameMode newGameMode) {
		super(who);
		this.newGameMode = newGameMode;
	}

	public GameMode getNewGameMode() {
		return newGameMode;
	}

	public boolean isCancelled() {
		return cancel;
	}

	public void setCancelled(boolean cancel) {
		this.cancel = cancel;
	}
}
