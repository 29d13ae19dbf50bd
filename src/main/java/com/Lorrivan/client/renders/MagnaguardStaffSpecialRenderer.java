package com.Lorrivan.client.renders;

import com.Lorrivan.common.ResourceManager;

/** Draws the held staff; elsewhere the item keeps its icon. */
public class MagnaguardStaffSpecialRenderer extends HeldItemSpecialRenderer
{
	public MagnaguardStaffSpecialRenderer()
	{
		super(ResourceManager.model_magnaguard_staff_texture);
	}
}
