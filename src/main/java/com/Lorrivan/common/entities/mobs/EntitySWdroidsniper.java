/*
 * Calls setStats again after the battle droid's own call, this time with 150, 15 and 20.
 */
package com.Lorrivan.common.entities.mobs;

import com.Lorrivan.common.enums.Factions;

import net.minecraft.world.World;

public class EntitySWdroidsniper extends EntitySWbattledroid
{
	public EntitySWdroidsniper(World world)
	{
		super(world);
		this.setStats(Factions.Droid.Id, 150, 15, 20F);
	}
}
