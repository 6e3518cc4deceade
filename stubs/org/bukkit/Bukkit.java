// Stand-in for the Bukkit server, its managers and scheduler, and the BungeeCord end.
package org.bukkit;

import com.google.common.io.*;

import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	private static Bukkit server;
	public List<Player> players = new ArrayList<>();
	public List<Plugin> plugins = new ArrayList<>();
	public List<String> messages = new ArrayList<>();
	public Map<Class<?>, RegisteredServiceProvider<?>> services = new HashMap<>();
	private Set<String> channels = new HashSet<>();
	private List<Runnable> tasks = new ArrayList<>();

	public Bukkit() {
		server = this;
	}

	public static Bukkit getServer() {
		return server;
	}

	public static Player[] getOnlinePlayers() {
		return server.players.toArray(new Player[0]);
	}

	public Bukkit getPluginManager() {
		return this;
	}

	public Bukkit getServicesManager() {
		return this;
	}

	public Bukkit getMessenger() {
		return this;
	}

	public Bukkit getScheduler() {
		return this;
	}

	public Plugin[] getPlugins() {
		return plugins.toArray(new Plugin[0]);
	}

	public Plugin getPlugin(String name) {
		for (Plugin plugin : plugins)
			if (plugin.getName().equals(name))
				return plugin;
		return null;
	}

	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> type) {
		return (RegisteredServiceProvider<T>) services.get(type);
	}

	public void registerOutgoingPluginChannel(Plugin plugin, String channel) {
		channels.add(channel);
	}

	/**
	 * Bukkit sends these bytes to the proxy; this stub decodes the Forward header and payload into
	 * messages instead.
	 */
	public void sendPluginMessage(String channel, byte[] message) {
		if (!channels.contains(channel))
			throw new IllegalArgumentException(channel);
		ByteArrayDataInput in = ByteStreams.newDataInput(message);
		String head = in.readUTF() + " " + in.readUTF() + " " + in.readUTF() + " ";
		byte[] data = new byte[in.readShort()];
		in.readFully(data);
		messages.add(head + ByteStreams.newDataInput(data).readUTF());
	}

	/**
	 * Delay and period are ignored: the task runs only when tick() is called, unlike Bukkit, which
	 * repeats it on its own.
	 */
	public void scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		tasks.add(task);
	}

	public void tick() {
		for (Runnable task : tasks)
			task.run();
	}

	public static void main(String[] args) throws Exception {
		Bukkit server = new Bukkit();
		for (String name : args)
			server.players.add(new Player(name, "world"));
		Properties yml = new Properties();
		yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
		plugin.name = yml.getProperty("name");
		server.plugins.add(plugin);
		plugin.onEnable();
		server.tick();
		server.messages.forEach(System.out::println);
	}

}
