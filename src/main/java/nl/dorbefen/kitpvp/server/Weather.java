/*
 * Cancels every weather change event so the weather stays as it is; constructing it registers it
 * with the plugin, so create it once.
 */
package nl.dorbefen.kitpvp.server;

import nl.dorbefen.kitpvp.KitPvP;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;

public class Weather implements Listener {

    public Weather() {
        Bukkit.getServer().getPluginManager().registerEvents(this, KitPvP.getInstance());
    }

    @EventHandler
    public void onWeatherChange(WeatherChangeEvent event) {
        event.setCancelled(true);
    }
}
