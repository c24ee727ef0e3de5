/*
 * Tank kit with a wooden sword and full iron armor, whose apply gives permanent slowness and whose
 * stop removes it again.
 */
package nl.dorbefen.kitpvp.kit.kits;

import java.util.Arrays;

import nl.dorbefen.kitpvp.kit.Kit;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Tank extends Kit {

	/**
	 * Constructor
	 */
	public Tank() {
		super("Tank", Material.DIAMOND_CHESTPLATE, Arrays.asList(
				new ItemStack(Material.WOOD_SWORD)
		), "Wees een tank!", "");
		/*
		 	DEFINE THE ARMOR
		 */
		setArmor(new ItemStack(Material.IRON_HELMET), new ItemStack(Material.IRON_CHESTPLATE), new ItemStack(Material.IRON_LEGGINGS), new ItemStack(Material.IRON_BOOTS));
	}
	
	@Override
	public void apply(Player player) {
		// Integer.MAX_VALUE ticks makes the slowness last as long as the player lives; amplifier 1
		// means Slowness II.
		player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, Integer.MAX_VALUE, 1));
	}
	
	@Override
	public void stop(Player player) {
		// KitManager calls this on respawn, quit and game mode change, so the slowness does not
		// outlive the kit.
		player.removePotionEffect(PotionEffectType.SLOW);
	}
	
}
