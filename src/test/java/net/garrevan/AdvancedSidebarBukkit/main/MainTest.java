/*
 * Runs Main and Scheduler against the stub server. Each test builds a fresh server and plugin,
 * adds players and plugins, and calls tick() once to run the scheduled task. It then compares the
 * decoded messages in send order: the server message first, then one per player in list order.
 */
package net.garrevan.AdvancedSidebarBukkit.main;

import static org.junit.Assert.*;

import com.massivecraft.factions.entity.*;

import java.util.Arrays;

import net.garrevan.AdvancedSidebarBukkit.configLoader.fetchInformations;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.*;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class MainTest {

	private static final String FORWARD = "Forward ALL advancedsidbarinformationchannel ";
	private Bukkit server;
	private Main main;

	/**
	 * Main must be listed and named before onEnable, since the server message lists every plugin
	 * name.
	 */
	@Before
	public void enable() {
		server = new Bukkit();
		main = new Main();
		main.name = "AdvancedSidebarBukkit";
		server.plugins.add(main);
		main.onEnable();
	}

	@Test
	public void sendsNothingWhileEmptyThenNulls() {
		// There are no players yet, so the task returns before sending.
		server.tick();
		assertTrue(server.messages.isEmpty());
		Player alice = new Player("Alice", "world");
		server.players.add(alice);
		server.tick();
		assertEquals(Arrays.asList(FORWARD + "ServerInformation%AdvancedSidebarBukkit%",
				FORWARD + "PlayerInformation%Alice%null%null%null%null%world"), server.messages);
		assertEquals("ERROR", fetchInformations.getMoney(alice, main));
	}

	@Test
	public void sendsThroughOtherPlugins() {
		for (String name : new String[] { "Vault", "PermissionsEx", "Factions" })
			server.plugins.add(() -> name);
		Player alice = new Player("Alice", "world");
		Player bob = new Player("Bob", "nether");
		server.players.addAll(Arrays.asList(alice, bob));
		// Balances are expected truncated toward zero: 12.99 gives 12, and -3.5 gives -3.
		Economy economy = p -> p == alice ? 12.99 : -3.5;
		server.services.put(Economy.class, () -> economy);
		PermissionsEx.prefixes.put(alice, "\u00a7c[Admin]");
		// Bob has no prefix or faction, so his rank, faction and leader are expected as null.
		MPlayer.factions.put(alice, new Faction("Knights", alice));
		server.tick();
		assertEquals(Arrays.asList(
				FORWARD + "ServerInformation%AdvancedSidebarBukkit%Vault%PermissionsEx%Factions%",
				FORWARD + "PlayerInformation%Alice%12%\u00a7c[Admin]%Knights%Alice%world",
				FORWARD + "PlayerInformation%Bob%-3%null%null%null%nether"), server.messages);
		assertEquals("1", fetchInformations.getOnlineFactions(alice));
		assertEquals("null", fetchInformations.getOnlineFactions(bob));
	}

}
