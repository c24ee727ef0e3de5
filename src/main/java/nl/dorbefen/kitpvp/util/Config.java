/*
 * Wraps one YAML file, the given name plus .yml in the plugin's data folder: the constructor loads
 * it once, callers read and change it through getFileConfiguration, and save writes the in-memory
 * values back, printing the stack trace instead of throwing when writing fails.
 */
package nl.dorbefen.kitpvp.util;

import java.io.File;
import java.io.IOException;

import nl.dorbefen.kitpvp.KitPvP;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config {

    private final File file;
    private final FileConfiguration fileConfiguration;

    public Config(String name) {
        this.file = new File(KitPvP.getInstance().getDataFolder(), name + ".yml");
        this.fileConfiguration = YamlConfiguration.loadConfiguration(this.file);
    }

    public FileConfiguration getFileConfiguration() {
        return this.fileConfiguration;
    }

    public void save() {
        try {
            this.fileConfiguration.save(this.file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
