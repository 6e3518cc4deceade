// Stand-in for Bukkit's Player: a name, a world, and the plugin messages it hands to the server.
package org.bukkit.entity;

import org.bukkit.World;
import org.bukkit.plugin.Plugin;

public class Player {

	private String name;
	private World world;

	public Player(String name, String world) {
		this.name = name;
		this.world = () -> world;
	}

	public String getName() {
		return name;
	}

	public World getWorld() {
		return world;
	}

	public void sendPluginMessage(Plugin source, String channel, byte[] message) {
		source.getServer().sendPluginMessage(channel, message);
	}

}
