package com.Lorrivan.common.blocks;

import net.minecraft.block.material.Material;

// Mud is soft ground: the sand material.
public class BlockMud extends SWBlock
{
	public BlockMud(int id, String texture)
	{
		super(id, Material.field_76251_o, texture);
	}
}
