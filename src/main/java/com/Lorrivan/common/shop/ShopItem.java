package com.Lorrivan.common.shop;

import net.minecraft.item.ItemStack;

/**
 * One thing the virtual shop sells: the stack and its price in credits.
 */
public class ShopItem
{
	public int cost;
	public ItemStack item;

	public ShopItem(int cost, ItemStack item)
	{
		this.cost = cost;
		this.item = item;
	}
}
