// Stand-in for Factions' MPlayer: the faction of each player.
package com.massivecraft.factions.entity;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class MPlayer {

	public static Map<Player, Faction> factions = new HashMap<>();
	private Player player;

	public static MPlayer get(Player player) {
		MPlayer mplayer = new MPlayer();
		mplayer.player = player;
		return mplayer;
	}

	public Faction getFaction() {
		return factions.get(player);
	}

	public String getFactionName() {
		return getFaction() == null ? null : getFaction().name;
	}

}
