/*
 * Checks what the world generator builds on a server started with seed 42. Overworld chunks near
 * the origin may differ from the flat layers only at stone layers and only by configured ore ids.
 * Each planet gets a WorldProviderSW dimension, and an unknown dimension is still generated but
 * logged. Tatooine records the chunks of its cantina and palace and saves them with the world. The
 * fixed seed keeps the chunk scans and counts repeatable.
 */
package com.Lorrivan;

import static org.junit.Assert.*;

import com.Lorrivan.common.ConfigManager;
import com.Lorrivan.common.tileentities.TileEntitySmartStructure;
import com.Lorrivan.common.utils.SerializableChunkCoordIntPair;
import com.Lorrivan.common.worldgen.structures.SchematicsList;
import com.Lorrivan.common.worlds.SWWorldData;
import com.Lorrivan.common.worlds.WorldProviderSW;
import com.Lorrivan.common.worlds.Worlds;

import cpw.mods.fml.relauncher.Side;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.World;
import net.minecraft.world.storage.MapStorage;
import net.minecraftforge.common.DimensionManager;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.Launcher;

/** The world generator of a started server: ores of the overworld, the planets, Tatooine's structures. */
public class WorldGenTest
{
	/**
	 * Kept so the last test can open a new MapStorage on the same saved world directory.
	 */
	private static File game;

	@BeforeClass
	public static void start() throws Exception
	{
		game = Files.createTempDirectory("swworldgen").toFile();
		// Set before Launcher.load so that the worlds created during loading use it.
		DimensionManager.seed = 42L;
		Launcher.load(Side.SERVER, game);
	}

	// the configured ids of the ores the overworld gets
	private static Set<Integer> oreIds()
	{
		// 5 crystal colours plus 4 metals in 4 sizes: 21 lookups, fewer ids if the config repeats
		// one.
		Set<Integer> ids = new HashSet<Integer>();
		for (String colour : new String[] {"Green", "Red", "Blue", "Purple", "Yellow"})
			ids.add(ConfigManager.getInteger("Blocks.Ores", "Crystal." + colour));
		for (String metal : new String[] {"Copper", "Silver", "Titanium", "Aluminium"})
			for (String size : new String[] {"extra_small", "small", "medium", "large"})
				ids.add(ConfigManager.getInteger("Blocks.Ores", metal + "." + size));
		return ids;
	}

	@Test
	public void oresOnlyInFormerStoneOfTheOverworld()
	{
		World earth = DimensionManager.getWorld(0);
		Set<Integer> ores = oreIds();
		Set<Integer> found = new HashSet<Integer>();
		int titaniumLarge = ConfigManager.getInteger("Blocks.Ores", "Titanium.large");
		int aluminiumLarge = ConfigManager.getInteger("Blocks.Ores", "Aluminium.large");
		// Scans the 5x5 chunks from -2 to 2 on each axis, y 0 to 79, making each chunk before
		// reading it.
		for (int cx = -2; cx <= 2; cx++)
		{
			for (int cz = -2; cz <= 2; cz++)
			{
				earth.func_72938_d(cx * 16, cz * 16);
				// veins of one block, one a chunk: one pass, not two
				int titanium = 0;
				int aluminium = 0;
				for (int x = cx * 16; x < cx * 16 + 16; x++)
				{
					for (int z = cz * 16; z < cz * 16 + 16; z++)
					{
						for (int y = 0; y < 80; y++)
						{
							int id = earth.func_72798_a(x, y, z);
							// Expected flat column: bedrock 7 at y 0, stone 1 up to 59, dirt 3
							// from 60 to 62, grass 2 at 63, air above; for example y 61 gives 3.
							int flat = y == 0 ? 7 : y < 60 ? 1 : y < 63 ? 3 : y == 63 ? 2 : 0;
							if (id != flat)
							{
								// A difference is allowed only where stone would be and only as
								// one of the configured ores; the message names the id that was
								// found.
								assertEquals("stone under " + id, 1, flat);
								assertTrue("ore " + id, ores.contains(id));
								found.add(id);
							}
							titanium += id == titaniumLarge ? 1 : 0;
							aluminium += id == aluminiumLarge ? 1 : 0;
						}
					}
				}
				// Large titanium and large aluminium may each appear at most once in a whole
				// chunk.
				assertTrue(titanium <= 1 && aluminium <= 1);
			}
		}
		// Every configured ore must appear somewhere in the 25 chunks, and no other id may.
		assertEquals(ores, found);

		// On every planet, chunk (0, 0) must be solid stone from y 1 to 59, so no ore is placed
		// there.
		for (Worlds planet : new Worlds[] {Worlds.Tatooine, Worlds.Dagobah, Worlds.Endor, Worlds.Mustafar})
		{
			World w = DimensionManager.getWorld(planet.dimensionID);
			w.func_72938_d(0, 0);
			for (int x = 0; x < 16; x++)
				for (int z = 0; z < 16; z++)
					for (int y = 1; y < 60; y++)
						assertEquals(1, w.func_72798_a(x, y, z));
		}
	}

	@Test
	public void planetsAreDimensionsOfTheirOwn()
	{
		assertSame(Worlds.Earth, Worlds.getWorldFromID(0));
		for (Worlds planet : new Worlds[] {Worlds.Tatooine, Worlds.Dagobah, Worlds.Endor, Worlds.Mustafar})
		{
			World w = DimensionManager.getWorld(planet.dimensionID);
			assertTrue(w.field_73011_w instanceof WorldProviderSW);
			assertSame(planet, Worlds.getWorldFromID(w.field_73011_w.field_76574_g));
		}
		// another mod's dimension is generated too, and logged as unknown
		DimensionManager.registerDimension(17, Worlds.Endor.dimensionID);
		// System.out is swapped only around the generation and restored in finally, so later
		// output prints normally even if generation throws.
		PrintStream out = System.out;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setOut(new PrintStream(log));
		try
		{
			DimensionManager.getWorld(17).func_72938_d(0, 0);
		}
		finally
		{
			System.setOut(out);
		}
		assertTrue(log.toString().contains("World with id 17 isn't a known world"));
	}

	@Test
	public void tatooineGetsItsCantinaAndPalaceRemembered() throws Exception
	{
		World tatooine = DimensionManager.getWorld(Worlds.Tatooine.dimensionID);
		HashMap<Short, SerializableChunkCoordIntPair> spots = SWWorldData.forWorld(tatooine).specialSpots;
		int made = 0;
		// Makes chunks 60 to a row, x from -30 to 29 and z from 5 upward, until both spots are
		// recorded or 3600 chunks are made. For example, made 61 is chunk (-29, 6).
		for (; made < 3600 && spots.size() < 2; made++)
			tatooine.func_72938_d((made % 60 - 30) * 16, (made / 60 + 5) * 16);
		// rarely: not in the first free chunks
		assertTrue(made > 20);

		SerializableChunkCoordIntPair cantina = spots.get((short) 1);
		SerializableChunkCoordIntPair palace = spots.get((short) 2);
		// The parent tile entity sits at block (7, 0, 7) within the recorded chunk.
		TileEntitySmartStructure te = (TileEntitySmartStructure) tatooine.func_72796_p(cantina.chunkXPos * 16 + 7, 0, cantina.chunkZPos * 16 + 7);
		assertTrue(te.isParent);
		assertSame(SchematicsList.moseisley_cantina_29x26, te.schematic);
		te = (TileEntitySmartStructure) tatooine.func_72796_p(palace.chunkXPos * 16 + 7, 0, palace.chunkZPos * 16 + 7);
		assertSame(SchematicsList.tatooine_hutt_palace_126x125, te.schematic);

		// saved with the world as the host saves it, and read back by a new start
		DimensionManager.getWorld(0).field_72988_C.saveAllData();
		// A fresh MapStorage on the same data directory reads the saved data back by Tatooine's
		// per-dimension key.
		SWWorldData read = (SWWorldData) new MapStorage(new File(game, "world/data")).func_75742_a(SWWorldData.class, "SWWorldData_DIM" + Worlds.Tatooine.dimensionID);
		assertEquals(spots, read.specialSpots);
	}
}
