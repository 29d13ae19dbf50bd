/*
 * Renders a living entity with a fresh default biped model and a 0.5 shadow, returning for each
 * entity the one texture given to the constructor, so separate instances can carry different
 * textures.
 */
package com.Lorrivan.client.renders;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderSWtentacle extends RenderLiving
{
	private final ResourceLocation texture;

	public RenderSWtentacle(ResourceLocation texture)
	{
		// its own model is missing art: the biped stands in
		super(new ModelBiped(), 0.5F);
		this.texture = texture;
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return this.texture;
	}
}
