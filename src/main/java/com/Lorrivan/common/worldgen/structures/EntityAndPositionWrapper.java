package com.Lorrivan.common.worldgen.structures;

import net.minecraft.world.ChunkPosition;

/**
 * An entity class name and the world position where a structure spawns it.
 */
public class EntityAndPositionWrapper
{
	public String entityClass;
	public ChunkPosition pos;

	public EntityAndPositionWrapper(String entityClass, ChunkPosition pos)
	{
		this.entityClass = entityClass;
		this.pos = pos;
	}
}
