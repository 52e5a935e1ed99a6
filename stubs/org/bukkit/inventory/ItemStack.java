/** Stand-in for Bukkit's ItemStack. */
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.CompassMeta;

public class ItemStack {

    private final Material type;
    private CompassMeta meta;

    public ItemStack(Material type) { this.type = type; }

    public Material getType() { return type; }

    public boolean hasItemMeta() { return meta != null; }

    /**
     * Returns the stored meta itself, unlike Bukkit, which hands out a fresh copy on each call.
     */
    public CompassMeta getItemMeta() { return meta != null ? meta : new CompassMeta(); }

    public void setItemMeta(CompassMeta meta) { this.meta = meta; }

    @Override
    public String toString() { return meta == null ? type.name() : meta.name + " at " + meta.lodestone; }
}
