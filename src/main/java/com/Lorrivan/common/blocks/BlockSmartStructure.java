package com.Lorrivan.common.blocks;

import net.minecraft.block.material.Material;

/**
 * The marker block under each chunk of a smart structure. StructureGenerationHelper stores the
 * TileEntitySmartStructure at its position itself.
 */
public class BlockSmartStructure extends SWBlock
{
	public BlockSmartStructure(int id, Material material, String texture)
	{
		super(id, material, texture);
	}
}
