/*
 * Tracks which Menu each player has open, keyed by player name, and turns inventory clicks into
 * MenuElement clicks. Menu.open registers itself through setOpened, and closing any inventory
 * drops the entry. A click on a registered menu is cancelled and passed to the element at that
 * slot, and the inventory closes when the element asks for it. Constructing the instance registers
 * it as a listener.
 */
package nl.dorbefen.kitpvp.util.menu.object;

import java.util.HashMap;
import java.util.Map;

import nl.dorbefen.kitpvp.KitPvP;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;

public class MenuManager implements Listener {

    private static MenuManager instance;

    /**
     * Maps a player name to the menu that player has open, with one entry per name.
     */
    private Map<String, Menu> menuMap = new HashMap<>();

    public MenuManager() {
        Bukkit.getServer().getPluginManager().registerEvents(this, KitPvP.getInstance());
    }

    public static MenuManager getInstance() {
        if (instance == null) {
            instance = new MenuManager();
        }
        return instance;
    }

    public Menu getMenu(String playerName) {
        return this.menuMap.get(playerName);
    }

    public boolean hasMenuOpened(String playerName) {
        return this.menuMap.containsKey(playerName);
    }

    public void setOpened(Player player, Menu menu) {
        this.menuMap.put(player.getName(), menu);
    }

    @EventHandler
    public void onInventoryClose(InventoryCloseEvent event) {
        if (this.menuMap.containsKey(event.getPlayer().getName())) {
            this.menuMap.remove(event.getPlayer().getName());
        }
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onInventoryClick(InventoryClickEvent event) {
        // Only players are handled, and clicks with no current item are ignored.
        if (!(event.getWhoClicked() instanceof Player)) return;
        Inventory inventory = event.getView().getTopInventory();
        Player player = (Player) event.getWhoClicked();

        if (event.getCurrentItem() == null) return;

        // A real item that the player's own inventory doesn't contain is treated as a menu item.
        if (!event.getCurrentItem().getType().equals(Material.AIR) && !player.getInventory().contains(event.getCurrentItem())) {
            if (this.menuMap.containsKey(player.getName()) && inventory != null && inventory.getTitle() != null && inventory.getTitle() != "") {
                Menu menu = this.getMenu(player.getName());

                event.setCancelled(true);
                // Cancelled and denied so the item stays in the menu.
                event.setResult(Event.Result.DENY);

                // Slots with no element stop here, and the click stays cancelled.
                if (menu.getElement(event.getRawSlot()) == null) return;

                MenuElement element = menu.getElement(event.getSlot());

                // A true result closes the inventory, which fires the close event and removes the
                // player's entry.
                if (element.click(player)) {
                    player.closeInventory();
                }
            }
        } else {
            // Clicks on empty slots or on items the player's own inventory holds are cancelled
            // too, whether or not a menu is open.
            event.setCancelled(true);
            event.setResult(Event.Result.DENY);
        }
    }
}
