/*
 * World-generation feature contract: for each chunk the manager checks canGenerateInWorld, then
 * repeats calValues followed by generate timesToGenerate times.
 */
package com.Lorrivan.common.worldgen;

import com.Lorrivan.common.worlds.Worlds;

import java.util.Random;

import net.minecraft.world.World;

public interface IWorldGen {
	public int timesToGenerate();

	public void calValues(World mc_world, Random random, int chunkX, int chunkZ);

	public boolean canGenerateInWorld(Worlds world);

	public void generate();
}
