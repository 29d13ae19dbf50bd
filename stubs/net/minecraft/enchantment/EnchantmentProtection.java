// Stand-in for the host's EnchantmentProtection (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.enchantment;

import net.minecraft.entity.Entity;

public class EnchantmentProtection
{
	// the blast push after blast protection: no armour is enchanted, so the push is whole
	public static double func_92092_a(Entity entity, double push)
	{
		return push;
	}
}
