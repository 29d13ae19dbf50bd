// Stand-in for the host's EntityDamageSource (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSource extends DamageSource
{
	protected Entity source;

	public EntityDamageSource(Entity source)
	{
		this.source = source;
	}

	@Override
	public Entity func_76346_g()
	{
		return this.source;
	}
}
