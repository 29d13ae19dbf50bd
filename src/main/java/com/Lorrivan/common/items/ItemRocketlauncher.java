/*
 * Using this item spawns one rocket entity for the player. The spawn runs only on the server, and
 * the used stack is returned unchanged.
 */
package com.Lorrivan.common.items;

import com.Lorrivan.common.entities.EntitySWrocket;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Right click fires a rocket from the player's eye, on the server.
 */
public class ItemRocketlauncher extends Item
{
	public ItemRocketlauncher(int id)
	{
		super(id);
		// Limits the stack size to 1, so each launcher sits alone in its slot.
		this.func_77625_d(1);
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		// On the client the world is remote, so no rocket is spawned there.
		if (!world.field_72995_K)
		{
			world.func_72838_d(new EntitySWrocket(world, (short)0, player, 1.5F, 4));
		}
		return stack;
	}
}
