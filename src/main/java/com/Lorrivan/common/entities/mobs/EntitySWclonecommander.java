/*
 * Calls setStats again after the clone trooper's own call, this time with 200, 25 and 30.
 */
package com.Lorrivan.common.entities.mobs;

import com.Lorrivan.common.enums.Factions;

import net.minecraft.world.World;

public class EntitySWclonecommander extends EntitySWclonetrooper
{
	public EntitySWclonecommander(World world)
	{
		super(world);
		this.setStats(Factions.Clone.Id, 200, 25, 30F);
	}
}
