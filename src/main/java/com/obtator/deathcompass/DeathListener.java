/*
 * Keeps each player's latest death location in a UUID-keyed map passed to the constructor, so
 * every entry written here is shared with whoever supplied that map.
 */
package com.obtator.deathcompass;

import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

/**
 * On Death, records where the player died, replacing any older spot.
 */
public class DeathListener implements Listener {

    private final Map<UUID, Location> lastDeathLocations;

    /**
     * Holds the caller's map object itself, not a copy.
     */
    public DeathListener(Map<UUID, Location> lastDeathLocations) {
        this.lastDeathLocations = lastDeathLocations;
    }

    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent event) {
        lastDeathLocations.put(event.getEntity().getUniqueId(), event.getEntity().getLocation());
    }
}
