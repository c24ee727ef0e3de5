// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.enchantments;

public abstract class Enchantment {
	public static final Enchantment DAMAGE_ALL = named("DAMAGE_ALL");
	public static final Enchantment KNOCKBACK = named("KNOCKBACK");

	public abstract String getName();

	private static Enchantment named(final String name) {
		return new Enchantment() {
			@Override
			public String getName() {
				return name;
			}
		};
	}
}
