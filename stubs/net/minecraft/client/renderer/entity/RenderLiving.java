// Stand-in for the host's RenderLiving (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

/** Draws a living entity with a model and its texture. */
public abstract class RenderLiving extends Render
{
	public ModelBase mainModel;

	public RenderLiving(ModelBase model, float shadowSize)
	{
		this.mainModel = model;
	}

	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		GL11.glRotatef(180.0F - yaw, 0.0F, 1.0F, 0.0F);
		this.func_110777_b(entity);
		this.mainModel.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, entity.field_70125_A, 0.0625F);
		GL11.glPopMatrix();
	}
}
