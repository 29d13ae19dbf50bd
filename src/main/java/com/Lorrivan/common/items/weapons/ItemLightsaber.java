package com.Lorrivan.common.items.weapons;

import com.Lorrivan.common.entities.player.PlayerCustomProperties;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * A lightsaber, on or off. twin is the same saber in the other state: the key handler swaps the
 * held saber for it. Holding use puts the player in defense position.
 */
public class ItemLightsaber extends Item
{
	public boolean isDouble;
	public ItemLightsaber twin;

	public ItemLightsaber(int id, boolean isDouble)
	{
		super(id);
		this.isDouble = isDouble;
		this.func_77625_d(1);
	}

	@Override
	public int func_77626_a(ItemStack stack)
	{
		return 72000;
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		player.func_71008_a(stack, this.func_77626_a(stack));
		((PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties")).defensePos = true;
		return stack;
	}

	@Override
	public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int ticksLeft)
	{
		((PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties")).defensePos = false;
	}
}
