// Stand-in for the host's DimensionManager (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraftforge.common;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldProviderSurface;
import net.minecraft.world.WorldServer;

public class DimensionManager
{
	public static final Map<Integer, Class<? extends WorldProvider>> providers = new LinkedHashMap<Integer, Class<? extends WorldProvider>>();
	public static final Map<Integer, Integer> dimensions = new LinkedHashMap<Integer, Integer>();
	public static final Map<Integer, World> worlds = new LinkedHashMap<Integer, World>();
	// the save folder shared by every dimension, and its seed; set by the launcher
	public static File saveDir = new File("world");
	public static long seed = 0;

	static
	{
		registerProviderType(0, WorldProviderSurface.class, true);
		registerDimension(0, 0);
	}

	public static void registerProviderType(int id, Class<? extends WorldProvider> provider, boolean keepLoaded)
	{
		providers.put(id, provider);
	}

	public static void registerDimension(int id, int providerType)
	{
		dimensions.put(id, providerType);
	}

	public static boolean isDimensionRegistered(int id)
	{
		return dimensions.containsKey(id);
	}

	// the world of the dimension, made on first use; every dimension shares the overworld's map storage
	public static World getWorld(int id)
	{
		World world = worlds.get(id);
		if (world == null && isDimensionRegistered(id))
		{
			try
			{
				WorldProvider provider = providers.get(dimensions.get(id)).newInstance();
				provider.setDimension(id);
				world = new WorldServer(provider, saveDir, seed, false);
			}
			catch (ReflectiveOperationException e)
			{
				throw new RuntimeException(e);
			}
			worlds.put(id, world);
			if (id != 0)
				world.field_72988_C = getWorld(0).field_72988_C;
		}
		return world;
	}
}
