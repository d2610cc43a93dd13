// Stand-in of the Bukkit API, see README.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.StandInServer;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
	private FileConfiguration config;

	public void onEnable() {
	}

	public File getDataFolder() {
		// Shared by every plug-in, unlike Bukkit's folder per plug-in.
		return StandInServer.server.dataFolder;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			// A missing config.yml throws here, where Bukkit gives an empty config.
			try (InputStream in = new FileInputStream(new File(getDataFolder(), "config.yml"))) {
				config = new FileConfiguration(new Yaml().load(in));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void saveDefaultConfig() {
		saveResource("config.yml", false);
	}

	// Copies a file of the plug-in's jar into the data folder.
	public void saveResource(String path, boolean replace) {
		File file = new File(getDataFolder(), path);
		if (replace || !file.exists()) {
			file.getParentFile().mkdirs();
			try (InputStream in = getClass().getResourceAsStream("/" + path)) {
				file.delete();
				Files.copy(in, file.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}
}
