// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.potion;

public abstract class PotionEffectType {
	public static final PotionEffectType SLOW = new PotionEffectType() {
		@Override
		public String getName() {
			return "SLOW";
		}
	};

	public abstract String getName();
}
