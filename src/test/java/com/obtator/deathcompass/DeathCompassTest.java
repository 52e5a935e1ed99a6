package com.obtator.deathcompass;

import static org.junit.Assert.*;

import java.util.List;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.junit.Test;

public class DeathCompassTest {

    @Test
    public void respawnHandsOneCompassToTheLastDeathSpot() throws Exception {
        Server server = new Server();
        Player player = new Player();
        var inventory = player.getInventory();
        var plain = new org.bukkit.inventory.ItemStack(Material.COMPASS);
        plain.setItemMeta(plain.getItemMeta());
        inventory.add(plain);
        server.callEvent(new PlayerRespawnEvent(player));
        assertEquals(List.of(plain), inventory);

        for (Location spot : List.of(new Location(10, 64, -5), new Location(200, 70, 30))) {
            player.location = spot;
            server.callEvent(new PlayerDeathEvent(player));
            server.callEvent(new PlayerRespawnEvent(player));
            assertEquals("[" + plain + ", Death Compass at " + spot + "]", inventory.toString());
        }

        inventory.remove(1);
        while (inventory.addItem(plain).isEmpty()) {
        }
        server.callEvent(new PlayerRespawnEvent(player));
        assertEquals(List.of(player.location), List.copyOf(player.getWorld().dropped.values()));
    }
}
