/*
 * Menu entry for one kit: its icon shows the kit name and a deduplicated list of armor types, and
 * a click checks the kit's permission, resets and spawns the player, equips the kit and records it
 * in KitManager.
 */
package nl.dorbefen.kitpvp.kit.menu;

import java.util.HashSet;
import java.util.Set;

import nl.dorbefen.kitpvp.kit.Kit;
import nl.dorbefen.kitpvp.kit.KitManager;
import nl.dorbefen.kitpvp.player.manager.PlayerManager;
import nl.dorbefen.kitpvp.util.ItemBuilder;
import nl.dorbefen.kitpvp.util.menu.object.MenuElement;

import org.apache.commons.lang.WordUtils;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class KitSelectElement extends MenuElement {

	private Kit kit;
	/**
	 * The AIR default is always replaced by the kit icon in the constructor.
	 */
	private Material material = Material.AIR;
	/**
	 * Constructor
	 * 
	 * @param kit The {@link Kit}
	 */
	public KitSelectElement(Kit kit) {
		this.kit = kit;
		this.material = kit.getIcon();
	}
	
	@Override
	public ItemStack getIcon(Player player) {
		ItemBuilder builder = new ItemBuilder(material);
		builder.setTitle(ChatColor.YELLOW + ChatColor.BOLD.toString() + "> " + ChatColor.RESET + ChatColor.GREEN + kit.getName());
		// A set removes duplicate armor types, so two pieces of the same material give one lore
		// line; HashSet order is not fixed, so lore line order can vary.
		Set<Material> armor = new HashSet<Material>();
		/*
		 	DEFINE ALL THE TYPES OF ARMOR
		 */
		armor.add(kit.getHelmet().getType());
		armor.add(kit.getChestplate().getType());
		armor.add(kit.getLeggings().getType());
		armor.add(kit.getBoots().getType());
		/* 
		 	ADD THE INFORMATION TO THE ITEM
		 */
		builder.addLore("");
		builder.addLore(ChatColor.AQUA + "Armor:");
		for (Material armorType : armor) {
			// AIR entries are skipped so empty armor slots add no lore line.
			if (armorType != Material.AIR) {
				// Example: LEATHER_HELMET becomes "leather helmet", then "Leather Helmet".
				builder.addLore(ChatColor.AQUA + "- " + ChatColor.GRAY + WordUtils.capitalize(armorType.toString().replaceAll("_", " ").toLowerCase()));
			}
		}
		return builder.build();
	}
	
	@Override
	public boolean click(Player player) {
		boolean checkForPermission = false;
		boolean hasPermission = false;
		// An empty permission string means the kit is open to everyone and no permission check is
		// made.
		if (!"".equals(kit.getPermission()))
			checkForPermission = true;
		/*
		 	CHECK IF THE PLAYER NEEDS A PERMISSION
		 */
		if (checkForPermission) {
			hasPermission = player.hasPermission(kit.getPermission());
		} else {
			hasPermission = true;
		}
		if (hasPermission) {
			// Health, food, level and flight are reset before spawning, so no state from a
			// previous life carries into the new kit.
			player.getInventory().clear();
			player.setHealth(20.0);
			player.setAllowFlight(false);
			player.setFoodLevel(20);
			player.setLevel(0);
			/*
			 	SPAWN THE PLAYER
			 */
			PlayerManager.getInstance().spawn(player);
			/*
			 	APPLY THE KIT
			 */
			kit.applyArmor(player);
			for (ItemStack stack : kit.getContents()) {
				player.getInventory().addItem(stack);
			}
			// The kit is recorded before apply so KitManager's respawn, quit and game mode
			// listeners can find it and call stop.
			KitManager.getInstance().setKit(player, kit);
			kit.apply(player);
			/*
			 	SEND MESSAGE
			 */
			player.sendMessage("");
			player.sendMessage(ChatColor.GREEN + "Succes > " + ChatColor.YELLOW + "Je hebt de " + ChatColor.AQUA + kit.getName() + ChatColor.YELLOW + " kit geselecteerd!");
			player.sendMessage("");
		} else {
			/*
			 	NOT ENOUGH PERMISSION
			 */
			player.sendMessage("");
			player.sendMessage(ChatColor.GREEN + "Premium > " + ChatColor.YELLOW + "Je hebt niet de vereiste permission voor de " + ChatColor.AQUA + kit.getName() + ChatColor.YELLOW + " kit!");
			player.sendMessage("");
		}
		// True is returned whether or not the player had the permission.
		return true;
	}
}
