package nl.dorbefen.kitpvp.kit;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public abstract class Kit {

	private String name;
	private Material icon;
	private List<ItemStack> contents;
	private String description;
	private String permission;
	/*
	 	ARMOR
	 */
	private ItemStack helmet = new ItemStack(Material.AIR);
	private ItemStack chestplate = new ItemStack(Material.AIR);
	private ItemStack leggings = new ItemStack(Material.AIR);
	private ItemStack boots = new ItemStack(Material.AIR);
	
	/**
	 * Constructor
	 */
	public Kit(String name, Material icon, List<ItemStack> contents, String description, String permission) {
		/*
		 	SET THE VARIABLES
		 */
		this.name = name;
		this.icon = icon;
		this.contents = contents;
		this.description = description;
		this.permission = permission;
	}
	
	/**
	 * Retrieve the name
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * Retrieve the icon
	 */
	public Material getIcon() {
		return icon;
	}
	
	/**
	 * Retrieve the items of the kit
	 */
	public List<ItemStack> getContents() {
		return contents;
	}
	
	/**
	 * Retrieve the permission, "" for none
	 */
	public String getPermission() {
		return permission;
	}
	
	/**
	 * Set the armor of the kit
	 */
	public void setArmor(ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		this.helmet = helmet;
		this.chestplate = chestplate;
		this.leggings = leggings;
		this.boots = boots;
	}
	
	public ItemStack getHelmet() {
		return helmet;
	}
	
	public ItemStack getChestplate() {
		return chestplate;
	}
	
	public ItemStack getLeggings() {
		return leggings;
	}
	
	public ItemStack getBoots() {
		return boots;
	}
	
	/**
	 * Put the armor of the kit on the player
	 */
	public void applyArmor(Player player) {
		PlayerInventory inventory = player.getInventory();
		inventory.setHelmet(helmet);
		inventory.setChestplate(chestplate);
		inventory.setLeggings(leggings);
		inventory.setBoots(boots);
	}
	
	/**
	 * Start the effects of the kit
	 */
	public abstract void apply(Player player);
	
	/**
	 * Stop the effects of the kit
	 */
	public abstract void stop(Player player);
	
}
