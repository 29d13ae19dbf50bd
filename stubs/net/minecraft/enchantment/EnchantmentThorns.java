// Stand-in for the host's EnchantmentThorns (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.enchantment;

import java.util.Random;

import net.minecraft.entity.EntityLivingBase;

public class EnchantmentThorns
{
	// thorns on the target's armour hurt the attacker: no armour is enchanted
	public static void func_92096_a(EntityLivingBase attacker, EntityLivingBase target, Random random)
	{
	}
}
