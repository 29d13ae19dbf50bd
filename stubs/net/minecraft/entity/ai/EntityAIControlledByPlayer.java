// Stand-in for the host's EntityAIControlledByPlayer (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;

// runs while a player rides the entity; the entity steers itself from its rider
public class EntityAIControlledByPlayer extends EntityAIBase
{
	private final EntityLiving entity;

	public EntityAIControlledByPlayer(EntityLiving entity, float maxSpeed)
	{
		this.entity = entity;
	}

	@Override
	public boolean shouldExecute()
	{
		return this.entity.field_70153_n instanceof EntityPlayer;
	}
}
