/*
 * Warrior kit with an iron sword, two instant-heal potions and undyed leather armor; apply and
 * stop add and remove nothing.
 */
package nl.dorbefen.kitpvp.kit.kits;

import java.util.Arrays;

import nl.dorbefen.kitpvp.kit.Kit;
import nl.dorbefen.kitpvp.util.ItemBuilder;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.Potion;
import org.bukkit.potion.PotionType;

public class Warrior extends Kit {

	/**
	 * Constructor
	 */
	@SuppressWarnings("deprecation")
	public Warrior() {
		// The potions are one stack with an amount of 2, not two separate stacks.
		super("Warrior", Material.STONE_SWORD, Arrays.asList(
				new ItemStack(Material.IRON_SWORD),
				new ItemBuilder(Material.POTION).setPotion(new Potion(PotionType.INSTANT_HEAL)).setAmount(2).build()
		), "Wees een strijder!", "");
		/*
		 	DEFINE THE ARMOR
		 */
		setArmor(new ItemStack(Material.LEATHER_HELMET), new ItemStack(Material.LEATHER_CHESTPLATE), new ItemStack(Material.LEATHER_LEGGINGS), new ItemStack(Material.LEATHER_BOOTS));
	}
	
	/**
	 * No effects are added for this kit, so stop has nothing to undo.
	 */
	@Override
	public void apply(Player player) {
		
	}
	
	@Override
	public void stop(Player player) {
		
	}
	
}
