/** Stand-in for Bukkit's World. */
package org.bukkit;

import java.util.*;

import org.bukkit.inventory.ItemStack;

public class World {

    public final Map<ItemStack, Location> dropped = new HashMap<>();

    /**
     * Only records the drop, whereas Bukkit spawns an Item entity and returns it.
     */
    public void dropItem(Location location, ItemStack item) { dropped.put(item, location); }
}
