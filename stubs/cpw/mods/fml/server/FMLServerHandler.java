// Stand-in for the host's FMLServerHandler (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package cpw.mods.fml.server;

import net.minecraft.server.MinecraftServer;

public class FMLServerHandler
{
	private static final FMLServerHandler INSTANCE = new FMLServerHandler();

	public static FMLServerHandler instance()
	{
		return INSTANCE;
	}

	public MinecraftServer getServer()
	{
		return MinecraftServer.func_71276_C();
	}
}
