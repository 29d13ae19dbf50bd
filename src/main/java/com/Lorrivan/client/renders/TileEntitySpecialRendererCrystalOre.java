/*
 * Fixes the placeholder tile entity renderer's texture to
 * ResourceManager.model_crystal_ore_texture, drawn on its 1x1 quad.
 */
package com.Lorrivan.client.renders;

import com.Lorrivan.common.ResourceManager;

public class TileEntitySpecialRendererCrystalOre extends PlaceholderTileEntityRenderer
{
	public TileEntitySpecialRendererCrystalOre()
	{
		super(ResourceManager.model_crystal_ore_texture);
	}
}
