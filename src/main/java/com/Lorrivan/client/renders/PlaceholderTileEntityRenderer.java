/*
 * Draws any tile entity as the constructor's texture on a 1x1 quad, inside a pushed matrix that is
 * popped afterward so later rendering keeps its transform.
 */
package com.Lorrivan.client.renders;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/** Draws a tile entity's model texture on one quad; the models themselves are missing art. */
public class PlaceholderTileEntityRenderer extends TileEntitySpecialRenderer
{
	private final ResourceLocation texture;

	public PlaceholderTileEntityRenderer(ResourceLocation texture)
	{
		this.texture = texture;
	}

	@Override
	public void func_76894_a(TileEntity tileEntity, double x, double y, double z, float partialTicks)
	{
		GL11.glPushMatrix();
		// The 0.5 offsets centre the quad, whose x runs from -0.5 to 0.5, on the block, while y
		// stays at the block's base.
		GL11.glTranslatef((float) x + 0.5F, (float) y, (float) z + 0.5F);
		this.func_110628_a(this.texture);
		PlaceholderQuad.draw(1.0D, 1.0D);
		GL11.glPopMatrix();
	}
}
