/*
 * Runs the plug-in inside the Bukkit stub server: console lines go in through a redirected
 * standard input, and the test checks what the commands print to captured standard output.
 */
package main;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class EasyPexTest {
	private static String run(String... lines) throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		Bukkit.main(lines);
		return printed.toString("UTF-8");
	}

	@Test
	public void subCommandsDispatchPex() throws Exception {
		// Keeps only the text after the first "enabled!" line and strips the stub's "ConsoleSender
		// issued: /pex " prefix, so each remaining line is one pex command, with &c turned into
		// §c.
		assertEquals("group Mod create\ngroup Vip create\ngroup Vip prefix §c[Vip]\ngroup Mod delete\nuser Alex group set Mod\n"
				+ "group Mod add fly\ngroup Mod remove fly\n", run("rang create Mod", "rang create Vip &c[Vip]", "rang delete Mod",
						"rang set Alex Mod", "rang add Mod fly", "rang remove Mod fly").split("enabled!\n")[1].replace("ConsoleSender issued: /pex ", ""));
	}

	@Test
	public void tooFewArgumentsShowHelp() throws Exception {
		// Seven pieces means the help text appeared six times, once for each incomplete command.
		assertEquals(7, run("rang", "rang create", "rang delete", "rang set Alex", "rang add Admin", "rang remove Admin")
				.split("] §7/rang create <group> \\(prefix\\)\n /rang delete").length);
	}

	@Test
	public void playerWithoutPermissionIsRefused() throws Exception {
		assertEquals("[Steve] §8[§aEasyPex§8] §7§cNo permission.\n", run("Steve: rang create Admin").split("enabled!\n")[1]);
	}

	@Test(expected = java.awt.HeadlessException.class)
	public void mainTriesToShowItsDialog() {
		EasyPex.main(null);
	}
}
