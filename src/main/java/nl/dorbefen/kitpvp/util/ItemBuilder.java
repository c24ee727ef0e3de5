/*
 * Builds a single item stack of count 1 through chained calls: the constructor keeps the stack and
 * a copy of its meta, the setters change that meta, the lore list, the potion data or the amount,
 * and build writes the lore and the meta onto the stack and returns it.
 */
package nl.dorbefen.kitpvp.util;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.potion.Potion;

public class ItemBuilder {

    private final ItemStack itemStack;
    private final ItemMeta itemMeta;
    private final List<String> lore = new ArrayList<>();

    public ItemBuilder(Material material) {
        this(material, (short) 0);
    }

    public ItemBuilder(Material material, short damage) {
        this.itemStack = new ItemStack(material, 1, damage);
        // With Material.AIR this is null, so the title, lore, enchantment and colour steps cannot
        // be used on air.
        this.itemMeta = this.itemStack.getItemMeta();
    }

    public ItemBuilder setTitle(String title) {
        this.itemMeta.setDisplayName(title);
        return this;
    }

    public ItemBuilder addLore(String line) {
        this.lore.add(line);
        return this;
    }

    public ItemBuilder addEnchantment(Enchantment enchantment, int level) {
        // Passing true allows levels above the enchantment's usual maximum.
        this.itemMeta.addEnchant(enchantment, level, true);
        return this;
    }

    // Only leather armour has a colour
    public ItemBuilder setColor(Color color) {
        ((LeatherArmorMeta) this.itemMeta).setColor(color);
        return this;
    }

    public ItemBuilder setPotion(Potion potion) {
        potion.apply(this.itemStack);
        return this;
    }

    public ItemBuilder setAmount(int amount) {
        this.itemStack.setAmount(amount);
        return this;
    }

    public ItemStack build() {
        if (!this.lore.isEmpty()) {
            this.itemMeta.setLore(this.lore);
        }
        // The meta is a copy, so title, lore, enchantment and colour changes reach the stack only
        // here.
        this.itemStack.setItemMeta(this.itemMeta);
        return this.itemStack;
    }
}
