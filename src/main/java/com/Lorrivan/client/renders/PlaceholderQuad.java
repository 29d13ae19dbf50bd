package com.Lorrivan.client.renders;

import net.minecraft.client.renderer.Tessellator;

/**
 * The models of the beams, sabers, tile entities and held items are missing art: their renderers
 * draw the bound texture on one upright quad instead.
 */
public class PlaceholderQuad
{
	/** Draws a width x height quad, centred on x and standing on y = 0. */
	public static void draw(double width, double height)
	{
		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78382_b();
		tessellator.func_78374_a(-width / 2, 0.0D, 0.0D, 0.0D, 1.0D);
		tessellator.func_78374_a(width / 2, 0.0D, 0.0D, 1.0D, 1.0D);
		tessellator.func_78374_a(width / 2, height, 0.0D, 1.0D, 0.0D);
		tessellator.func_78374_a(-width / 2, height, 0.0D, 0.0D, 0.0D);
		tessellator.func_78381_a();
	}
}
