// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    final File dataFolder = new File("plugins", new Yaml().<java.util.Map<String, String>>load(getClass().getResourceAsStream("/plugin.yml")).get("name"));
    public void onEnable() {}
    public File getDataFolder() { return dataFolder; }
    public void saveDefaultConfig() { saveResource("config.yml", false); }
    public Command getCommand(String name) { return new Command(name); }
    /**
     * Ignores replace and never overwrites; Bukkit overwrites when replace is true.
     */
    public void saveResource(String name, boolean replace) {
        File file = new File(dataFolder, name);
        if (!file.exists()) try (InputStream in = getClass().getResourceAsStream("/" + name)) {
            dataFolder.mkdirs();
            Files.copy(in, file.toPath());
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
