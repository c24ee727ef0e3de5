// Stand-in server that runs KitPvP.
package standin;

import java.util.*;
import org.bukkit.inventory.*;

public class StandinInventory implements PlayerInventory {
	private final String title;
	private final ItemStack[] items;
	private final ItemStack[] armor = new ItemStack[4];
	private int heldSlot;

	public StandinInventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}

	public int getSize() {
		return items.length;
	}

	public String getTitle() {
		return title;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item == null ? null : item.clone();
	}

	/**
	 * Each stack takes the first empty slot whole here, while Bukkit first tops up similar partial
	 * stacks and splits by the maximum stack size.
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack... stacks) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < stacks.length; i++) {
			int free = Arrays.asList(items).indexOf(null);
			if (free < 0) left.put(i, stacks[i]);
			else setItem(free, stacks[i]);
		}
		return left;
	}

	public boolean contains(ItemStack item) {
		return item != null && Arrays.asList(items).contains(item);
	}

	public void clear() {
		Arrays.fill(items, null);
	}

	public ItemStack[] getContents() {
		return items.clone();
	}

	public ItemStack[] getArmorContents() {
		return armor.clone();
	}

	public void setArmorContents(ItemStack[] stacks) {
		Arrays.fill(armor, null);
		if (stacks != null) System.arraycopy(stacks, 0, armor, 0, Math.min(stacks.length, armor.length));
	}

	public void setHelmet(ItemStack helmet) {
		armor[3] = helmet;
	}

	public void setChestplate(ItemStack chestplate) {
		armor[2] = chestplate;
	}

	public void setLeggings(ItemStack leggings) {
		armor[1] = leggings;
	}

	public void setBoots(ItemStack boots) {
		armor[0] = boots;
	}

	public int getHeldItemSlot() {
		return heldSlot;
	}

	/**
	 * No 0 to 8 check here; Bukkit throws for any other slot.
	 */
	public void setHeldItemSlot(int slot) {
		heldSlot = slot;
	}

	public ItemStack getItemInHand() {
		return items[heldSlot];
	}
}
