// Stand-in for the host's LivingAttackEvent (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;

public class LivingAttackEvent extends LivingEvent
{
	public final float ammount;

	public LivingAttackEvent(EntityLivingBase entity, float ammount)
	{
		super(entity);
		this.ammount = ammount;
	}
}
