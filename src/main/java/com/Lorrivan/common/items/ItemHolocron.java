package com.Lorrivan.common.items;

import com.Lorrivan.common.creativetabs.CreativeTabsManager;

import net.minecraft.item.ItemBlock;

/**
 * The item of the Holocron block, drawn by HolocronSpecialRenderer.
 */
public class ItemHolocron extends ItemBlock
{
	public ItemHolocron(int id)
	{
		super(id);
		this.func_77637_a(CreativeTabsManager.BlocksTab);
	}
}
