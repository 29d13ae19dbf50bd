/*
 * Metal ship plating as a plain SWBlock that takes only its texture name.
 */
package com.Lorrivan.common.blocks;

import net.minecraft.block.material.Material;

public class BlockMetalShip extends SWBlock
{
	public BlockMetalShip(int id, String texture)
	{
		super(id, Material.field_76246_e, texture);
	}
}
