/*
 * Weak hostile mob with 20 health and 4 damage; moveSpeed 0 keeps it in place, hitting only what
 * comes within 4 blocks.
 */
package com.Lorrivan.common.entities.mobs;

import com.Lorrivan.common.enums.Factions;

import net.minecraft.world.World;

public class EntitySWsarlaccTentacle extends EntitySWmob
{
	public EntitySWsarlaccTentacle(World world)
	{
		super(world);
		this.setStats(Factions.Hostile.Id, 50, 0, 20F);
		this.attackDamage = 4F;
		this.meleeReach = 4D;
		this.moveSpeed = 0D;
	}
}
