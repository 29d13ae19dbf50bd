package com.Lorrivan.common.worldgen.structures;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.world.ChunkPosition;
import net.minecraft.world.chunk.Chunk;

/**
 * The entities a Smart Structure spawns in one chunk (a class and its world position at the same
 * index); the chunk's TileEntitySmartStructure spawns them.
 */
public class EntitiesInStructureSpawner
{
	private static HashMap<Chunk, EntitiesInStructureSpawner> spawners = new HashMap<Chunk, EntitiesInStructureSpawner>();

	public ArrayList<Class> totalEntities = new ArrayList<Class>();
	public ArrayList<ChunkPosition> totalEntitiesPosition = new ArrayList<ChunkPosition>();

	public static EntitiesInStructureSpawner getStructureSpawnerForChunkSafely(Chunk chunk)
	{
		if (!spawners.containsKey(chunk))
		{
			spawners.put(chunk, new EntitiesInStructureSpawner());
		}
		return spawners.get(chunk);
	}
}
