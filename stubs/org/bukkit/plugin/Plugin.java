// Stand-in for Bukkit's Plugin.
package org.bukkit.plugin;

import org.bukkit.Bukkit;

public interface Plugin {

	String getName();

	default Bukkit getServer() {
		return Bukkit.getServer();
	}

}
