/*
 * Keeps the bolt renderer's transform and quad whole and changes only the texture returned,
 * ResourceManager.entity_lightsaber_texture for every entity.
 */
package com.Lorrivan.client.renders;

import com.Lorrivan.common.ResourceManager;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** A thrown saber flies like a bolt. */
public class RenderSWlightsaber extends RenderSWlaserbeam
{
	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return ResourceManager.entity_lightsaber_texture;
	}
}
