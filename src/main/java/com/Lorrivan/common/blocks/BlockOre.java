package com.Lorrivan.common.blocks;

import com.Lorrivan.common.creativetabs.CreativeTabsManager;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * An ore of one size; every size drops the metal's drop block (dropId). The size (1 to 4) is not
 * used by the block.
 */
public class BlockOre extends Block
{
	public int dropId;

	public BlockOre(int id, String texture, int size, int dropId)
	{
		super(id, Material.field_76246_e);
		this.dropId = dropId;
		this.setTextureName(texture);
		this.setCreativeTab(CreativeTabsManager.OresTab);
	}

	@Override
	public int idDropped(int meta, Random random, int fortune)
	{
		return this.dropId;
	}
}
