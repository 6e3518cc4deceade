/*
 * Turns one player's data from other plugins into strings: the PermissionsEx prefix, the Vault
 * economy balance, the Factions faction name, online count and leader, and the world name. The
 * methods are static and hold no state. Failures become the literal "ERROR" or "null", so the
 * caller can join the results with "%".
 */
package net.garrevan.AdvancedSidebarBukkit.configLoader;

import com.massivecraft.factions.entity.Faction;
import com.massivecraft.factions.entity.MPlayer;

import java.util.List;

import net.garrevan.AdvancedSidebarBukkit.main.Main;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.entity.Player;
import org.bukkit.plugin.RegisteredServiceProvider;

import ru.tehkode.permissions.PermissionUser;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class fetchInformations {

	public static String getRank(Player p) {
		PermissionUser user = PermissionsEx.getUser(p);

		return user.getPrefix();
	}

	public static String getMoney(Player p, Main plugin) {
		double balance = 0.0;
		try {
			// If no economy provider is registered, setupEcon returns null and the resulting
			// NullPointerException yields "ERROR". The int cast then truncates the balance, so
			// 12.9 becomes "12".
			balance = setupEcon(plugin).getBalance(p);
		} catch (NullPointerException e) {
			return "ERROR";
		}

		return (int) balance + "";
	}

	public static String getWorld(Player p) {
		return p.getWorld().getName();
	}

	public static String getFactionName(Player p) {
		MPlayer mplayer = MPlayer.get(p);
		return mplayer.getFactionName();
	}
	
	public static String getOnlineFactions(Player p){
		MPlayer mplayer = MPlayer.get(p);
		Faction faction = mplayer.getFaction();
		if(faction == null){
			return "null";
		}
		List<Player> online = faction.getOnlinePlayers();
		return online.size() + "";
	}

	public static String getFactionLeader(Player p) {
		MPlayer mplayer = MPlayer.get(p);
		try {
			// A player with no faction, or a faction with no leader, hits the catch and gets
			// "null".
			return mplayer.getFaction().getLeader().getName();
		} catch (NullPointerException e) {
			return "null";
		}
	}

	private static Economy setupEcon(Main plugin) {
		RegisteredServiceProvider<Economy> rsp = plugin.getServer().getServicesManager().getRegistration(Economy.class);
		if (rsp == null) {
			return null;
		}
		return rsp.getProvider();
	}

}
