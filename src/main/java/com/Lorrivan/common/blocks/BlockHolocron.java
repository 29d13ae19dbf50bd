package com.Lorrivan.common.blocks;

import com.Lorrivan.common.creativetabs.CreativeTabsManager;
import com.Lorrivan.common.tileentities.TileEntityHolocron;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

// Drawn by its tile entity renderer; its item is the ItemHolocron that BlockManager puts in its slot.
public class BlockHolocron extends BlockContainer
{
	public BlockHolocron(int id)
	{
		super(id, Material.field_76246_e);
		this.func_71849_a(CreativeTabsManager.BlocksTab);
	}

	@Override
	public TileEntity func_72274_a(World world)
	{
		return new TileEntityHolocron();
	}
}
