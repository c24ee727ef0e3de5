// Stand-in server that runs KitPvP.
package standin;

import java.util.*;
import org.bukkit.*;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.*;

public class StandinMeta implements ItemMeta {
	private String displayName;
	private List<String> lore;
	private Map<Enchantment, Integer> enchants = new LinkedHashMap<>();

	public static ItemMeta of(Material type) {
		return type.name().startsWith("LEATHER_") ? new Leather() : new StandinMeta();
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public List<String> getLore() {
		return lore == null ? null : new ArrayList<>(lore);
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<>(lore);
	}

	/**
	 * Ignores the restriction flag and always returns true; Bukkit returns false for an
	 * out-of-range level without the flag, or for an unchanged level.
	 */
	public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
		enchants.put(ench, level);
		return true;
	}

	@Override
	public StandinMeta clone() {
		try {
			StandinMeta copy = (StandinMeta) super.clone();
			copy.setLore(lore);
			copy.enchants = new LinkedHashMap<>(enchants);
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && o.toString().equals(toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder();
		if (displayName != null) text.append(" \"").append(displayName).append('"');
		if (lore != null) text.append(" lore ").append(lore);
		for (Map.Entry<Enchantment, Integer> enchant : enchants.entrySet()) {
			text.append(' ').append(enchant.getKey().getName()).append(' ').append(enchant.getValue());
		}
		return text.toString();
	}

	static class Leather extends StandinMeta implements LeatherArmorMeta {
		private Color color;

		/**
		 * Gives null until a colour is set here; Bukkit gives the default leather colour instead.
		 */
		public Color getColor() {
			return color;
		}

		public void setColor(Color color) {
			this.color = color;
		}

		@Override
		public Leather clone() {
			return (Leather) super.clone();
		}

		@Override
		public String toString() {
			return super.toString() + (color == null ? "" : " " + color);
		}
	}
}
