/*
 * A Neutral faction mob that passes 20, 5 and 20 to EntitySWmob's setStats.
 */
package com.Lorrivan.common.entities.mobs;

import com.Lorrivan.common.enums.Factions;

import net.minecraft.world.World;

public class EntitySWcivilian extends EntitySWmob
{
	public EntitySWcivilian(World world)
	{
		super(world);
		this.setStats(Factions.Neutral.Id, 20, 5, 20F);
	}
}
