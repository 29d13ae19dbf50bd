/*
 * The dewback gives 60 exp and 5 money and has 40 health.
 */
package com.Lorrivan.common.entities.mobs;

import net.minecraft.world.World;

public class EntitySWdewback extends EntitySWanimal
{
	public EntitySWdewback(World world)
	{
		super(world);
		this.setStats(60, 5, 40F);
	}
}
