// Stand-in for the host's WorldClient (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package net.minecraft.client.multiplayer;

import java.io.File;

import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;

/** The client's copy of a world (isRemote). */
public class WorldClient extends World
{
	public WorldClient(WorldProvider provider, File saveDir, long seed)
	{
		super(provider, saveDir, seed, true);
	}
}
