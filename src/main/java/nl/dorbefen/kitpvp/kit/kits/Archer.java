/*
 * Archer kit: bow icon, a bow and 64 arrows, full chainmail armour, an empty permission, and apply
 * and stop methods that do nothing.
 */
package nl.dorbefen.kitpvp.kit.kits;

import java.util.Arrays;

import nl.dorbefen.kitpvp.kit.Kit;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Archer extends Kit {

	/**
	 * Constructor
	 */
	public Archer() {
		// Arrays.asList gives a fixed-size list, so adding or removing items through getContents
		// throws.
		super("Archer", Material.BOW, Arrays.asList(
				new ItemStack(Material.BOW),
				new ItemStack(Material.ARROW, 64)
		), "Schiet je vijanden neer!", "");
		/*
		 	DEFINE THE ARMOR
		 */
		setArmor(new ItemStack(Material.CHAINMAIL_HELMET), new ItemStack(Material.CHAINMAIL_CHESTPLATE), new ItemStack(Material.CHAINMAIL_LEGGINGS), new ItemStack(Material.CHAINMAIL_BOOTS));
	}
	
	@Override
	public void apply(Player player) {
		
	}
	
	@Override
	public void stop(Player player) {
		
	}
	
}
