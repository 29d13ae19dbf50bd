/*
 * Hostile mob with 150 exp, 15 money, 25 health and 4 damage per melee hit.
 */
package com.Lorrivan.common.entities.mobs;

import com.Lorrivan.common.enums.Factions;

import net.minecraft.world.World;

public class EntitySWtusken extends EntitySWmob
{
	public EntitySWtusken(World world)
	{
		super(world);
		this.setStats(Factions.Hostile.Id, 150, 15, 25F);
		this.attackDamage = 4F;
	}
}
