// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.inventory.*;

public interface HumanEntity extends InventoryHolder {
	String getName();

	PlayerInventory getInventory();

	InventoryView openInventory(Inventory inventory);

	void closeInventory();

	GameMode getGameMode();

	void setGameMode(GameMode mode);

	ItemStack getItemInHand();
}
