/*
 * A battle droid variant that inherits every stat from EntitySWbattledroid unchanged.
 */
package com.Lorrivan.common.entities.mobs;

import net.minecraft.world.World;

public class EntitySWB1battledroid extends EntitySWbattledroid
{
	public EntitySWB1battledroid(World world)
	{
		super(world);
	}
}
