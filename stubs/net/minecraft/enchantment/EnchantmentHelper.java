// Stand-in for the host's EnchantmentHelper (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.enchantment;

import net.minecraft.entity.EntityLivingBase;

// the stand-in's items carry no enchantments, so every bonus is 0
public class EnchantmentHelper
{
	public static float func_77512_a(EntityLivingBase attacker, EntityLivingBase target)
	{
		return 0.0F;
	}

	public static int func_77507_b(EntityLivingBase attacker, EntityLivingBase target)
	{
		return 0;
	}

	public static int func_90036_a(EntityLivingBase attacker)
	{
		return 0;
	}
}
