// Stand-in for the host's RenderBiped (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;

public abstract class RenderBiped extends RenderLiving
{
	public RenderBiped(ModelBiped model, float shadowSize)
	{
		super(model, shadowSize);
	}
}
