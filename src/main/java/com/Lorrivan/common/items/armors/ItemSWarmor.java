package com.Lorrivan.common.items.armors;

import net.minecraft.item.EnumArmorMaterial;
import net.minecraft.item.ItemArmor;
import net.minecraft.util.ResourceLocation;

/**
 * A piece of armour (armorType 0 helmet to 3 boots). A helmet may carry the HUD drawn while it is
 * worn in first person.
 */
public class ItemSWarmor extends ItemArmor
{
	private ResourceLocation helmetHUD;

	public ItemSWarmor(int id, int armorType, ResourceLocation helmetHUD)
	{
		super(id, EnumArmorMaterial.IRON, 0, armorType);
		this.helmetHUD = helmetHUD;
		// wears out, so the helmet HUD's broken glass can follow its durability
		this.func_77656_e(240);
	}

	public ResourceLocation getHelmetHUD()
	{
		return this.helmetHUD;
	}
}
