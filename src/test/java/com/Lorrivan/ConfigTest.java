/*
 * Writes an older config into a temp game folder, loads the mod as a server once and keeps the
 * rewritten lines for the checks. Areas nest in braces, indented four spaces per level. The
 * getters address a value by dotted area path and name, with the empty area for top-level keys.
 * All tests share the one loaded ConfigManager, so values put into its areas stay for the tests
 * that run later.
 */
package com.Lorrivan;

import static org.junit.Assert.*;

import com.Lorrivan.common.ConfigManager;
import com.Lorrivan.common.ConfigManagerException;
import com.Lorrivan.common.blocks.BlockHollowPannel;
import com.Lorrivan.common.blocks.BlockManager;
import com.Lorrivan.common.utils.CustomConfigParser;

import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.block.Block;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.Launcher;

/** A user's edited file from an older version (cv=11) is rewritten on start, keeping and using every edit. */
public class ConfigTest
{
	private static File game;
	private static List<String> lines;

	@BeforeClass
	public static void start() throws Exception
	{
		game = Files.createTempDirectory("swconfig").toFile();
		new File(game, "Starwars").mkdir();
		// Six user values at depths one and two, one of them the item CopperCable, under the old
		// version 11.
		String old = "cv=11\nBlocks{\n    HollowPannel=571\n    ScrapMetal=572\n}\n"
			+ "Worlds{\n    Tatooine{\n        Blocks{\n            SandRock=570\n        }\n    }\n"
			+ "    Dagobah{\n        Blocks{\n            MushroomLightPurple=573\n            Mud=574\n        }\n    }\n}\n"
			+ "PowerNetwork{\n    Items{\n        CopperCable=5099\n    }\n}\n";
		Files.write(new File(game, "Starwars/config.ccfg").toPath(), old.getBytes("UTF-8"));
		Launcher.load(Side.SERVER, game);
		// Read right after loading, before any test can change the file.
		lines = Files.readAllLines(new File(game, "Starwars/config.ccfg").toPath());
	}

	@Test
	public void oldFileIsRewrittenWithTheEditsKeptAndUsed()
	{
		// The version line comes first and is raised to 12.
		assertEquals("cv=12", lines.get(0));
		// every edit survives, at its own nesting
		assertTrue(lines.contains("    HollowPannel=571"));
		assertTrue(lines.contains("    ScrapMetal=572"));
		assertTrue(lines.contains("            SandRock=570"));
		assertTrue(lines.contains("            MushroomLightPurple=573"));
		assertTrue(lines.contains("            Mud=574"));
		assertTrue(lines.contains("        CopperCable=5099"));
		// what the user had not set takes its default, the block CopperCable apart from the item
		assertTrue(lines.contains("        CopperCable=535"));
		assertTrue(lines.contains("    Caution1=548"));
		assertTrue(lines.contains("            Stnd.Green.on=5018"));

		// the blocks register at the ids of the file
		assertSame(BlockManager.getInstance().SandRock, Block.field_71973_m[570]);
		assertTrue(Block.field_71973_m[571] instanceof BlockHollowPannel);
		// No block registers at an id the file does not name.
		assertNull(Block.field_71973_m[500]);
		assertEquals(5099, ConfigManager.getInteger("PowerNetwork.Items", "CopperCable"));
	}

	@Test
	public void gettersFailAsTheySay()
	{
		// getInteger throws for an unknown area, a missing name and a value that is not a number,
		// such as lang's GB.lang.
		assertGetterThrows("Nowhere", "cv");
		assertGetterThrows("", "missing");
		assertGetterThrows("", "lang");
		try
		{
			ConfigManager.getString("Nowhere", "lang");
			fail();
		}
		catch (ConfigManagerException e) {}
		try
		{
			ConfigManager.getBoolean("Nowhere", "lang");
			fail();
		}
		catch (ConfigManagerException e) {}
		assertEquals("GB.lang", ConfigManager.getString("", "lang"));
		// getString returns null for a missing name but throws for an unknown area, while
		// getStringNOE gives the text "null" in both cases.
		assertNull(ConfigManager.getString("", "missing"));
		assertEquals("null", ConfigManager.getStringNOE("", "missing"));
		assertEquals("null", ConfigManager.getStringNOE("Nowhere", "lang"));

		// Put straight into the shared top-level area, so these values stay for any later test.
		ConfigManager.getInstance().areas.get("").put("on", "true");
		ConfigManager.getInstance().areas.get("").put("upper", "TRUE");
		assertTrue(ConfigManager.getBoolean("", "on"));
		// Booleans parse case-sensitively: "true" reads as true, "TRUE" as false.
		assertFalse(ConfigManager.getBoolean("", "upper"));
	}

	private static void assertGetterThrows(String area, String name)
	{
		try
		{
			ConfigManager.getInteger(area, name);
			fail(area + "/" + name);
		}
		catch (ConfigManagerException e) {}
	}

	@Test
	public void customConfigFilesLiveInTheModsConfigFolder()
	{
		// Custom files go to the game's config folder; load returns that File, or null when no
		// such file exists.
		CustomConfigParser.save("custom.ccfg");
		assertTrue(new File(game, "config/custom.ccfg").isFile());
		assertEquals(new File(game, "config/custom.ccfg"), CustomConfigParser.load("custom.ccfg"));
		assertNull(CustomConfigParser.load("absent.ccfg"));
	}
}
