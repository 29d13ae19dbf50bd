/*
 * A block in the Blocks tab that carries a tile entity. The game calls func_72274_a for each
 * placed block, and each call makes a new TileEntitySAMS.
 */
package com.Lorrivan.common.blocks;

import com.Lorrivan.common.creativetabs.CreativeTabsManager;
import com.Lorrivan.common.tileentities.TileEntitySAMS;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockSAMS extends BlockContainer
{
	public BlockSAMS(int id)
	{
		super(id, Material.field_76246_e);
		this.func_71849_a(CreativeTabsManager.BlocksTab);
	}

	@Override
	public TileEntity func_72274_a(World world)
	{
		return new TileEntitySAMS();
	}
}
