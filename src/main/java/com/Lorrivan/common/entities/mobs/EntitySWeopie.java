/*
 * The eopie gives 40 exp and 5 money and has 30 health.
 */
package com.Lorrivan.common.entities.mobs;

import net.minecraft.world.World;

public class EntitySWeopie extends EntitySWanimal
{
	public EntitySWeopie(World world)
	{
		super(world);
		this.setStats(40, 5, 30F);
	}
}
