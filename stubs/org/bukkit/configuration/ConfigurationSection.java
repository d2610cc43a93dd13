// Stand-in of the Bukkit API, see README.
package org.bukkit.configuration;

import java.util.Map;

public interface ConfigurationSection {
	Map<String, Object> getValues(boolean deep);
	boolean isConfigurationSection(String path);
	ConfigurationSection getConfigurationSection(String path);
	int getInt(String path);
	String getString(String path);
}
