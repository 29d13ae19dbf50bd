/*
 * Renders a living entity with a fresh default biped model and the caller's shadow size; whatever
 * entity is given, ResourceManager.entity_sarlacc_texture is returned, as the entity goes unread.
 */
package com.Lorrivan.client.renders;

import com.Lorrivan.common.ResourceManager;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderSWsarlacc extends RenderLiving
{
	public RenderSWsarlacc(float shadowSize)
	{
		// its own model is missing art: the biped stands in
		super(new ModelBiped(), shadowSize);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return ResourceManager.entity_sarlacc_texture;
	}
}
