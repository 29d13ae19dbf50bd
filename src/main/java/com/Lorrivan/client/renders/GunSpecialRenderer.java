package com.Lorrivan.client.renders;

import com.Lorrivan.common.ResourceManager;

/** Draws the held gun; elsewhere the item keeps its icon. */
public class GunSpecialRenderer extends HeldItemSpecialRenderer
{
	public GunSpecialRenderer()
	{
		super(ResourceManager.model_gun_texture);
	}
}
