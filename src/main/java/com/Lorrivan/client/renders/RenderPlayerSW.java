/*
 * Renders players with the base player renderer but returns one fixed texture for any entity
 * passed, so all players drawn here share it.
 */
package com.Lorrivan.client.renders;

import com.Lorrivan.common.ResourceManager;

import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderPlayerSW extends RenderPlayer
{
	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return ResourceManager.entity_player_texture;
	}
}
