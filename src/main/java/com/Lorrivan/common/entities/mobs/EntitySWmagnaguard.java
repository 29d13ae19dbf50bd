/*
 * Droid-faction battle droid whose setStats call follows the parent constructor, so 400 exp, 40
 * money, 60 health and 6 damage win.
 */
package com.Lorrivan.common.entities.mobs;

import com.Lorrivan.common.enums.Factions;

import net.minecraft.world.World;

public class EntitySWmagnaguard extends EntitySWbattledroid
{
	public EntitySWmagnaguard(World world)
	{
		super(world);
		this.setStats(Factions.Droid.Id, 400, 40, 60F);
		this.attackDamage = 6F;
	}
}
