/*
 * Draws each bolt as a 1 by 0.1 placeholder quad at the entity's position, turned about the
 * vertical axis by its yaw, inside a pushed matrix popped afterward.
 */
package com.Lorrivan.client.renders;

import com.Lorrivan.common.ResourceManager;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/** Draws the bolt as a long thin quad along its flight. */
public class RenderSWlaserbeam extends Render
{
	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		// The 90 - yaw turn means a yaw of 90 gives no turn, and a yaw of 0 turns the quad 90
		// degrees about y.
		GL11.glRotatef(90.0F - yaw, 0.0F, 1.0F, 0.0F);
		this.func_110777_b(entity);
		PlaceholderQuad.draw(1.0D, 0.1D);
		GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return ResourceManager.entity_laserbeam_texture;
	}
}
