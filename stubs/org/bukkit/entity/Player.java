/** Stand-in for Bukkit's Player, with a world of its own. */
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.inventory.ItemStack;

public class Player {

    private final UUID id = UUID.randomUUID();
    private final Inventory inventory = new Inventory();
    private final World world = new World();
    public Location location;

    public UUID getUniqueId() { return id; }

    public Inventory getInventory() { return inventory; }

    public World getWorld() { return world; }

    public Location getLocation() { return location; }

    public static class Inventory {

        public final List<ItemStack> slots = Arrays.asList(new ItemStack[36]);

        public ListIterator<ItemStack> iterator() { return slots.listIterator(); }

        public Map<Integer, ItemStack> addItem(ItemStack item) {
            // Fills only the first empty slot without stacking, unlike Bukkit, which first merges
            // into matching stacks.
            int empty = slots.indexOf(null);
            if (empty < 0) {
                return Map.of(0, item);
            }
            slots.set(empty, item);
            return Map.of();
        }
    }
}
