/** Stand-in for Bukkit's CompassMeta, here its own persistent data container. */
package org.bukkit.inventory.meta;

import java.util.*;

import org.bukkit.*;
import org.bukkit.persistence.PersistentDataType;

public class CompassMeta extends HashMap<NamespacedKey, Object> {

    public String name;
    public Location lodestone;

    public void setDisplayName(String name) { this.name = name; }

    /**
     * Lore and the tracked flag below are discarded, whereas Bukkit keeps both on the meta.
     */
    public void setLore(List<String> lore) { }

    public void setLodestone(Location lodestone) { this.lodestone = lodestone; }

    public void setLodestoneTracked(boolean tracked) { }

    public CompassMeta getPersistentDataContainer() { return this; }

    public <Z> void set(NamespacedKey key, PersistentDataType<Z> type, Z value) { put(key, value); }

    public <Z> Z get(NamespacedKey key, PersistentDataType<Z> type) { return type.type().cast(get(key)); }
}
