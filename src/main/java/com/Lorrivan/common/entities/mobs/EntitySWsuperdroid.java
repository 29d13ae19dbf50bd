/*
 * Droid-faction battle droid whose setStats call follows the parent constructor, so 300 exp, 30
 * money and 50 health win.
 */
package com.Lorrivan.common.entities.mobs;

import com.Lorrivan.common.enums.Factions;

import net.minecraft.world.World;

public class EntitySWsuperdroid extends EntitySWbattledroid
{
	public EntitySWsuperdroid(World world)
	{
		super(world);
		this.setStats(Factions.Droid.Id, 300, 30, 50F);
		this.attackDamage = 6F;
	}
}
