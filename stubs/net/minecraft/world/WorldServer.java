// Stand-in for the host's WorldServer (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.world;

import java.io.File;

public class WorldServer extends World
{
	public WorldServer(WorldProvider provider, File saveDir, long seed, boolean isRemote)
	{
		super(provider, saveDir, seed, isRemote);
	}
}
