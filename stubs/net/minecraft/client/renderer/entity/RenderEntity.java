// Stand-in for the host's RenderEntity (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** The renderer for entities without a look of their own: draws nothing. */
public class RenderEntity extends Render
{
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
	}

	protected ResourceLocation func_110775_a(Entity entity)
	{
		return null;
	}
}
