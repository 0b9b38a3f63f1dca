/*
 * JUnit tests that play the plugin through the stub console: run feeds each line to Bukkit.handle
 * and returns everything printed since the last reset, which the tests match with regular
 * expressions. Before each test the config file is deleted and the plugin enabled. Al and Bo then
 * join, chests are placed at 1 1 1 and 2 1 1, and Al marks 1 1 1. restart saves through onDisable,
 * enables a fresh plugin or the given subclass, and empties the captured output.
 */
package me.tordanor;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.Before;
import org.junit.Test;

public class MerryChristmasTest implements Listener {
	File config = new File("plugins/MerryChristmas/config.yml");
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	PlayerInteractEvent click;
	boolean christmas;
	
	// Al marks 1 1 1, after clicks that claim nothing.
	@Before
	public void markChest() throws Exception {
		config.delete();
		System.setOut(new PrintStream(out));
		Bukkit.enable(null);
		// Registered after the plugin's listener, so onClick records each interact event once the
		// plugin has handled it; restart builds a new PluginManager and drops this registration.
		Bukkit.getPluginManager().registerEvents(this, null);
		run("join Al", "join Bo", "chest 1 1 1", "chest 2 1 1", "click Al 1 1 1", "Al /xmas set", "click Al 3 1 1", "click Al 1 1 1");
	}
	
	@EventHandler
	public void onClick(PlayerInteractEvent event) {
		click = event;
	}
	
	String run(String... lines) {
		for(String line : lines) Bukkit.handle(line);
		return out.toString();
	}
	
	void restart(MerryChristmas plugin) throws Exception {
		MerryChristmas.getInstance().onDisable();
		Bukkit.enable(plugin);
		out.reset();
	}
	
	@Test
	public void setToggles() {
		// Bo's first set must say "can now" and a later [Bo] line "no longer", with nothing
		// printed after that line.
		assertTrue(run("Bo /xmas set", "Bo /xmas set", "/xmas set").matches("(?s).*can now.*\\[Bo].*no longer[^\n]*\n"));
	}
	
	@Test
	public void claimChest() throws Exception {
		// click still holds markChest's last click, Al's on 1 1 1.
		assertTrue(click.isCancelled());
		run("Al /xmas set", "click Al 2 1 1", "Bo /xmas set", "click Bo 1 1 1");
		// Bo, in set mode, clicking Al's chest must be cancelled with block use denied.
		assertTrue(click.isCancelled() && click.useInteractedBlock() == Event.Result.DENY);
		Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(click.getPlayer(), Action.LEFT_CLICK_BLOCK, click.getClickedBlock()));
		// A left click on the same chest must pass uncancelled.
		assertFalse(click.isCancelled());
		assertTrue(out.toString().matches("(?s).*already have.*owned by Al\n"));
	}
	
	@Test
	public void markedChestsCannotBeBroken() {
		assertFalse(PresentUtils.isPresent(new Location(new World("nether"), 1, 1, 1)));
		// Both breaks of 1 1 1, Al's included, are cancelled, so it stays an empty chest, while
		// Bo's break of unmarked 2 1 1 leaves air.
		assertTrue(run("break Al 1 1 1", "break Bo 1 1 1", "break Bo 2 1 1", "look 1 1 1", "look 2 1 1").matches("(?s).*Al.*owned.*Bo.*owned by Al\nCHEST \\[]\nAIR\n"));
	}
	
	@Test
	public void santaFillsMarkedChests() {
		String said = run("Bo /xmas set", "click Bo 2 1 1", "Bo /xmas santa", "/xmas santa", "look 1 1 1", "look 2 1 1");
		String gifts = "CHEST [DIAMOND_SWORD x 1, COOKIE x 16, COAL x 3]\n";
		// Bo is refused for lack of permission, and the console's santa fills both marked chests
		// with the same three stacks.
		assertTrue(said.contains("permission") && said.endsWith(gifts + gifts));
	}
	
	@Test
	public void clearForgetsPresents() throws Exception {
		restart(null);
		// restart reset the output, so clear and the break must print nothing and the look only
		// "AIR".
		assertEquals("AIR\n", run("/xmas clear", "break Al 1 1 1", "look 1 1 1"));
		assertFalse(new String(Files.readAllBytes(config.toPath())).contains("Al:"));
	}
	
	@Test
	public void presentsSurviveRestart() throws Exception {
		restart(null);
		assertTrue(run("break Bo 1 1 1").endsWith("owned by Al\n"));
	}
	
	@Test
	public void christmasGreeting() throws Exception {
		restart(new MerryChristmas() {
			public boolean isChristmas() { return christmas; }
		});
		assertEquals("", run("join Al"));
		christmas = true;
		assertTrue(run("join Al", "join Bo").matches("(?s).*Merry.*filled.*Merry.*Sadly.*"));
	}
	
	@Test
	public void commandsChecked() {
		assertTrue(run("/xmas set extra", "/xmas").matches("(?s).*Wrong number.*\n.*Sub-command.*\n"));
	}
}
