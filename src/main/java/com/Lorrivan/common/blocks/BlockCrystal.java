package com.Lorrivan.common.blocks;

import com.Lorrivan.common.creativetabs.CreativeTabsManager;
import com.Lorrivan.common.tileentities.TileEntityCrystalOre;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * A lightsaber crystal, drawn by its tile entity renderer. saberColour is a SaberColors id. The
 * last two values BlockManager passes are not used by the block.
 */
public class BlockCrystal extends BlockContainer
{
	public int saberColour;

	public BlockCrystal(int id, int saberColour, int a, int b)
	{
		super(id, Material.field_76246_e);
		this.saberColour = saberColour;
		this.func_71849_a(CreativeTabsManager.OresTab);
	}

	@Override
	public TileEntity func_72274_a(World world)
	{
		return new TileEntityCrystalOre();
	}
}
