package com.Lorrivan.common.tileentities;

import com.Lorrivan.common.utils.SerializableChunkCoordIntPair;
import com.Lorrivan.common.worldgen.structures.EntitiesInStructureSpawner;
import com.Lorrivan.common.worldgen.structures.MCEditSchematic;

import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.World;

/**
 * Sits at (7, 0, 7) of every chunk that holds a piece of a Smart Structure. The parent's holds the
 * placement settings its pieces are made with; each one spawns the structure's entities of its
 * chunk once it is woken (canUpdate).
 */
public class TileEntitySmartStructure extends TileEntity
{
	public MCEditSchematic schematic;
	public boolean isParent;
	public SerializableChunkCoordIntPair parentChunkPosition;
	/** World position of the schematic's origin, set on the parent. */
	public ChunkPosition localSpawnPosition;
	public boolean spawnAirBlocks;
	public int[] entityTokensID;
	public String[] entitiesToAdd;
	public int[] blockTokensID;
	public int[] blocksIDToAdd;
	public boolean canUpdate;

	public TileEntitySmartStructure(MCEditSchematic schematic, boolean isParent, SerializableChunkCoordIntPair parentChunkPosition)
	{
		this.schematic = schematic;
		this.isParent = isParent;
		this.parentChunkPosition = parentChunkPosition;
	}

	public ChunkPosition getSchematicSpawnPosition()
	{
		return this.localSpawnPosition;
	}

	@Override
	public boolean canUpdate()
	{
		return this.canUpdate;
	}

	/**
	 * Spawns the entities held for this chunk, then sleeps again, so each is spawned once.
	 */
	@Override
	public void func_70316_g()
	{
		EntitiesInStructureSpawner spawner = EntitiesInStructureSpawner.getStructureSpawnerForChunkSafely(this.field_70331_k.func_72938_d(this.field_70329_l, this.field_70327_n));
		for (int i = 0; i < spawner.totalEntities.size(); i++)
		{
			// A class that was not found is kept as null.
			if (spawner.totalEntities.get(i) == null) continue;
			ChunkPosition pos = spawner.totalEntitiesPosition.get(i);
			try
			{
				Entity entity = (Entity) spawner.totalEntities.get(i).getConstructor(World.class).newInstance(this.field_70331_k);
				entity.func_70107_b(pos.field_76930_a + 0.5D, pos.field_76928_b, pos.field_76929_c + 0.5D);
				this.field_70331_k.func_72838_d(entity);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		spawner.totalEntities.clear();
		spawner.totalEntitiesPosition.clear();
		this.canUpdate = false;
	}
}
