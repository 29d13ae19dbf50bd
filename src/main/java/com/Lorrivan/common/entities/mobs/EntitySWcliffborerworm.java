/*
 * The cliff borer worm gives 150 exp and 15 money and has 50 health.
 */
package com.Lorrivan.common.entities.mobs;

import net.minecraft.world.World;

public class EntitySWcliffborerworm extends EntitySWanimal
{
	public EntitySWcliffborerworm(World world)
	{
		super(world);
		this.setStats(150, 15, 50F);
	}
}
