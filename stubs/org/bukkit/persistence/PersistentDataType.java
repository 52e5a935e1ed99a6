/** Stand-in for Bukkit's PersistentDataType. */
package org.bukkit.persistence;

public record PersistentDataType<Z>(Class<Z> type) {

    /**
     * Only BYTE exists here, while Bukkit defines many more types.
     */
    public static final PersistentDataType<Byte> BYTE = new PersistentDataType<>(Byte.class);
}
