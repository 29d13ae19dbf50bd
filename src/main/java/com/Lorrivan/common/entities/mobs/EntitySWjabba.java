/*
 * A Neutral faction mob that passes 500, 300 and 100 to setStats and has moveSpeed set to zero.
 */
package com.Lorrivan.common.entities.mobs;

import com.Lorrivan.common.enums.Factions;

import net.minecraft.world.World;

public class EntitySWjabba extends EntitySWmob
{
	public EntitySWjabba(World world)
	{
		super(world);
		this.setStats(Factions.Neutral.Id, 500, 300, 100F);
		this.moveSpeed = 0D;
	}
}
