/*
 * A Neutral faction mob that passes 200, 20 and 40 to setStats, then sets attackDamage to 5.
 */
package com.Lorrivan.common.entities.mobs;

import com.Lorrivan.common.enums.Factions;

import net.minecraft.world.World;

public class EntitySWgamorreanGuard extends EntitySWmob
{
	public EntitySWgamorreanGuard(World world)
	{
		super(world);
		this.setStats(Factions.Neutral.Id, 200, 20, 40F);
		this.attackDamage = 5F;
	}
}
