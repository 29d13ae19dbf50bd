// Stand-in for the host's ClientRegistry (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package cpw.mods.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry
{
	private static final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer> specialRenderers = new LinkedHashMap<Class<? extends TileEntity>, TileEntitySpecialRenderer>();

	public static void bindTileEntitySpecialRenderer(Class<? extends TileEntity> tileEntityClass, TileEntitySpecialRenderer renderer)
	{
		specialRenderers.put(tileEntityClass, renderer);
	}

	/** Tile entity class -> renderer. */
	public static Map<Class<? extends TileEntity>, TileEntitySpecialRenderer> getSpecialRenderers()
	{
		return specialRenderers;
	}
}
