// Stand-in for the host's EntityAgeable (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityAgeable extends EntityCreature
{
	public EntityAgeable(World world)
	{
		super(world);
	}

	// the child of this and the mate
	public abstract EntityAgeable func_90011_a(EntityAgeable mate);
}
