// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.event.entity;

import org.bukkit.event.*;

public class EntityDamageEvent extends Event implements Cancellable {
	private final DamageCause cause;
	private boolean cancel;

	public EntityDamageEvent(DamageCause cause) {
		this.cause = cause;
	}

	public DamageCause getCause() {
		return cause;
	}

	public boolean isCancelled() {
		return cancel;
	}

	public void setCancelled(boolean cancel) {
		this.cancel = cancel;
	}

	public enum DamageCause {
		/**
		 * Only three causes here; Bukkit's DamageCause has many more.
		 */
		ENTITY_ATTACK, FALL, PROJECTILE
	}
}
