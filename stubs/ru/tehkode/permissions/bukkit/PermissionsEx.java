// Stand-in for PermissionsEx: the prefix of each player.
package ru.tehkode.permissions.bukkit;

import java.util.*;

import org.bukkit.entity.Player;

import ru.tehkode.permissions.PermissionUser;

public class PermissionsEx {

	public static Map<Player, String> prefixes = new HashMap<>();

	public static PermissionUser getUser(Player player) {
		return () -> prefixes.get(player);
	}

}
