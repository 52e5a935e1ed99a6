/*
 * Drives the plugin through the stub server: a respawn with no death on record must add nothing,
 * and each death followed by a respawn must place a compass for that spot in slot 1. A full
 * inventory must make something drop at the respawn point.
 */
package com.obtator.deathcompass;

import static org.junit.Assert.*;

import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class DeathCompassTest {

    @Test
    public void respawnHandsOneCompassToTheLastDeathSpot() throws Exception {
        Server server = new Server();
        Player player = new Player();
        Location spawn = new Location(0, 64, 0);
        var slots = player.getInventory().slots;
        var plain = new ItemStack(Material.COMPASS);
        // Empty meta still counts as meta, so slot 0 holds a compass with meta that every later
        // check expects untouched.
        plain.setItemMeta(plain.getItemMeta());
        slots.set(0, plain);
        server.callEvent(new PlayerRespawnEvent(player, spawn));
        assertNull(slots.get(1));

        for (Location spot : List.of(new Location(10, 64, -5), new Location(200, 70, 30))) {
            player.location = spot;
            server.callEvent(new PlayerDeathEvent(player));
            server.callEvent(new PlayerRespawnEvent(player, spawn));
            // On the second pass slot 2 must still be empty, so the first death compass has to be
            // replaced rather than joined by another.
            assertEquals("[" + plain + ", Death Compass at " + spot + ", null]", slots.subList(0, 3).toString());
        }

        Collections.fill(slots, plain);
        server.callEvent(new PlayerRespawnEvent(player, spawn));
        assertTrue(player.getWorld().dropped.containsValue(spawn));
    }
}
