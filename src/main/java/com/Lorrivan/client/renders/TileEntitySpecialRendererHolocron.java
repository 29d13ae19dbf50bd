/*
 * Fixes the placeholder tile entity renderer's texture to ResourceManager.model_holocron_texture,
 * which HolocronSpecialRenderer also binds.
 */
package com.Lorrivan.client.renders;

import com.Lorrivan.common.ResourceManager;

public class TileEntitySpecialRendererHolocron extends PlaceholderTileEntityRenderer
{
	public TileEntitySpecialRendererHolocron()
	{
		super(ResourceManager.model_holocron_texture);
	}
}
