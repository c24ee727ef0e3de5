// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.potion;

import org.bukkit.inventory.ItemStack;

public class Potion {
	private static final int DRINKABLE = 8192;

	private final PotionType type;

	public Potion(PotionType type) {
		this.type = type;
	}

	public void apply(ItemStack to) {
		to.setDurability((short) (DRINKABLE | type.getDamageValue()));
	}
}
