package com.Lorrivan.common.worlds;

import net.minecraft.world.WorldProvider;

/**
 * The provider of every planet: the default terrain, named after its planet.
 */
public class WorldProviderSW extends WorldProvider
{
	@Override
	public String func_80007_l()
	{
		return Worlds.getWorldFromID(this.field_76574_g).name();
	}
}
