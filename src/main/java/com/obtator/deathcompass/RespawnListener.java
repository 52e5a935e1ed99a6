package com.obtator.deathcompass;

import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.CompassMeta;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * On Respawn, gives the player a compass locked (lodestone style) on their death spot.
 *
 * Any earlier death compass in their inventory is removed and replaced with a new one
 * pointing at the latest death, so they only ever carry one.
 */
public class RespawnListener implements Listener {

    private final JavaPlugin plugin;
    private final NamespacedKey markerKey;
    private final Map<UUID, Location> lastDeathLocations;

    public RespawnListener(JavaPlugin plugin, Map<UUID, Location> lastDeathLocations) {
        this.plugin = plugin;
        // Tags this plugin's compasses so they can be told apart from ordinary compasses the
        // player carries.
        this.markerKey = new NamespacedKey(plugin, "deathcompass-marker");
        this.lastDeathLocations = lastDeathLocations;
    }

    @EventHandler
    public void onPlayerRespawn(PlayerRespawnEvent event) {
        Player player = event.getPlayer();
        // The entry is only read here, never removed, so every later respawn hands out a compass
        // for the same spot until a newer death replaces it.
        Location deathLocation = lastDeathLocations.get(player.getUniqueId());

        if (deathLocation == null) {
            return; // no death recorded
        }

        // Clearing old marked compasses before adding the new one keeps the player to a single
        // death compass.
        removeExistingDeathCompasses(player);

        ItemStack compass = new ItemStack(Material.COMPASS);
        CompassMeta meta = (CompassMeta) compass.getItemMeta();
        meta.setDisplayName("Death Compass");
        meta.setLore(List.of("Points back to where you last died."));
        // lodestoneTracked=false keeps it pointing there without a lodestone block
        meta.setLodestone(deathLocation);
        meta.setLodestoneTracked(false);
        // A byte value of 1 is the marker that removeExistingDeathCompasses looks for.
        meta.getPersistentDataContainer().set(markerKey, PersistentDataType.BYTE, (byte) 1);
        compass.setItemMeta(meta);

        // Drop it at the player's feet if the inventory is full.
        Map<Integer, ItemStack> leftover = player.getInventory().addItem(compass);
        // addItem returns whatever did not fit. It is empty when the compass was stored, so
        // nothing is dropped.
        for (ItemStack remaining : leftover.values()) {
            player.getWorld().dropItem(event.getRespawnLocation(), remaining);
        }
    }

    private void removeExistingDeathCompasses(Player player) {
        ListIterator<ItemStack> iterator = player.getInventory().iterator();
        while (iterator.hasNext()) {
            ItemStack item = iterator.next();
            // Empty slots come back as null. Plain compasses without meta cannot carry the marker.
            if (item == null || item.getType() != Material.COMPASS || !item.hasItemMeta()) {
                continue;
            }
            CompassMeta meta = (CompassMeta) item.getItemMeta();
            Byte marker = meta.getPersistentDataContainer()
                    .get(markerKey, PersistentDataType.BYTE);
            // Only compasses whose marker is exactly 1 are targeted; other compasses stay
            // untouched.
            if (marker != null && marker == 1) {
                iterator.set(null);
            }
        }
    }
}
