/*
 * Sith-faction mob with 500 exp, 50 money, 60 health and 6 damage, carrying a red single saber to
 * throw.
 */
package com.Lorrivan.common.entities.mobs;

import com.Lorrivan.common.enums.Factions;

import net.minecraft.world.World;

public class EntitySWsith extends EntitySWmob
{
	public EntitySWsith(World world)
	{
		super(world);
		this.setStats(Factions.Sith.Id, 500, 50, 60F);
		this.attackDamage = 6F;
		this.saberName = "ls_stnd_single_red_on";
	}
}
