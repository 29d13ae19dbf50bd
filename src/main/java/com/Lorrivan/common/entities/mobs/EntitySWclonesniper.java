/*
 * Calls setStats again after the clone trooper's own call, this time with 150, 15 and 20.
 */
package com.Lorrivan.common.entities.mobs;

import com.Lorrivan.common.enums.Factions;

import net.minecraft.world.World;

public class EntitySWclonesniper extends EntitySWclonetrooper
{
	public EntitySWclonesniper(World world)
	{
		super(world);
		this.setStats(Factions.Clone.Id, 150, 15, 20F);
	}
}
