/*
 * Runnable that sends this server's data to every server on a BungeeCord network through the
 * "Forward" plugin message. Each run sends one message naming all loaded plugins, then one message
 * per online player, with fields joined by "%". A run with nobody online returns at once.
 */
package net.garrevan.AdvancedSidebarBukkit.main;

import com.google.common.base.Utf8;
import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;

import net.garrevan.AdvancedSidebarBukkit.configLoader.fetchInformations;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Scheduler implements Runnable {

	private Main plugin;
	
	public Scheduler(Main plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public void run() {
		if(Bukkit.getOnlinePlayers().length == 0)
			return;
		Player[] players = Bukkit.getOnlinePlayers();
		Plugin[] plugins = plugin.getServer().getPluginManager().getPlugins();
		String serverPluginString="ServerInformation%";
		for(int i = 0; i < plugins.length; i++){
			serverPluginString = serverPluginString+plugins[i].getName()+"%";
		}
		ByteArrayDataOutput out = ByteStreams.newDataOutput();
		out.writeUTF("Forward");
		out.writeUTF("ALL");
		out.writeUTF("advancedsidbarinformationchannel");
		// The short is the byte length of the writeUTF record that follows: the string's UTF-8
		// bytes plus 2 for writeUTF's own length prefix. For example, "ServerInformation%" alone
		// is 18 bytes, so the short is 20.
		out.writeShort(Utf8.encodedLength(serverPluginString) + 2);
		out.writeUTF(serverPluginString);
		// plugin messages have to be sent through an online player
		Player player = Bukkit.getOnlinePlayers()[0];
		player.sendPluginMessage(plugin, "BungeeCord", out.toByteArray());
		
		for(int i = 0; i < players.length; i++){
			ByteArrayDataOutput out2 = ByteStreams.newDataOutput();
			// Fields keep a fixed order: name, money, rank, faction, leader, world. A missing
			// plugin writes "null" in its place, and Factions writes two so later positions don't
			// shift.
			String data2 = "PlayerInformation%"+players[i].getName();
			if(plugin.getServer().getPluginManager().getPlugin("Vault") != null){
				data2 = data2+"%"+fetchInformations.getMoney(players[i], plugin);
			}else{
				data2 = data2+"%null";
			}
			if(plugin.getServer().getPluginManager().getPlugin("PermissionsEx") != null){
				data2 = data2+"%"+fetchInformations.getRank(players[i]);
			}else{
				data2 = data2+"%null";
			}
			if(plugin.getServer().getPluginManager().getPlugin("Factions") != null){
				data2 = data2+"%"+fetchInformations.getFactionName(players[i]);
				data2 = data2+"%"+fetchInformations.getFactionLeader(players[i]);
			}else{
				data2= data2+"%null";
				data2 = data2+"%null";
			}
			data2 = data2+"%"+fetchInformations.getWorld(players[i]);
			out2.writeUTF("Forward");
			out2.writeUTF("ALL");
			out2.writeUTF("advancedsidbarinformationchannel");
			out2.writeShort(Utf8.encodedLength(data2) + 2);
			out2.writeUTF(data2);
			player.sendPluginMessage(plugin, "BungeeCord", out2.toByteArray());
			
		}
	}

}
