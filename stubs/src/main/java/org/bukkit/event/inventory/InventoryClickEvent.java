// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.*;
import org.bukkit.inventory.*;

public class InventoryClickEvent extends Event implements Cancellable {
	private final InventoryView view;
	private final int rawSlot, slot;
	private final ItemStack current;
	private Result result = Result.DEFAULT;

	public InventoryClickEvent(InventoryView view, int rawSlot, int slot, ItemStack current) {
		this.view = view;
		this.rawSlot = rawSlot;
		this.slot = slot;
		this.current = current;
	}

	public HumanEntity getWhoClicked() {
		return view.getPlayer();
	}

	public InventoryView getView() {
		return view;
	}

	/**
	 * Returns the item given at construction; Bukkit's reads the clicked slot from the view.
	 */
	public ItemStack getCurrentItem() {
		return current;
	}

	public int getRawSlot() {
		return rawSlot;
	}

	public int getSlot() {
		return slot;
	}

	public Result getResult() {
		return result;
	}

	public void setResult(Result result) {
		this.result = result;
	}

	public boolean isCancelled() {
		return result == Result.DENY;
	}

	public void setCancelled(boolean cancel) {
		result = cancel ? Result.DENY : Result.ALLOW;
	}
}
