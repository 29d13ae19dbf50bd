/*
 * Builds a biped model with a 64×64 texture and eleven extra parts, then poses and draws it each
 * frame. The constructor replaces the six inherited ModelBiped parts and adds one fixed part
 * (boobies) and ten tentical parts, five per side. Each frame, func_78088_a first calls
 * func_78087_a. That method lets ModelBiped pose the inherited parts, then copies field_78116_c's
 * angles onto every tentical part plus a fixed offset per part, so the tentacles turn with that
 * part. All seventeen parts are then drawn at the same scale.
 */
package com.Lorrivan.client.renders;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelSWtwilek extends ModelBiped {
	/**
	 * Of the added parts, only the ten tentical fields are re-angled in func_78087_a, so boobies
	 * keeps its constructor angle in every frame.
	 */
	ModelRenderer boobies;
	/**
	 * Tentical fields come in L/R pairs numbered 1 to 5. Each pair shares a texture offset, and
	 * their boxes mirror each other across x = 0. For example, 1L spans 1.1 to 4.1 and 1R spans
	 * -4.1 to -1.1.
	 */
	ModelRenderer tentical5L;
	ModelRenderer tentical1R;
	ModelRenderer tentical4L;
	ModelRenderer tentical2R;
	ModelRenderer tentical3L;
	ModelRenderer tentical3R;
	ModelRenderer tentical2L;
	ModelRenderer tentical4R;
	ModelRenderer tentical1L;
	ModelRenderer tentical5R;

	public ModelSWtwilek() {
		// The texture height must stay 64, because the tentical parts use texture offsets with v
		// from 32 up to 59.
		this.field_78090_t = 64;
		this.field_78089_u = 64;
		// Replaces whatever ModelBiped left in field_78116_c with a part at texture offset (0, 0)
		// that uses this model's 64×64 size.
		this.field_78116_c = new ModelRenderer(this, 0, 0);
		this.field_78116_c.func_78789_a(-4F, -8F, -4F, 8, 8, 8);
		// Every tentical part gets this same pivot of (0, 0, 0), so adding this part's angles in
		// func_78087_a turns them about the same point.
		this.field_78116_c.func_78793_a(0F, 0F, 0F);
		this.field_78116_c.func_78787_b(64, 64);
		this.field_78116_c.field_78809_i = true;
		this.setRotation(this.field_78116_c, 0F, 0F, 0F);

		this.field_78115_e = new ModelRenderer(this, 16, 16);
		this.field_78115_e.func_78789_a(-4F, 0F, -2F, 8, 12, 4);
		this.field_78115_e.func_78793_a(0F, 0F, 0F);
		this.field_78115_e.func_78787_b(64, 64);
		this.field_78115_e.field_78809_i = true;
		this.setRotation(this.field_78115_e, 0F, 0F, 0F);

		this.field_78112_f = new ModelRenderer(this, 40, 16);
		this.field_78112_f.func_78789_a(-3F, -2F, -2F, 4, 12, 4);
		// The pivots of field_78112_f and field_78113_g sit at x = -5 and x = 5. Their boxes span
		// -3 to 1 and -1 to 3, mirroring each other about x = 0.
		this.field_78112_f.func_78793_a(-5F, 2F, 0F);
		this.field_78112_f.func_78787_b(64, 64);
		this.field_78112_f.field_78809_i = true;
		this.setRotation(this.field_78112_f, 0F, 0F, 0F);
		this.field_78113_g.field_78809_i = true;
		this.field_78113_g = new ModelRenderer(this, 40, 16);
		this.field_78113_g.func_78789_a(-1F, -2F, -2F, 4, 12, 4);
		this.field_78113_g.func_78793_a(5F, 2F, 0F);
		this.field_78113_g.func_78787_b(64, 64);
		this.field_78113_g.field_78809_i = true;
		this.setRotation(this.field_78113_g, 0F, 0F, 0F);
		// This is the last write to field_78809_i for this part, so it ends false, as
		// field_78124_i does below. The other four inherited parts keep true.
		this.field_78113_g.field_78809_i = false;
		this.field_78123_h = new ModelRenderer(this, 0, 16);
		this.field_78123_h.func_78789_a(-2F, 0F, -2F, 4, 12, 4);
		this.field_78123_h.func_78793_a(-2F, 12F, 0F);
		this.field_78123_h.func_78787_b(64, 64);
		this.field_78123_h.field_78809_i = true;
		this.setRotation(this.field_78123_h, 0F, 0F, 0F);
		this.field_78124_i.field_78809_i = true;
		this.field_78124_i = new ModelRenderer(this, 0, 16);
		this.field_78124_i.func_78789_a(-2F, 0F, -2F, 4, 12, 4);
		this.field_78124_i.func_78793_a(2F, 12F, 0F);
		this.field_78124_i.func_78787_b(64, 64);
		this.field_78124_i.field_78809_i = true;
		this.setRotation(this.field_78124_i, 0F, 0F, 0F);
		this.field_78124_i.field_78809_i = false;
		this.boobies = new ModelRenderer(this, 32, 0);
		this.boobies.func_78789_a(-3.5F, -1F, -6F, 7, 3, 4);
		this.boobies.func_78793_a(0F, 0F, 0F);
		this.boobies.func_78787_b(64, 64);
		this.boobies.field_78809_i = true;
		// The x angle 1.047198 rad (60°) is set only here. func_78087_a never touches this part,
		// so its tilt stays fixed whatever pose the rest takes.
		this.setRotation(this.boobies, 1.047198F, 0F, 0F);
		// In radians, 0.2617994 is 15°, 0.5235988 is 30° and 0.7853982 is 45°. Left parts get +15°
		// about y and right parts -15°. These starting angles equal what func_78087_a produces
		// when all of field_78116_c's angles are zero.
		this.tentical5L = new ModelRenderer(this, 0, 59);
		this.tentical5L.func_78789_a(3.5F, -1F, 4.9F, 1, 3, 1);
		this.tentical5L.func_78793_a(0F, 0F, 0F);
		this.tentical5L.func_78787_b(64, 64);
		this.tentical5L.field_78809_i = true;
		this.setRotation(this.tentical5L, 0F, 0.2617994F, 0F);
		this.tentical1R = new ModelRenderer(this, 0, 32);
		this.tentical1R.func_78789_a(-4.1F, -7F, 4F, 3, 3, 3);
		this.tentical1R.func_78793_a(0F, 0F, 0F);
		this.tentical1R.func_78787_b(64, 64);
		// Right-side tentical parts never set field_78809_i, while each left partner sets it true.
		this.setRotation(this.tentical1R, 0.7853982F, -0.2617994F, 0F);
		this.tentical4L = new ModelRenderer(this, 0, 53);
		this.tentical4L.func_78789_a(2.7F, -4.7F, 4F, 2, 4, 2);
		this.tentical4L.func_78793_a(0F, 0F, 0F);
		this.tentical4L.func_78787_b(64, 64);
		this.tentical4L.field_78809_i = true;
		this.setRotation(this.tentical4L, 0F, 0.2617994F, 0F);
		this.tentical2R = new ModelRenderer(this, 0, 38);
		this.tentical2R.func_78789_a(-4.5F, -10F, 0F, 3, 3, 3);
		this.tentical2R.func_78793_a(0F, 0F, 0F);
		this.tentical2R.func_78787_b(64, 64);
		this.setRotation(this.tentical2R, 0F, -0.2617994F, 0F);
		this.tentical3L = new ModelRenderer(this, 0, 44);
		this.tentical3L.func_78789_a(2F, -7.1F, 4.6F, 3, 6, 3);
		this.tentical3L.func_78793_a(0F, 0F, 0F);
		this.tentical3L.func_78787_b(64, 64);
		this.tentical3L.field_78809_i = true;
		this.setRotation(this.tentical3L, 0.5235988F, 0.2617994F, 0F);
		this.tentical3R = new ModelRenderer(this, 0, 44);
		this.tentical3R.func_78789_a(-5F, -7.1F, 4.6F, 3, 6, 3);
		this.tentical3R.func_78793_a(0F, 0F, 0F);
		this.tentical3R.func_78787_b(64, 64);
		this.setRotation(this.tentical3R, 0.5235988F, -0.2617994F, 0F);
		this.tentical2L = new ModelRenderer(this, 0, 38);
		this.tentical2L.func_78789_a(1.5F, -10F, 0F, 3, 3, 3);
		this.tentical2L.func_78793_a(0F, 0F, 0F);
		this.tentical2L.func_78787_b(64, 64);
		this.tentical2L.field_78809_i = true;
		this.setRotation(this.tentical2L, 0F, 0.2617994F, 0F);
		this.tentical4R = new ModelRenderer(this, 0, 53);
		this.tentical4R.func_78789_a(-4.7F, -4.7F, 4F, 2, 4, 2);
		this.tentical4R.func_78793_a(0F, 0F, 0F);
		this.tentical4R.func_78787_b(64, 64);
		this.setRotation(this.tentical4R, 0F, -0.2617994F, 0F);
		this.tentical1L = new ModelRenderer(this, 0, 32);
		this.tentical1L.func_78789_a(1.1F, -7F, 4F, 3, 3, 3);
		this.tentical1L.func_78793_a(0F, 0F, 0F);
		this.tentical1L.func_78787_b(64, 64);
		this.tentical1L.field_78809_i = true;
		this.setRotation(this.tentical1L, 0.7853982F, 0.2617994F, 0F);
		this.tentical5R = new ModelRenderer(this, 0, 59);
		this.tentical5R.func_78789_a(-4.5F, -1F, 4.9F, 1, 3, 1);
		this.tentical5R.func_78793_a(0F, 0F, 0F);
		this.tentical5R.func_78787_b(64, 64);
		this.setRotation(this.tentical5R, 0F, -0.2617994F, 0F);
	}

	/**
	 * Does not call the superclass draw. A new part appears on screen only once it is added to the
	 * list below.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount,
			float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// Angles are updated before any part is drawn, so every func_78785_a call below uses this
		// frame's pose. Each part receives the same scale.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		this.field_78116_c.func_78785_a(scale);
		this.field_78115_e.func_78785_a(scale);
		this.field_78112_f.func_78785_a(scale);
		this.field_78113_g.func_78785_a(scale);
		this.field_78123_h.func_78785_a(scale);
		this.field_78124_i.func_78785_a(scale);
		this.boobies.func_78785_a(scale);
		// Tentical parts are drawn separately rather than as children of field_78116_c. They
		// follow it only through the angles copied in func_78087_a.
		this.tentical5L.func_78785_a(scale);
		this.tentical1R.func_78785_a(scale);
		this.tentical4L.func_78785_a(scale);
		this.tentical2R.func_78785_a(scale);
		this.tentical3L.func_78785_a(scale);
		this.tentical3R.func_78785_a(scale);
		this.tentical2L.func_78785_a(scale);
		this.tentical4R.func_78785_a(scale);
		this.tentical1L.func_78785_a(scale);
		this.tentical5R.func_78785_a(scale);
	}

	/**
	 * Writes the three angle fields directly. For tentical parts, func_78087_a rewrites the same
	 * fields on every pose update.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
		// The superclass must run first so that field_78116_c already holds this frame's angles.
		// Otherwise the tentacles would copy the angles from the last call.
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);

		// Each tentical angle is field_78116_c's angle plus the constructor offset, so the rest
		// tilt is kept. Example: with field_78116_c at x 0.2 and y 0.5, tentical1L gets x
		// 0.9853982 and y 0.7617994, and z is copied unchanged.
		this.tentical1L.field_78795_f = this.field_78116_c.field_78795_f + 0.7853982F;
		this.tentical1L.field_78796_g = this.field_78116_c.field_78796_g + 0.2617994F;
		this.tentical1L.field_78808_h = this.field_78116_c.field_78808_h;
		
		// Parts 2, 4 and 5 add nothing on x, so on that axis they match field_78116_c exactly.
		// Only parts 1 and 3 add 45° and 30°.
		this.tentical2L.field_78795_f = this.field_78116_c.field_78795_f;
		this.tentical2L.field_78796_g = this.field_78116_c.field_78796_g + 0.2617994F;
		this.tentical2L.field_78808_h = this.field_78116_c.field_78808_h;
		
		this.tentical3L.field_78795_f = this.field_78116_c.field_78795_f + 0.5235988F;
		this.tentical3L.field_78796_g = this.field_78116_c.field_78796_g + 0.2617994F;
		this.tentical3L.field_78808_h = this.field_78116_c.field_78808_h;
		
		this.tentical4L.field_78795_f = this.field_78116_c.field_78795_f;
		this.tentical4L.field_78796_g = this.field_78116_c.field_78796_g + 0.2617994F;
		this.tentical4L.field_78808_h = this.field_78116_c.field_78808_h;
		
		this.tentical5L.field_78795_f = this.field_78116_c.field_78795_f;
		this.tentical5L.field_78796_g = this.field_78116_c.field_78796_g + 0.2617994F;
		this.tentical5L.field_78808_h = this.field_78116_c.field_78808_h;
		
		// Right-side parts add -0.2617994 on y, mirroring the left side's 15°. Their x offsets are
		// the same as on the left.
		this.tentical1R.field_78795_f = this.field_78116_c.field_78795_f + 0.7853982F;
		this.tentical1R.field_78796_g = this.field_78116_c.field_78796_g + -0.2617994F;
		this.tentical1R.field_78808_h = this.field_78116_c.field_78808_h;
		
		this.tentical2R.field_78795_f = this.field_78116_c.field_78795_f;
		this.tentical2R.field_78796_g = this.field_78116_c.field_78796_g + -0.2617994F;
		this.tentical2R.field_78808_h = this.field_78116_c.field_78808_h;
		
		this.tentical3R.field_78795_f = this.field_78116_c.field_78795_f + 0.5235988F;
		this.tentical3R.field_78796_g = this.field_78116_c.field_78796_g + -0.2617994F;
		this.tentical3R.field_78808_h = this.field_78116_c.field_78808_h;
		
		this.tentical4R.field_78795_f = this.field_78116_c.field_78795_f;
		this.tentical4R.field_78796_g = this.field_78116_c.field_78796_g + -0.2617994F;
		this.tentical4R.field_78808_h = this.field_78116_c.field_78808_h;
		
		this.tentical5R.field_78795_f = this.field_78116_c.field_78795_f;
		this.tentical5R.field_78796_g = this.field_78116_c.field_78796_g + -0.2617994F;
		this.tentical5R.field_78808_h = this.field_78116_c.field_78808_h;

	}

}
