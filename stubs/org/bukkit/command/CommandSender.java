// Bukkit API stand-in.
package org.bukkit.command;

public class CommandSender {
    final String name;
    final String[] permissions;
    public CommandSender(String name, String... permissions) { this.name = name; this.permissions = permissions; }
    public String getName() { return name; }
    /**
     * Prints to stdout, not to the sender.
     */
    public void sendMessage(String text) { System.out.println("[" + name + "] " + text); }
    public boolean hasPermission(String permission) { return java.util.List.of(permissions).contains(permission); }
}
