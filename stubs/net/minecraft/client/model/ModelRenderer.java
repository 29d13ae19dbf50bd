// Stand-in for the host's ModelRenderer (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.Tessellator;

import org.lwjgl.opengl.GL11;

/** A model part: boxes around a rotation point, turned by three angles (radians), with child parts. */
public class ModelRenderer
{
	private static final int[][] FACES = {{0, 1, 3, 2}, {4, 6, 7, 5}, {0, 4, 5, 1}, {2, 3, 7, 6}, {0, 2, 6, 4}, {1, 5, 7, 3}};

	/** Part name. */
	public final String field_78802_n;
	public int textureOffsetX;
	public int textureOffsetY;
	public float textureWidth;
	public float textureHeight;
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	/** Mirrored texture. */
	public boolean field_78809_i;
	/** Each box as {x, y, z, width, height, depth, texture x, texture y}. */
	public final List<float[]> cubeList = new ArrayList<float[]>();
	public final List<ModelRenderer> childModels = new ArrayList<ModelRenderer>();

	public ModelRenderer(ModelBase model, String name, int textureOffsetX, int textureOffsetY)
	{
		this.field_78802_n = name;
		this.textureOffsetX = textureOffsetX;
		this.textureOffsetY = textureOffsetY;
		this.textureWidth = model.field_78090_t;
		this.textureHeight = model.field_78089_u;
	}

	public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY)
	{
		this(model, null, textureOffsetX, textureOffsetY);
	}

	/** Adds a box. */
	public void func_78789_a(float x, float y, float z, int width, int height, int depth)
	{
		this.cubeList.add(new float[] {x, y, z, width, height, depth, this.textureOffsetX, this.textureOffsetY});
	}

	/** Sets the rotation point. */
	public void func_78793_a(float x, float y, float z)
	{
		this.field_78800_c = x;
		this.field_78797_d = y;
		this.field_78798_e = z;
	}

	/** Sets the texture size. */
	public void func_78787_b(int width, int height)
	{
		this.textureWidth = width;
		this.textureHeight = height;
	}

	/** Attaches a child part. */
	public void func_78792_a(ModelRenderer child)
	{
		this.childModels.add(child);
	}

	/** Draws the part and its children; the scale turns model units into blocks. */
	public void func_78785_a(float scale)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef(this.field_78800_c * scale, this.field_78797_d * scale, this.field_78798_e * scale);
		GL11.glRotatef(this.field_78808_h * (180F / (float) Math.PI), 0.0F, 0.0F, 1.0F);
		GL11.glRotatef(this.field_78796_g * (180F / (float) Math.PI), 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(this.field_78795_f * (180F / (float) Math.PI), 1.0F, 0.0F, 0.0F);
		Tessellator tessellator = Tessellator.field_78398_a;
		for (float[] box : this.cubeList)
		{
			tessellator.func_78382_b();
			for (int[] face : FACES)
			{
				for (int corner : face)
				{
					tessellator.func_78374_a((box[0] + ((corner & 1) == 0 ? 0 : box[3])) * scale, (box[1] + ((corner & 2) == 0 ? 0 : box[4])) * scale,
						(box[2] + ((corner & 4) == 0 ? 0 : box[5])) * scale, box[6] / this.textureWidth, box[7] / this.textureHeight);
				}
			}
			tessellator.func_78381_a();
		}
		for (ModelRenderer child : this.childModels)
		{
			child.func_78785_a(scale);
		}
		GL11.glPopMatrix();
	}
}
