// Bukkit API stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Bukkit {
    public static final List<Player> players = new ArrayList<>();
    public static Bukkit getServer() { return new Bukkit(); }
    public static CommandSender getConsoleSender() { return new CommandSender("Server"); }
    public Bukkit getPluginManager() { return this; }
    /**
     * Ignores the listener here; Bukkit registers its event handlers.
     */
    public void registerEvents(Listener listener, Object plugin) {}
    public List<Player> getOnlinePlayers() { return players; }
}
