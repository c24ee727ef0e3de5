/*
 * A menu slot that builds its icon per player; click returns true to close the menu.
 */
package nl.dorbefen.kitpvp.util.menu.object;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public abstract class MenuElement {

    public abstract ItemStack getIcon(Player player);

    public abstract boolean click(Player player);
}
