/** Stand-in for a Minecraft server: enables the plugin plugin.yml names and hands it events. */
package org.bukkit;

import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    private final List<Listener> listeners = new ArrayList<>();

    public Server() throws Exception {
        Properties yml = new Properties();
        // Parses plugin.yml with Properties, so only flat key: value lines work, unlike Bukkit,
        // which reads real YAML.
        yml.load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main"))
                .getConstructor().newInstance();
        plugin.server = this;
        plugin.onEnable();
    }

    public Server getPluginManager() { return this; }

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public void callEvent(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (var method : listener.getClass().getMethods()) {
                // No priority or cancellation handling happens here, unlike Bukkit's event
                // dispatch.
                if (method.isAnnotationPresent(EventHandler.class)
                        && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Player player = new Player();
        for (String spot : args) {
            Scanner xyz = new Scanner(spot).useDelimiter(",");
            player.location = new Location(xyz.nextDouble(), xyz.nextDouble(), xyz.nextDouble());
            server.callEvent(new PlayerDeathEvent(player));
            server.callEvent(new PlayerRespawnEvent(player, new Location(0, 64, 0)));
            System.out.println("Carries " + player.getInventory().slots.stream().filter(Objects::nonNull).toList());
        }
    }
}
