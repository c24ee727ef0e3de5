// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private String name;
	private File dataFolder;

	/**
	 * Stub-only; Bukkit's loader sets name and folder.
	 */
	public final void init(String name, File dataFolder) {
		this.name = name;
		this.dataFolder = dataFolder;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public final String getName() {
		return name;
	}

	public final File getDataFolder() {
		return dataFolder;
	}
}
