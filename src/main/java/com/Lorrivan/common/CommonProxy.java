package com.Lorrivan.common;

import net.minecraft.world.World;

/**
 * The dedicated server's proxy; ClientProxy takes its place on the client.
 */
public class CommonProxy
{
	public boolean isClientEnviroment()
	{
		return false;
	}

	public World getClientWorld()
	{
		return null;
	}

	// a dedicated server has no renderers, screens, HUDs or keys to register
	public void registerClientHandlers()
	{
	}
}
