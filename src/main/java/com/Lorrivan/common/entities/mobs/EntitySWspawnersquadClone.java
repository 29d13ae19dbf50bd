/*
 * On its first server tick, this marker places a clone commander where it stands and three clone
 * troopers around it, then removes itself.
 */
package com.Lorrivan.common.entities.mobs;

import net.minecraft.world.World;

/**
 * Spawns a clone squad: a commander and three troopers.
 */
public class EntitySWspawnersquadClone extends EntitySWspawner
{
	public EntitySWspawnersquadClone(World world)
	{
		super(world);
	}

	@Override
	protected void spawnMobs()
	{
		this.spawnMob(new EntitySWclonecommander(this.field_70170_p), 0D, 0D);
		// Troopers stand 1.5 blocks off along +x, -x and +z, at the marker's height and yaw.
		this.spawnMob(new EntitySWclonetrooper(this.field_70170_p), 1.5D, 0D);
		this.spawnMob(new EntitySWclonetrooper(this.field_70170_p), -1.5D, 0D);
		this.spawnMob(new EntitySWclonetrooper(this.field_70170_p), 0D, 1.5D);
	}
}
