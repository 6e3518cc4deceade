// Stand-in for Factions' Faction: a name, a leader, and its players online.
package com.massivecraft.factions.entity;

import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Faction {

	String name;
	private Player leader;

	public Faction(String name, Player leader) {
		this.name = name;
		this.leader = leader;
	}

	public Player getLeader() {
		return leader;
	}

	public List<Player> getOnlinePlayers() {
		List<Player> online = new ArrayList<>();
		for (Player player : Bukkit.getOnlinePlayers())
			if (MPlayer.get(player).getFaction() == this)
				online.add(player);
		return online;
	}

}
