/*
 * Hostile mob that never moves: with moveSpeed 0, fight sets its motion to zero, so it only hits
 * targets within 4 blocks.
 */
package com.Lorrivan.common.entities.mobs;

import com.Lorrivan.common.enums.Factions;

import net.minecraft.world.World;

public class EntitySWsarlacc extends EntitySWmob
{
	public EntitySWsarlacc(World world)
	{
		super(world);
		this.setStats(Factions.Hostile.Id, 800, 50, 200F);
		this.attackDamage = 10F;
		this.meleeReach = 4D;
		this.moveSpeed = 0D;
	}
}
