// Stand-in for the host's MinecraftForgeClient (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package net.minecraftforge.client;

import java.util.HashMap;
import java.util.Map;

public class MinecraftForgeClient
{
	private static final Map<Integer, IItemRenderer> itemRenderers = new HashMap<Integer, IItemRenderer>();

	public static void registerItemRenderer(int itemId, IItemRenderer renderer)
	{
		itemRenderers.put(itemId, renderer);
	}

	/** Item id -> renderer. */
	public static Map<Integer, IItemRenderer> getItemRenderers()
	{
		return itemRenderers;
	}
}
