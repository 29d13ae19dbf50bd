package com.Lorrivan.common.blocks;

import com.Lorrivan.common.tileentities.TileEntitySmartStructure;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The marker block under each chunk of a smart structure. It holds the chunk's
 * TileEntitySmartStructure, which StructureGenerationHelper fills or replaces.
 */
public class BlockSmartStructure extends SWBlock
{
	public BlockSmartStructure(int id, Material material, String texture)
	{
		super(id, material, texture);
	}

	@Override
	public boolean hasTileEntity(int metadata)
	{
		return true;
	}

	@Override
	public TileEntity createTileEntity(World world, int metadata)
	{
		return new TileEntitySmartStructure();
	}
}
