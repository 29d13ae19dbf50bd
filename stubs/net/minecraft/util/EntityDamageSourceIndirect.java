// Stand-in for the host's EntityDamageSourceIndirect (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSourceIndirect extends EntityDamageSource
{
	private final Entity direct;

	public EntityDamageSourceIndirect(Entity direct, Entity credited)
	{
		super(credited);
		this.direct = direct;
	}

	// the entity that hit
	public Entity func_76364_f()
	{
		return this.direct;
	}
}
