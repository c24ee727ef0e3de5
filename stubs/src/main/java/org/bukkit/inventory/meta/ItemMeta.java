// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.enchantments.Enchantment;

public interface ItemMeta extends Cloneable {
	String getDisplayName();

	void setDisplayName(String name);

	List<String> getLore();

	void setLore(List<String> lore);

	boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction);

	ItemMeta clone();
}
