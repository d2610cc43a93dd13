// Stand-in of the Bukkit API, see README.
package org.bukkit;

public enum ChatColor {
	BOLD('l'), RESET('r');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
