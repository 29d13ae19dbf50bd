package com.Lorrivan.common.DDSLibrary.animation;

import com.Lorrivan.common.DDSLibrary.math.Matrix4f;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

import org.lwjgl.opengl.GL11;

/**
 * A named model part that is also turned by rotationMatrix, about its rotation point, when it
 * draws. The animation channels set that matrix.
 */
public class DDSModelRenderer extends ModelRenderer
{
	public Matrix4f rotationMatrix = new Matrix4f();
	private final FloatBuffer buffer = ByteBuffer.allocateDirect(64).order(ByteOrder.nativeOrder()).asFloatBuffer();

	public DDSModelRenderer(ModelBase model, String name, int textureOffsetX, int textureOffsetY)
	{
		super(model, name, textureOffsetX, textureOffsetY);
	}

	@Override
	public void func_78785_a(float scale)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef(this.field_78800_c * scale, this.field_78797_d * scale, this.field_78798_e * scale);
		this.buffer.clear();
		GL11.glMultMatrix(this.rotationMatrix.store(this.buffer));
		GL11.glTranslatef(-this.field_78800_c * scale, -this.field_78797_d * scale, -this.field_78798_e * scale);
		super.func_78785_a(scale);
		GL11.glPopMatrix();
	}
}
