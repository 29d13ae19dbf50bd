/*
 * Calls setStats again after the battle droid's own call, this time with 200, 25 and 30.
 */
package com.Lorrivan.common.entities.mobs;

import com.Lorrivan.common.enums.Factions;

import net.minecraft.world.World;

public class EntitySWdroidcommander extends EntitySWbattledroid
{
	public EntitySWdroidcommander(World world)
	{
		super(world);
		this.setStats(Factions.Droid.Id, 200, 25, 30F);
	}
}
