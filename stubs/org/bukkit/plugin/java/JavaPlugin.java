// Stand-in for Bukkit's JavaPlugin: a plugin that the server names and enables.
package org.bukkit.plugin.java;

import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	public String name;

	public String getName() {
		return name;
	}

	public void onEnable() {
	}

}
