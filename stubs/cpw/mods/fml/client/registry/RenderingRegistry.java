// Stand-in for the host's RenderingRegistry (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package cpw.mods.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;

public class RenderingRegistry
{
	private static final RenderingRegistry INSTANCE = new RenderingRegistry();
	private final Map<Class<? extends Entity>, Render> entityRenderers = new LinkedHashMap<Class<? extends Entity>, Render>();

	public static RenderingRegistry instance()
	{
		return INSTANCE;
	}

	public void registerEntityRenderingHandler(Class<? extends Entity> entityClass, Render renderer)
	{
		this.entityRenderers.put(entityClass, renderer);
	}

	/** Entity class -> renderer. */
	public Map<Class<? extends Entity>, Render> getEntityRenderers()
	{
		return this.entityRenderers;
	}
}
