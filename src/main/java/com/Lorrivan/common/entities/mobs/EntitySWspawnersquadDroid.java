/*
 * On its first server tick, this marker places a droid commander where it stands and three B1
 * battle droids around it, then removes itself.
 */
package com.Lorrivan.common.entities.mobs;

import net.minecraft.world.World;

/**
 * Spawns a droid squad: a commander and three B1 battle droids.
 */
public class EntitySWspawnersquadDroid extends EntitySWspawner
{
	public EntitySWspawnersquadDroid(World world)
	{
		super(world);
	}

	@Override
	protected void spawnMobs()
	{
		this.spawnMob(new EntitySWdroidcommander(this.field_70170_p), 0D, 0D);
		// The droids stand 1.5 blocks off along +x, -x and +z, at the marker's height and yaw.
		this.spawnMob(new EntitySWB1battledroid(this.field_70170_p), 1.5D, 0D);
		this.spawnMob(new EntitySWB1battledroid(this.field_70170_p), -1.5D, 0D);
		this.spawnMob(new EntitySWB1battledroid(this.field_70170_p), 0D, 1.5D);
	}
}
