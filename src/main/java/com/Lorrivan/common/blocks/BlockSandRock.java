package com.Lorrivan.common.blocks;

import net.minecraft.block.material.Material;

// Sand rock takes the sand material that the undestructible sand uses.
public class BlockSandRock extends SWBlock
{
	public BlockSandRock(int id, String texture)
	{
		super(id, Material.field_76251_o, texture);
	}
}
