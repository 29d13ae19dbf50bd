// Stand-in for the host's RenderPlayer (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;

/** Draws players with a biped model; a subclass gives the texture. */
public abstract class RenderPlayer extends RenderLiving
{
	public RenderPlayer()
	{
		super(new ModelBiped(), 0.5F);
	}
}
