/*
 * Endor tree leaves as a plain SWBlock that takes only its texture name.
 */
package com.Lorrivan.common.blocks;

import net.minecraft.block.material.Material;

public class BlockEndorTreeLeaves extends SWBlock
{
	public BlockEndorTreeLeaves(int id, String texture)
	{
		super(id, Material.field_76246_e, texture);
	}
}
