// Stand-in for the host's FMLCommonHandler (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package cpw.mods.fml.common;

import cpw.mods.fml.relauncher.Side;
import net.minecraft.server.MinecraftServer;

public class FMLCommonHandler
{
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

	// the JVM's side, set by the launcher
	public Side side = Side.SERVER;

	public static FMLCommonHandler instance()
	{
		return INSTANCE;
	}

	public Side getSide()
	{
		return this.side;
	}

	// one side per JVM, so the running code is always on the JVM's side
	public Side getEffectiveSide()
	{
		return this.side;
	}

	public MinecraftServer getMinecraftServerInstance()
	{
		return MinecraftServer.func_71276_C();
	}
}
