/*
 * Places one configured ore vein type through Minecraft's WorldGenMinable, only in chunks of a
 * single Worlds value. Each generate must be preceded by calValues. That call picks a random x and
 * z inside the 16-block chunk and a random height below both maxY and the terrain height there,
 * and stores them in fields that generate then reads.
 */
package com.Lorrivan.common.worldgen;

import com.Lorrivan.common.worlds.Worlds;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenMinable;

/**
 * This one automatically handles the generation of ores in each chunk
 * specifying the quantity etc
 */
public class WorldGen_Minable implements IWorldGen {

	public WorldGen_Minable(final Worlds world, final int blockId, final int amount, final int noToGen, final int maxY) {
		this.world = world;
		this.blockId = blockId;
		this.amount = amount;
		this.noToGen = noToGen;
		this.maxY = maxY;
	}

	public void calValues(final World mc_world, final Random random, final int chunkX, final int chunkZ) {
		this.mc_world = mc_world;
		this.random = random;
		xCoord = chunkX + random.nextInt(16);
		zCoord = chunkZ + random.nextInt(16);
		// When maxY or the column height is 0, no new height or generator is set.
		if (maxY > 0 && mc_world.func_72976_f(xCoord, zCoord) > 0) {
			// y is drawn below whichever bound is smaller; maxY 80 over a column height of 64
			// gives y from 0 to 63.
			yCoord = maxY <= mc_world.func_72976_f(xCoord, zCoord) ? random.nextInt(maxY) : random.nextInt(mc_world.func_72976_f(xCoord, zCoord));
			gen = new WorldGenMinable(blockId, amount);
		}
	}

	@Override
	public boolean canGenerateInWorld(final Worlds world) {
		return this.world == world;
	}

	@Override
	public void generate() {
		// A y of 0 is treated as nothing chosen, so a vein drawn at exactly 0 is skipped as well.
		if (yCoord != 0) {
			gen.func_76484_a(mc_world, random, xCoord, yCoord, zCoord);
		}
	}

	@Override
	public int timesToGenerate() {
		return noToGen;
	}

	public int blockId;

	public int amount;
	public int noToGen;
	public int maxY;

	public int xCoord;
	public int yCoord;
	public int zCoord;
	public WorldGenMinable gen;
	public World mc_world;
	public Random random;
	public Worlds world;
}
