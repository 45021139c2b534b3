/*
 * Loads a YAML file from the plugin's data folder into a flat string map, first copying the
 * bundled resource of the same name if saveDefaultConfig finds no file. getString loads the file
 * lazily if reloadConfig was never called.
 */
package me.weltedor.joinleave.api;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class T_Config {

    private final JavaPlugin plugin;
    private final File file;
    private Map<String, String> values;

    public T_Config(JavaPlugin plugin, String name) {
        this.plugin = plugin;
        this.file = new File(plugin.getDataFolder(), name);
    }

    public void saveDefaultConfig() {
        if (!file.exists()){
            plugin.saveResource(file.getName(), false);
        }
    }

    public void reloadConfig() {
        try {
            values = new Yaml().load(Files.readString(file.toPath()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String getString(String path) {
        if (values == null){
            reloadConfig();
        }
        // The path is looked up as one top-level key; dotted paths are not split into nested
        // sections.
        return values.get(path);
    }
}
