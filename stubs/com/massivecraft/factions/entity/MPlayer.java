// Stand-in for Factions' MPlayer: the faction of each player.
package com.massivecraft.factions.entity;

import java.util.*;

import org.bukkit.entity.Player;

public class MPlayer {

	public static Map<Player, Faction> factions = new HashMap<>();
	private Faction faction;

	public static MPlayer get(Player player) {
		MPlayer mplayer = new MPlayer();
		mplayer.faction = factions.get(player);
		return mplayer;
	}

	/**
	 * No faction gives null, unlike Factions' none faction.
	 */
	public Faction getFaction() {
		return faction;
	}

	public String getFactionName() {
		return faction == null ? null : faction.name;
	}

}
