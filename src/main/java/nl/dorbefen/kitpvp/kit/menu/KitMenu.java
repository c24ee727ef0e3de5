/*
 * Single-row kit selection menu that fills its slots with one select element per registered kit.
 */
package nl.dorbefen.kitpvp.kit.menu;

import nl.dorbefen.kitpvp.kit.Kit;
import nl.dorbefen.kitpvp.kit.KitManager;
import nl.dorbefen.kitpvp.util.menu.object.Menu;

import org.bukkit.entity.Player;

public class KitMenu extends Menu {

	/**
	 * Constructor
	 */
	public KitMenu() {
		super("Kits", Menu.MenuSize.ONE_LINE);
	}
	
	@Override
	public Menu getParent() {
		return null;
	}
	
	@Override
	public void loadElements(Player player) {
		/*
		 	LOAD ALL KITS AS ELEMENTS
		 */
		int counter = 0;
		// Kits take slots in KitManager list order: Archer 0, Tank 1, Warrior 2, Medic 3.
		for (Kit kit : KitManager.getInstance().getKits()) {
			addElement(counter, new KitSelectElement(kit));
			counter++;
		}
	}
	
}
