package com.Lorrivan.common.blocks;

import net.minecraft.block.material.Material;

// Its light level is set by BlockManager.
public class BlockMushroomLightPurple extends SWBlock
{
	public BlockMushroomLightPurple(int id, String texture)
	{
		super(id, Material.field_76246_e, texture);
	}
}
