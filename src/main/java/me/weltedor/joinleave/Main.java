/*
 * Bukkit plugin that replaces the server's own join and quit announcements with text read from
 * config.yml and offers an in-game command to reload that file. On enable it registers itself as
 * the event listener and as the executor of the joinleave command, and both event handlers and the
 * command use the one config field.
 */
package me.weltedor.joinleave;

import me.weltedor.joinleave.api.T_Config;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener, CommandExecutor {

    /**
     * Built when the plugin object is constructed, before onEnable runs.
     */
    public T_Config config = new T_Config(this, "config.yml");

    @Override
    public void onEnable() {
        Bukkit.getConsoleSender().sendMessage("§c[bJoinLeave] §aPlugin sucessfuly loaded.");
        saveDefaultConfig();
        RegisterEvents();
        config.saveDefaultConfig();
        getCommand("joinleave").setExecutor(this);
    }

    public void RegisterEvents(){
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
    }

    @SuppressWarnings("deprecation")
	@EventHandler
    public void Joined(PlayerJoinEvent e){
        // Null suppresses the default broadcast, so only the configured text is shown.
        e.setJoinMessage(null);
        for (Player s : Bukkit.getServer().getOnlinePlayers()){
            // Each '&' becomes the section-sign colour prefix and %player% the joining name, e.g.
            // "&aHi %player%" for Steve gives "§aHi Steve".
            s.sendMessage(config.getString("Join").replaceAll("&", "§").replaceAll("%player%", e.getPlayer().getName()));
        }
    }

    @SuppressWarnings("deprecation")
	@EventHandler
    public void Quited(PlayerQuitEvent e){
        e.setQuitMessage(null);
        for (Player s : Bukkit.getServer().getOnlinePlayers()){
            s.sendMessage(config.getString("Quit").replaceAll("&", "§").replaceAll("%player%", e.getPlayer().getName()));
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Console and command blocks are turned away before any argument or permission check.
        if (!(sender instanceof Player)){
            sender.sendMessage("§cThis command can only be runned in-game for no bugs.");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("joinleave")){
            if (args.length == 0){
                sender.sendMessage("§cAvailable commands:");
                sender.sendMessage("§a/joinleave reload §e- reload the plugin config.");
                return true;
            }
            // Permission is checked before the subcommand name, so any single argument from a
            // player without joinleave.reload gets the denial.
            if (args.length == 1){
                if (!(sender.hasPermission("joinleave.reload"))){
                    sender.sendMessage("§cYou have no permission to do that.");
                    return true;
                }
                if (args[0].equalsIgnoreCase("reload")){
                    config.reloadConfig();
                    sender.sendMessage("§eYou reloaded the §aJoinLeave §eConfig File.");
                    return true;
                }
            }
        }
        // Reached for two or more arguments or an unknown single argument; false makes Bukkit show
        // the command's usage.
        return false;
    }
}
