/*
 * Calls setStats after the battle droid's own call, with 350, 35 and 60, then sets attackDamage to
 * 5.
 */
package com.Lorrivan.common.entities.mobs;

import com.Lorrivan.common.enums.Factions;

import net.minecraft.world.World;

public class EntitySWdroideka extends EntitySWbattledroid
{
	public EntitySWdroideka(World world)
	{
		super(world);
		this.setStats(Factions.Droid.Id, 350, 35, 60F);
		this.attackDamage = 5F;
	}
}
