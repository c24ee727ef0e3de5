/*
 * A six-row yes/no menu shown before a purchase. Confirm runs the Purchaser with the clicking
 * player, while Cancel plays a sound and sends a message, and both choices close the menu. The
 * element being bought is shown at slot 50, with a back button to the parent menu at slot 48.
 */
package nl.dorbefen.kitpvp.util.menu.presets;

import nl.dorbefen.kitpvp.util.ItemBuilder;
import nl.dorbefen.kitpvp.util.menu.object.Menu;
import nl.dorbefen.kitpvp.util.menu.object.MenuElement;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class ConfirmationMenu extends Menu {

    private final Purchaser purchaser;
    private final Menu parent;
    private final MenuElement element;

    public ConfirmationMenu(Menu parent, MenuElement element, Purchaser purchaser) {
        super("Are you sure?", MenuSize.SIX_LINE);
        this.purchaser = purchaser;
        this.parent = parent;
        this.element = element;
    }

    @Override
    public Menu getParent() {
        // Reports no parent; the way back is the BackElement built from the parent field.
        return null;
    }

    @Override
    public void loadElements(Player player) {
        // In the 54-slot grid, 21 and 23 lie in the third row with slot 22 between them, and 48
        // and 50 lie in the sixth row with 49 between them.
        this.addElement(48, new BackElement(this.parent));
        this.addElement(23, new ConfirmationMenuElement(false));
        // Clicking the shown element runs that element's own click.
        this.addElement(50, this.element);
        this.addElement(21, new ConfirmationMenuElement(true));

    }

    public interface Purchaser {
        void run(Player player);
    }

    private class ConfirmationMenuElement extends MenuElement {

        private final boolean state;

        private ConfirmationMenuElement(boolean state) {
            this.state = state;
        }

        @Override
        public boolean click(Player player) {
            if (state) {
                purchaser.run(player);
            } else {
                player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 8F, -4F);
                player.sendMessage(ChatColor.RED + "Purchase cancelled!");
            }

            // True for both choices, so MenuManager closes the menu after either one.
            return true;
        }

        @Override
        public ItemStack getIcon(Player player) {
            ItemBuilder builder = new ItemBuilder(Material.WOOL, state ? (short) 5 : (short) 14);
            builder.setTitle(state ? ChatColor.GREEN + "Confirm" : ChatColor.RED + "Cancel");
            return builder.build();
        }
    }
}
