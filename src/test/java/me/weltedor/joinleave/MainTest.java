/*
 * Drives Main through enable, a join, a reload by command and a quit, capturing stdout so that the
 * stub senders' printed messages can be compared, in order, with the expected text.
 */
package me.weltedor.joinleave;

import java.io.*;
import java.nio.file.*;
import junit.framework.TestCase;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;

public class MainTest extends TestCase {

    public void testJoinReloadQuit() throws Exception {
        var config = Path.of("plugins/JoinLeave/config.yml");
        // Removes any file left by an earlier run, so no stale config is read.
        Files.deleteIfExists(config);
        var out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        var plugin = new Main();
        plugin.onEnable();
        var al = new Player("Al", "joinleave.reload");
        var bo = new Player("B&o");
        Bukkit.players.add(al);
        Bukkit.players.add(bo);
        plugin.Joined(new PlayerJoinEvent(bo));
        // Written after the join but before the reload, so only the quit message uses the new
        // text.
        Files.writeString(config, "Quit: bye %player%");
        plugin.onCommand(al, plugin.getCommand("joinleave"), "", new String[] {"reload"});
        plugin.Quited(new PlayerQuitEvent(al));
        assertEquals("[Server] §c[bJoinLeave] §aPlugin sucessfuly loaded.\n[Al] §eB&o joined\n[B&o] §eB&o joined\n"
                + "[Al] §eYou reloaded the §aJoinLeave §eConfig File.\n[Al] bye Al\n[B&o] bye Al\n", out.toString("UTF-8"));
    }
}
