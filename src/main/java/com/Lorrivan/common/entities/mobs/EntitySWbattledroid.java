/*
 * A Droid faction mob that passes 100, 10 and 20 to EntitySWmob's setStats.
 */
package com.Lorrivan.common.entities.mobs;

import com.Lorrivan.common.enums.Factions;

import net.minecraft.world.World;

public class EntitySWbattledroid extends EntitySWmob
{
	public EntitySWbattledroid(World world)
	{
		super(world);
		this.setStats(Factions.Droid.Id, 100, 10, 20F);
	}
}
