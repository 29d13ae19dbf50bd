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
		this.func_111022_d(texture);
		this.func_71849_a(CreativeTabsManager.OresTab);
	}

	@Override
	public int func_71885_a(int meta, Random random, int fortune)
	{
		return this.dropId;
	}
}
