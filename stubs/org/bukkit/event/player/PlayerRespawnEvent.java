/** Stand-in for Bukkit's PlayerRespawnEvent. */
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * Immutable here, while Bukkit's event also offers setRespawnLocation.
 */
public record PlayerRespawnEvent(Player getPlayer, Location getRespawnLocation) {
}
