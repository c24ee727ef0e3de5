/*
 * Base for chest-style menus. A subclass puts slot-to-element entries in loadElements, and open
 * rebuilds them for the given player, lays each element's icon into a new inventory and registers
 * the menu with MenuManager, which routes later clicks back through getElement. Because the
 * elements are rebuilt on every open, icons can differ per player.
 */
package nl.dorbefen.kitpvp.util.menu.object;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public abstract class Menu {

    private final String title;
    private MenuSize size;
    private Map<Integer, MenuElement> elements;

    public Menu(String title, MenuSize size) {
        this.title = title;
        this.size = size;
        this.elements = new HashMap<>();
    }

    public String getTitle() {
        return this.title;
    }

    public MenuSize getSize() {
        return this.size;
    }

    public void setSize(MenuSize size) {
        this.size = size;
    }

    public List<MenuElement> getElements() {
        // Returns a new list of the elements without their slots, in HashMap order rather than
        // slot order.
        List<MenuElement> elementList = new ArrayList<>();
        for (Map.Entry<Integer, MenuElement> entry : elements.entrySet()) {
            elementList.add(entry.getValue());
        }
        return elementList;
    }

    public void setElements(Map<Integer, MenuElement> elements) {
        this.elements = elements;
    }

    public MenuElement getElement(int slot) {
        return this.elements.get(slot);
    }

    public void addElement(int slot, MenuElement element) {
        this.elements.put(slot, element);
    }

    public abstract Menu getParent();

    public abstract void loadElements(Player player);


    public void open(Player player) {
        // Cleared first so elements from an earlier open or addElement call don't carry over.
        this.elements = new HashMap<>();
        this.loadElements(player);

        Inventory inventory = Bukkit.createInventory(null, getSize().toInteger(), this.getTitle());

        for (Map.Entry<Integer, MenuElement> entry : this.elements.entrySet()) {
            // Negative slots are placed in the first free slot
            if (entry.getKey() < 0) {
                inventory.addItem(entry.getValue().getIcon(player));
            } else {
                inventory.setItem(entry.getKey(), entry.getValue().getIcon(player));
            }
        }

        player.openInventory(inventory);
        // Registered after openInventory, because opening closes any view the player had open, and
        // that close event clears the player's entry in MenuManager.
        MenuManager.getInstance().setOpened(player, this);
    }

    public enum MenuSize {

        ONE_LINE(1), TWO_LINE(2), TREE_LINE(3), FOUR_LINE(4), FIVE_LINE(5), SIX_LINE(6);

        private final int size;

        MenuSize(int size) {
            this.size = size;
        }

        public int toInteger() {
            // Chest inventories come in rows of nine, so SIX_LINE gives 6 * 9 = 54 slots.
            return this.size * 9;
        }
    }
}
