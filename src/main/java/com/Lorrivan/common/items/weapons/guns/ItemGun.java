package com.Lorrivan.common.items.weapons.guns;

import com.Lorrivan.common.entities.player.PlayerCustomProperties;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * A gun. wielding is the WieldingWeapons id that tells how it is held. A gun with a scope (scope
 * above 1) zooms by scope and shows scopeTexture while its use is held.
 */
public class ItemGun extends Item
{
	public int wielding;
	public float scope;
	public ResourceLocation scopeTexture;

	public ItemGun(int id, int wielding, float scope, ResourceLocation scopeTexture)
	{
		super(id);
		this.wielding = wielding;
		this.scope = scope;
		this.scopeTexture = scopeTexture;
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
		if (this.scope > 1F)
		{
			player.func_71008_a(stack, this.func_77626_a(stack));
			PlayerCustomProperties ExtPropPlayer = (PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties");
			ExtPropPlayer.scope = this.scope;
			ExtPropPlayer.scopeTexture = this.scopeTexture;
		}
		return stack;
	}

	@Override
	public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int ticksLeft)
	{
		PlayerCustomProperties ExtPropPlayer = (PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties");
		ExtPropPlayer.scope = 1F;
		ExtPropPlayer.scopeTexture = null;
	}
}
