// Stand-in for the host's MinecraftForge (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraftforge.common;

import net.minecraftforge.event.EventBus;

public class MinecraftForge
{
	public static final EventBus EVENT_BUS = new EventBus();
}
