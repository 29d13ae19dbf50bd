/*
 * Item that stacks to one; using it opens gui 1 on the client only and returns the stack
 * unchanged.
 */
package com.Lorrivan.common.items;

import com.Lorrivan.common.StarwarsCommon;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Right click opens the communicator screen (gui 1) on the client.
 */
public class ItemCommunicator extends Item
{
	public ItemCommunicator(int id)
	{
		super(id);
		this.func_77625_d(1);
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		// field_72995_K is the world's client-side flag, so the server side just returns the
		// stack.
		if (world.field_72995_K)
		{
			player.openGui(StarwarsCommon.instance, 1, world, 0, 0, 0);
		}
		return stack;
	}
}
