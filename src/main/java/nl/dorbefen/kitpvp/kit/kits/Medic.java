/*
 * Medic kit with an apple icon, giving an enchanted stick, six instant-heal potions and orange
 * dyed leather armor; apply and stop are empty, so choosing it adds no potion effects.
 */
package nl.dorbefen.kitpvp.kit.kits;

import java.util.Arrays;

import nl.dorbefen.kitpvp.kit.Kit;
import nl.dorbefen.kitpvp.util.ItemBuilder;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.Potion;
import org.bukkit.potion.PotionType;

public class Medic extends Kit {

	/**
	 * Constructor
	 */
	@SuppressWarnings("deprecation")
	public Medic() {
		// The Potion API used here is deprecated, hence the suppressed warning; each getPot() call
		// builds its own stack, so the six potions are separate ItemStack objects.
		super("Medic", Material.APPLE, Arrays.asList(
				new ItemBuilder(Material.STICK).addEnchantment(Enchantment.KNOCKBACK, 2).addEnchantment(Enchantment.DAMAGE_ALL, 1).setTitle("Healthcare").build(),
				getPot(), getPot(), getPot(), getPot(), getPot(), getPot()
		), "Heal je teammates!", "");
		/*
		 	DEFINE THE ARMOR
		 */
		setArmor(new ItemBuilder(Material.LEATHER_HELMET).setColor(Color.ORANGE).build(), new ItemBuilder(Material.LEATHER_CHESTPLATE).setColor(Color.ORANGE).build(), new ItemBuilder(Material.LEATHER_LEGGINGS).setColor(Color.ORANGE).build(), new ItemBuilder(Material.LEATHER_BOOTS).setColor(Color.ORANGE).build());
	}
	
	/*
	 	HELPER
	 */
	private static ItemStack getPot() {
		Potion potion = new Potion(PotionType.INSTANT_HEAL);
		ItemStack returnStack = new ItemBuilder(Material.POTION).build();
		// Potion.apply writes the instant-heal type onto the plain potion stack built above.
		potion.apply(returnStack);
		return returnStack;
	}
	
	/**
	 * Empty on purpose for this kit: no effects are added, so stop has nothing to undo when
	 * KitManager calls it.
	 */
	@Override
	public void apply(Player player) {
		
	}
	
	@Override
	public void stop(Player player) {
		
	}
	
}
