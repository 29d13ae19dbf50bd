/*
 * Renders bipeds with a new default biped model and a fixed 0.5 shadow size, returning
 * ResourceManager.entity_jedi_texture for any entity.
 */
package com.Lorrivan.client.renders;

import com.Lorrivan.common.ResourceManager;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderSWjedi extends RenderBiped
{
	public RenderSWjedi()
	{
		super(new ModelBiped(), 0.5F);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return ResourceManager.entity_jedi_texture;
	}
}
