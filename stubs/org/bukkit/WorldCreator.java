// Stand-in of the Bukkit API, see README.
// Every stand-in world starts empty, so the type and generator settings are not kept.
package org.bukkit;

public class WorldCreator {
	private final String name;

	public WorldCreator(String name) {
		this.name = name;
	}

	public String name() {
		return name;
	}

	public WorldCreator type(WorldType type) {
		return this;
	}

	public WorldCreator generatorSettings(String settings) {
		return this;
	}
}
