/*
 * Renders bipeds with a new default biped model per renderer and the shadow size passed in;
 * ResourceManager.entity_gamorreanGuard_texture is returned for any entity.
 */
package com.Lorrivan.client.renders;

import com.Lorrivan.common.ResourceManager;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderSWgamorreanGuard extends RenderBiped
{
	public RenderSWgamorreanGuard(float shadowSize)
	{
		super(new ModelBiped(), shadowSize);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return ResourceManager.entity_gamorreanGuard_texture;
	}
}
