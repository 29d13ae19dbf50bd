/*
 * A Neutral faction mob that passes 30, 10 and 12 to EntitySWmob's setStats.
 */
package com.Lorrivan.common.entities.mobs;

import com.Lorrivan.common.enums.Factions;

import net.minecraft.world.World;

public class EntitySWjawa extends EntitySWmob
{
	public EntitySWjawa(World world)
	{
		super(world);
		this.setStats(Factions.Neutral.Id, 30, 10, 12F);
	}
}
