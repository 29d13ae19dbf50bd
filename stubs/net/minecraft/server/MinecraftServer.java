// Stand-in for the host's MinecraftServer (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.server;

import java.io.File;

import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.registry.TickRegistry;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

public class MinecraftServer
{
	private static MinecraftServer instance;

	private final File baseDir;
	private final ServerConfigurationManager playerList = new ServerConfigurationManager();

	public MinecraftServer(File baseDir)
	{
		this.baseDir = baseDir;
		instance = this;
	}

	public static MinecraftServer func_71276_C()
	{
		return instance;
	}

	public File func_71209_f(String name)
	{
		return new File(this.baseDir, name);
	}

	public ServerConfigurationManager func_71203_ab()
	{
		return this.playerList;
	}

	// one server tick: every loaded world ticks
	public void tick()
	{
		TickRegistry.run(TickType.SERVER, true);
		for (World world : DimensionManager.worlds.values().toArray(new World[0]))
			world.tick();
		TickRegistry.run(TickType.SERVER, false);
	}
}
