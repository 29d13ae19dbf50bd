// Stand-in for the host's DamageSource (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource
{
	public static DamageSource field_76377_j = new DamageSource();
	public static DamageSource fall = new DamageSource();

	// thrown: the first entity hit, the second is credited
	public static DamageSource func_76356_a(Entity thrown, Entity thrower)
	{
		return new EntityDamageSourceIndirect(thrown, thrower);
	}

	public static DamageSource func_76365_a(EntityPlayer player)
	{
		return new EntityDamageSource(player);
	}

	public static DamageSource func_76358_a(EntityLivingBase mob)
	{
		return new EntityDamageSource(mob);
	}

	// the entity credited with the damage; none for a plain source
	public Entity func_76346_g()
	{
		return null;
	}
}
