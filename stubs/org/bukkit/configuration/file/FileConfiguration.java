// Stand-in of the Bukkit API, see README.
// Holds the YAML that snakeyaml read; a nested section is a FileConfiguration too.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;

public class FileConfiguration implements ConfigurationSection {
	private final Map<?, ?> values;

	public FileConfiguration(Map<?, ?> values) {
		this.values = values == null ? new LinkedHashMap<String, Object>() : values;
	}

	// A path walks nested sections by its dots: "islands.default.x".
	public Object get(String path) {
		Object value = values;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value instanceof Map ? new FileConfiguration((Map<?, ?>) value) : value;
	}

	// Only the top level: deep is not supported.
	public Map<String, Object> getValues(boolean deep) {
		Map<String, Object> result = new LinkedHashMap<String, Object>();
		for (Object key : values.keySet()) {
			result.put(key.toString(), get(key.toString()));
		}
		return result;
	}

	public boolean isConfigurationSection(String path) {
		return get(path) instanceof ConfigurationSection;
	}

	public ConfigurationSection getConfigurationSection(String path) {
		Object value = get(path);
		return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}
}
