/*
 * Builds a new ModelSWtwilek per renderer with a fixed 0.5 shadow size, and hands back
 * ResourceManager.entity_civilian_texture for any entity.
 */
package com.Lorrivan.client.renders;

import com.Lorrivan.common.ResourceManager;

import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** Civilians are Twi'leks. */
public class RenderSWcivilian extends RenderBiped
{
	public RenderSWcivilian()
	{
		super(new ModelSWtwilek(), 0.5F);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return ResourceManager.entity_civilian_texture;
	}
}
