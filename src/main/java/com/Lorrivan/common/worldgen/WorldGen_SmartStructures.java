package com.Lorrivan.common.worldgen;

import com.Lorrivan.common.entities.mobs.EntitySWjabba;
import com.Lorrivan.common.entities.mobs.EntitySWsmuggler;
import com.Lorrivan.common.utils.SerializableChunkCoordIntPair;
import com.Lorrivan.common.worldgen.structures.MCEditSchematic;
import com.Lorrivan.common.worldgen.structures.SchematicsList;
import com.Lorrivan.common.worldgen.structures.StructureGenerationHelper;
import com.Lorrivan.common.worlds.SWWorldData;
import com.Lorrivan.common.worlds.Worlds;

import java.util.HashMap;
import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;

/**
 * Places Tatooine's Smart Structures: a new chunk first takes its piece of a structure begun next to
 * it; otherwise, while the world has no cantina (special spot 1) or no palace (spot 2), a free chunk
 * rarely begins it at a random spot of its surface. Sponge blocks (id 19) in a schematic mark
 * where its character spawns.
 */
public class WorldGen_SmartStructures implements IWorldGen
{
	private static final int[] entityTokensID = {19};

	public World mc_world;
	public Random random;
	public int chunkX;
	public int chunkZ;

	@Override
	public int timesToGenerate()
	{
		return 1;
	}

	@Override
	public void calValues(World mc_world, Random random, int chunkX, int chunkZ)
	{
		this.mc_world = mc_world;
		this.random = random;
		this.chunkX = chunkX;
		this.chunkZ = chunkZ;
	}

	@Override
	public boolean canGenerateInWorld(Worlds world)
	{
		return world == Worlds.Tatooine;
	}

	@Override
	public void generate()
	{
		Chunk chunk = this.mc_world.func_72938_d(this.chunkX, this.chunkZ);
		if (StructureGenerationHelper.shouldChunkGenerateNewSchematicPart(this.mc_world, chunk) || StructureGenerationHelper.isChunkAlreadyBusy(this.mc_world, chunk))
		{
			return;
		}
		// Rarely: one free chunk in a hundred begins a structure.
		if (this.random.nextInt(100) != 0)
		{
			return;
		}
		HashMap<Short, SerializableChunkCoordIntPair> spots = SWWorldData.forWorld(this.mc_world).specialSpots;
		MCEditSchematic schematic;
		String[] entitiesToAdd;
		if (!spots.containsKey((short) 1))
		{
			schematic = SchematicsList.moseisley_cantina_29x26;
			entitiesToAdd = new String[] {EntitySWsmuggler.class.getName()};
		}
		else if (!spots.containsKey((short) 2))
		{
			schematic = SchematicsList.tatooine_hutt_palace_126x125;
			entitiesToAdd = new String[] {EntitySWjabba.class.getName()};
		}
		else
		{
			return;
		}
		int x = this.chunkX + this.random.nextInt(16);
		int z = this.chunkZ + this.random.nextInt(16);
		StructureGenerationHelper.generateNewSchematicInChunk(this.mc_world, chunk, x, this.mc_world.func_72976_f(x, z), z, schematic, false, entityTokensID, entitiesToAdd);
	}
}
