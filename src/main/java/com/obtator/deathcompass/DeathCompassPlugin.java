package com.obtator.deathcompass;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Drops a compass in the player's inventory on respawn that always points back to
 * where they last died.
 */
public class DeathCompassPlugin extends JavaPlugin {

    /**
     * Last death spot per player UUID. This one map is handed to both listeners, so deaths
     * recorded by one are what the other reads on respawn.
     */
    private final Map<UUID, Location> lastDeathLocations = new HashMap<>();

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(new DeathListener(lastDeathLocations), this);
        // The same plugin instance is passed so the marker key is namespaced under this plugin.
        getServer().getPluginManager().registerEvents(new RespawnListener(this, lastDeathLocations), this);
        getLogger().info("DeathCompass enabled - players get a compass back to their last death spot.");
    }
}
