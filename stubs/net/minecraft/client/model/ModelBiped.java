// Stand-in for the host's ModelBiped (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

/** A humanoid: head, body, two arms and two legs (the layout the mod's own biped models use). */
public class ModelBiped extends ModelBase
{
	/** Head, body, right arm, left arm, right leg, left leg. */
	public ModelRenderer field_78116_c;
	public ModelRenderer field_78115_e;
	public ModelRenderer field_78112_f;
	public ModelRenderer field_78113_g;
	public ModelRenderer field_78123_h;
	public ModelRenderer field_78124_i;

	public ModelBiped()
	{
		this.field_78116_c = this.part(0, 0, -4F, -8F, -4F, 8, 8, 8, 0F, 0F);
		this.field_78115_e = this.part(16, 16, -4F, 0F, -2F, 8, 12, 4, 0F, 0F);
		this.field_78112_f = this.part(40, 16, -3F, -2F, -2F, 4, 12, 4, -5F, 2F);
		this.field_78113_g = this.part(40, 16, -1F, -2F, -2F, 4, 12, 4, 5F, 2F);
		this.field_78113_g.field_78809_i = true;
		this.field_78123_h = this.part(0, 16, -2F, 0F, -2F, 4, 12, 4, -2F, 12F);
		this.field_78124_i = this.part(0, 16, -2F, 0F, -2F, 4, 12, 4, 2F, 12F);
		this.field_78124_i.field_78809_i = true;
	}

	private ModelRenderer part(int u, int v, float x, float y, float z, int width, int height, int depth, float pointX, float pointY)
	{
		ModelRenderer part = new ModelRenderer(this, u, v);
		part.func_78789_a(x, y, z, width, height, depth);
		part.func_78793_a(pointX, pointY, 0F);
		return part;
	}

	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale)
	{
		this.func_78087_a(limbSwing, limbSwingAmount, age, yaw, pitch, scale, entity);
		this.field_78116_c.func_78785_a(scale);
		this.field_78115_e.func_78785_a(scale);
		this.field_78112_f.func_78785_a(scale);
		this.field_78113_g.func_78785_a(scale);
		this.field_78123_h.func_78785_a(scale);
		this.field_78124_i.func_78785_a(scale);
	}

	/** The head turns by yaw and pitch (degrees); arms and legs swing opposite ways with the walk. */
	public void func_78087_a(float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale, Entity entity)
	{
		this.field_78116_c.field_78796_g = yaw / (180F / (float) Math.PI);
		this.field_78116_c.field_78795_f = pitch / (180F / (float) Math.PI);
		float swing = (float) Math.cos(limbSwing * 0.6F) * limbSwingAmount;
		this.field_78112_f.field_78795_f = swing;
		this.field_78113_g.field_78795_f = -swing;
		this.field_78123_h.field_78795_f = -swing;
		this.field_78124_i.field_78795_f = swing;
	}
}
