/*
 * Enables the plugin: registers the outgoing BungeeCord channel, then runs Scheduler every 20
 * ticks, first after 20.
 */
package net.garrevan.AdvancedSidebarBukkit.main;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		getServer().getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");
		getServer().getScheduler().scheduleSyncRepeatingTask(this, new Scheduler(this), 20L, 20L);
	}

}
