/*
 * Neutral mob with 100 exp, 30 money and 20 health that keeps the default 3 melee damage.
 */
package com.Lorrivan.common.entities.mobs;

import com.Lorrivan.common.enums.Factions;

import net.minecraft.world.World;

public class EntitySWsmuggler extends EntitySWmob
{
	public EntitySWsmuggler(World world)
	{
		super(world);
		this.setStats(Factions.Neutral.Id, 100, 30, 20F);
	}
}
