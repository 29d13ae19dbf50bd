/*
 * Registers itself with FML's GameRegistry as a world generator and builds a list of ore
 * generators plus one structure generator from configured block IDs. For each chunk the game asks
 * it to populate, it maps the dimension ID to a Worlds value and logs unknown dimensions. It then
 * runs every generator allowed in that world, calling calValues then generate, repeated
 * timesToGenerate times. The list is filled only in loadCommon, so generate depends on loadCommon
 * having run first; the other two load hooks do nothing.
 */
package com.Lorrivan.common.worldgen;

import com.Lorrivan.common.ConfigManager;
import com.Lorrivan.common.interfaces.ICommonManager;
import com.Lorrivan.common.worlds.Worlds;

import cpw.mods.fml.common.IWorldGenerator;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.LinkedList;
import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

public class WorldGenManager implements ICommonManager, IWorldGenerator {
	/**
	 * The insertion order here is the order in which generators run in each chunk; the list stays
	 * null until loadCommon assigns it.
	 */
	public LinkedList<IWorldGen> WorldGenerators;

	public void loadCommon() {
		// Registration comes before the list is created, so the list must be in place before the
		// game first asks for chunk generation.
		GameRegistry.registerWorldGenerator(this);
		WorldGenerators = new LinkedList<IWorldGen>();
		// Crystals
		WorldGenerators.add(new WorldGen_Minable(Worlds.Earth, ConfigManager.getInteger("Blocks.Ores", "Crystal.Green"),
				3, 9, 80));
		// In each entry the three numbers are vein size, attempts per chunk and the upper height
		// bound, so red crystal tries 6 veins of size 3 per chunk below y 80.
		WorldGenerators.add(new WorldGen_Minable(Worlds.Earth, ConfigManager.getInteger("Blocks.Ores", "Crystal.Red"),
				3, 6, 80));
		WorldGenerators.add(new WorldGen_Minable(Worlds.Earth, ConfigManager.getInteger("Blocks.Ores", "Crystal.Blue"),
				3, 7, 80));
		WorldGenerators.add(new WorldGen_Minable(Worlds.Earth, ConfigManager.getInteger("Blocks.Ores", "Crystal.Purple"),
				3, 4, 80));
		WorldGenerators.add(new WorldGen_Minable(Worlds.Earth, ConfigManager.getInteger("Blocks.Ores", "Crystal.Yellow"),
				3, 2, 80));

		// Copper
		WorldGenerators.add(new WorldGen_Minable(Worlds.Earth,
				ConfigManager.getInteger("Blocks.Ores", "Copper.extra_small"), 10, 15, 128));
		// Copper entries range from extra_small, with 15 attempts of size 10, down to large, with
		// 3 attempts of size 4, all below y 128.
		WorldGenerators.add(new WorldGen_Minable(Worlds.Earth, ConfigManager.getInteger("Blocks.Ores", "Copper.small"),
				8, 10, 128));
		WorldGenerators.add(new WorldGen_Minable(Worlds.Earth, ConfigManager.getInteger("Blocks.Ores", "Copper.medium"),
				6, 5, 128));
		WorldGenerators.add(new WorldGen_Minable(Worlds.Earth, ConfigManager.getInteger("Blocks.Ores", "Copper.large"),
				4, 3, 128));
		// Silver
		WorldGenerators.add(new WorldGen_Minable(Worlds.Earth,
				ConfigManager.getInteger("Blocks.Ores", "Silver.extra_small"), 10, 10, 128));
		WorldGenerators.add(new WorldGen_Minable(Worlds.Earth, ConfigManager.getInteger("Blocks.Ores", "Silver.small"),
				9, 5, 128));
		WorldGenerators.add(new WorldGen_Minable(Worlds.Earth, ConfigManager.getInteger("Blocks.Ores", "Silver.medium"),
				6, 3, 128));
		WorldGenerators.add(new WorldGen_Minable(Worlds.Earth, ConfigManager.getInteger("Blocks.Ores", "Silver.large"),
				4, 1, 128));
		// Titanium
		WorldGenerators.add(new WorldGen_Minable(Worlds.Earth,
				ConfigManager.getInteger("Blocks.Ores", "Titanium.extra_small"), 6, 4, 50));
		// Titanium and aluminium are capped at height 50, running from 4 veins of size 6 down to 1
		// vein of size 1 per chunk.
		WorldGenerators.add(new WorldGen_Minable(Worlds.Earth,
				ConfigManager.getInteger("Blocks.Ores", "Titanium.small"), 4, 3, 50));
		WorldGenerators.add(new WorldGen_Minable(Worlds.Earth,
				ConfigManager.getInteger("Blocks.Ores", "Titanium.medium"), 2, 2, 50));
		WorldGenerators.add(new WorldGen_Minable(Worlds.Earth,
				ConfigManager.getInteger("Blocks.Ores", "Titanium.large"), 1, 1, 50));
		// Aluminium
		WorldGenerators.add(new WorldGen_Minable(Worlds.Earth,
				ConfigManager.getInteger("Blocks.Ores", "Aluminium.extra_small"), 6, 4, 50));
		WorldGenerators.add(new WorldGen_Minable(Worlds.Earth,
				ConfigManager.getInteger("Blocks.Ores", "Aluminium.small"), 4, 3, 50));
		WorldGenerators.add(new WorldGen_Minable(Worlds.Earth,
				ConfigManager.getInteger("Blocks.Ores", "Aluminium.medium"), 2, 2, 50));
		WorldGenerators.add(new WorldGen_Minable(Worlds.Earth,
				ConfigManager.getInteger("Blocks.Ores", "Aluminium.large"), 1, 1, 50));
		// Smart Structures
		WorldGenerators.add(new WorldGen_SmartStructures());

	}

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World mc_world, IChunkProvider chunkGenerator,
			IChunkProvider chunkProvider) {
		// The dimension ID taken from mc_world.field_73011_w.field_76574_g selects the Worlds
		// value that each generator compares against.
		Worlds world_enum = Worlds.getWorldFromID(mc_world.field_73011_w.field_76574_g);
		// Unknown worlds are only logged and the loop still runs with UNKNOWN, so only generators
		// whose canGenerateInWorld accepts UNKNOWN will place anything.
		if (world_enum.equals(Worlds.UNKNOWN))
			System.out.println("[World Generation] World with id " + mc_world.field_73011_w.field_76574_g
					+ " isn't a known world! Please add support for this world");
		for (IWorldGen gen : WorldGenerators) {
			/* Only perform generation if allowed for this world */
			if (gen.canGenerateInWorld(world_enum)) {
				// timesToGenerate is read again on every pass, and a value of 0 or less skips the
				// generator.
				for (int i = 0; i < gen.timesToGenerate(); ++i) {
					// Chunk indices are multiplied by 16 to give block coordinates of the chunk's
					// corner, so chunk 3 becomes block 48. The shared Random makes the results
					// depend on the order of calls.
					gen.calValues(mc_world, random, chunkX * 16, chunkZ * 16);
					gen.generate();
				}
			}
		}
	}

	@Override
	public void loadDedicatedServerOnly() {
	}

	@Override
	public void loadClientOnly() {

	}

}
