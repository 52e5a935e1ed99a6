/** Stand-in for Bukkit's JavaPlugin. */
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Server;

public class JavaPlugin {

    public Server server;

    public void onEnable() { }

    public Server getServer() { return server; }

    /**
     * Named by class, unlike Bukkit's plugin-named PluginLogger.
     */
    public Logger getLogger() { return Logger.getLogger(getClass().getName()); }
}
