/*
 * A menu button that reopens a given parent menu when clicked.
 */
package nl.dorbefen.kitpvp.util.menu.presets;

import nl.dorbefen.kitpvp.util.ItemBuilder;
import nl.dorbefen.kitpvp.util.menu.object.Menu;
import nl.dorbefen.kitpvp.util.menu.object.MenuElement;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class BackElement extends MenuElement {

    private Menu parent;

    public BackElement(Menu parent) {
        this.parent = parent;
    }

    @Override
    public ItemStack getIcon(Player player) {
        ItemBuilder itemBuilder = new ItemBuilder(Material.EMPTY_MAP);
        itemBuilder.setTitle(ChatColor.RED + "Go back!");

        itemBuilder.addLore(ChatColor.GRAY + "Go back to the previous menu!");
        return itemBuilder.build();
    }

    @Override
    public boolean click(Player player) {
        // Closing first drops the current menu in MenuManager, and open then registers the parent.
        // Returning false keeps MenuManager from closing the parent that was just opened.
        player.closeInventory();
        this.parent.open(player);
        return false;
    }
}
