/*
 * A pane block: BlockPane builds it from the face and side textures, the material and the drop
 * flag, and it is listed in the Blocks tab.
 */
package com.Lorrivan.common.blocks;

import com.Lorrivan.common.creativetabs.CreativeTabsManager;

import net.minecraft.block.BlockPane;
import net.minecraft.block.material.Material;

public class BlockHollowPannel extends BlockPane
{
	public BlockHollowPannel(int id, String texture, String sideTexture, Material material, boolean dropsItself)
	{
		super(id, texture, sideTexture, material, dropsItself);
		this.func_71849_a(CreativeTabsManager.BlocksTab);
	}
}
