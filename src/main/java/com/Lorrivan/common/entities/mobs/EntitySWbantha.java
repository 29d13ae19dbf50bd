/*
 * The bantha rewards 50 exp and 5 money and has full 40 health.
 */
package com.Lorrivan.common.entities.mobs;

import net.minecraft.world.World;

public class EntitySWbantha extends EntitySWanimal
{
	public EntitySWbantha(World world)
	{
		super(world);
		this.setStats(50, 5, 40F);
	}
}
