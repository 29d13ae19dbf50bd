package com.Lorrivan.common.tileentities;

import com.Lorrivan.common.utils.SerializableChunkCoordIntPair;
import com.Lorrivan.common.worldgen.structures.EntitiesInStructureSpawner;
import com.Lorrivan.common.worldgen.structures.MCEditSchematic;
import com.Lorrivan.common.worldgen.structures.SchematicsList;

import java.lang.reflect.Field;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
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

	/** Made by the marker block, or by the game when it loads a saved one. */
	public TileEntitySmartStructure()
	{
	}

	public TileEntitySmartStructure(MCEditSchematic schematic, boolean isParent, SerializableChunkCoordIntPair parentChunkPosition)
	{
		this.schematic = schematic;
		this.isParent = isParent;
		this.parentChunkPosition = parentChunkPosition;
	}

	/**
	 * Saves what the structure's pieces are made with: the schematic by its name in SchematicsList,
	 * the spawn position, the parent chunk, the air setting and the tokens.
	 */
	@Override
	public void func_70310_b(NBTTagCompound nbt)
	{
		super.func_70310_b(nbt);
		for (Field field : SchematicsList.class.getFields())
		{
			try
			{
				if (field.get(null) == this.schematic && this.schematic != null)
					nbt.func_74778_a("Schematic", field.getName());
			}
			catch (IllegalAccessException e)
			{
				e.printStackTrace();
			}
		}
		nbt.func_74757_a("IsParent", this.isParent);
		if (this.parentChunkPosition != null)
		{
			nbt.func_74768_a("ParentChunkX", this.parentChunkPosition.chunkXPos);
			nbt.func_74768_a("ParentChunkZ", this.parentChunkPosition.chunkZPos);
		}
		if (this.localSpawnPosition != null)
		{
			nbt.func_74768_a("SpawnX", this.localSpawnPosition.field_76930_a);
			nbt.func_74768_a("SpawnY", this.localSpawnPosition.field_76928_b);
			nbt.func_74768_a("SpawnZ", this.localSpawnPosition.field_76929_c);
		}
		nbt.func_74757_a("SpawnAirBlocks", this.spawnAirBlocks);
		if (this.entityTokensID != null)
		{
			NBTTagCompound tokens = new NBTTagCompound();
			tokens.func_74768_a("Count", this.entityTokensID.length);
			for (int i = 0; i < this.entityTokensID.length; i++)
			{
				tokens.func_74768_a("Token" + i, this.entityTokensID[i]);
				tokens.func_74778_a("Entity" + i, this.entitiesToAdd[i]);
			}
			nbt.func_74766_a("EntityTokens", tokens);
		}
		if (this.blockTokensID != null)
		{
			NBTTagCompound tokens = new NBTTagCompound();
			tokens.func_74768_a("Count", this.blockTokensID.length);
			for (int i = 0; i < this.blockTokensID.length; i++)
			{
				tokens.func_74768_a("Token" + i, this.blockTokensID[i]);
				tokens.func_74768_a("Block" + i, this.blocksIDToAdd[i]);
			}
			nbt.func_74766_a("BlockTokens", tokens);
		}
	}

	@Override
	public void func_70307_a(NBTTagCompound nbt)
	{
		super.func_70307_a(nbt);
		try
		{
			if (nbt.func_74764_b("Schematic"))
				this.schematic = (MCEditSchematic) SchematicsList.class.getField(nbt.func_74779_i("Schematic")).get(null);
		}
		catch (ReflectiveOperationException e)
		{
			e.printStackTrace();
		}
		this.isParent = nbt.func_74767_n("IsParent");
		if (nbt.func_74764_b("ParentChunkX"))
			this.parentChunkPosition = new SerializableChunkCoordIntPair(nbt.func_74762_e("ParentChunkX"), nbt.func_74762_e("ParentChunkZ"));
		if (nbt.func_74764_b("SpawnX"))
			this.localSpawnPosition = new ChunkPosition(nbt.func_74762_e("SpawnX"), nbt.func_74762_e("SpawnY"), nbt.func_74762_e("SpawnZ"));
		this.spawnAirBlocks = nbt.func_74767_n("SpawnAirBlocks");
		if (nbt.func_74764_b("EntityTokens"))
		{
			NBTTagCompound tokens = nbt.func_74775_l("EntityTokens");
			this.entityTokensID = new int[tokens.func_74762_e("Count")];
			this.entitiesToAdd = new String[this.entityTokensID.length];
			for (int i = 0; i < this.entityTokensID.length; i++)
			{
				this.entityTokensID[i] = tokens.func_74762_e("Token" + i);
				this.entitiesToAdd[i] = tokens.func_74779_i("Entity" + i);
			}
		}
		if (nbt.func_74764_b("BlockTokens"))
		{
			NBTTagCompound tokens = nbt.func_74775_l("BlockTokens");
			this.blockTokensID = new int[tokens.func_74762_e("Count")];
			this.blocksIDToAdd = new int[this.blockTokensID.length];
			for (int i = 0; i < this.blockTokensID.length; i++)
			{
				this.blockTokensID[i] = tokens.func_74762_e("Token" + i);
				this.blocksIDToAdd[i] = tokens.func_74762_e("Block" + i);
			}
		}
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
