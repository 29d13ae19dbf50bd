package com.Lorrivan.client.renders;

import com.Lorrivan.common.ResourceManager;

/** Draws the held saber; elsewhere the item keeps its icon. */
public class LightsaberSpecialRenderer extends HeldItemSpecialRenderer
{
	public LightsaberSpecialRenderer()
	{
		super(ResourceManager.model_lightsaber_texture);
	}
}
