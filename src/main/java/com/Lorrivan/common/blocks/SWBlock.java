package com.Lorrivan.common.blocks;

import com.Lorrivan.common.creativetabs.CreativeTabsManager;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * A plain block of the mod: its texture name and the Blocks tab.
 */
public class SWBlock extends Block
{
	public SWBlock(int id, Material material, String texture)
	{
		super(id, material);
		this.func_111022_d(texture);
		this.func_71849_a(CreativeTabsManager.BlocksTab);
	}
}
