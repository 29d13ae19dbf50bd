package com.Lorrivan.client.guis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

/**
 * A flat button: a see-through box that lightens under the mouse. Style 0 sits on light panels
 * (dark box), the other styles on dark ones (light box).
 */
public class CleanButton extends GuiButton {

	public int style;

	public CleanButton(int id, int x, int y, int w, int h, String text, int style) {
		super(id, x, y, w, h, text);
		this.style = style;
	}

	@Override
	public void func_73737_a(Minecraft mc, int mouseX, int mouseY) {
		if (!this.field_73748_h) return;
		boolean hovered = this.field_73742_g && mouseX >= this.field_73746_c && mouseY >= this.field_73743_d && mouseX < this.field_73746_c + this.field_73747_a && mouseY < this.field_73743_d + this.field_73745_b;
		func_73734_a(this.field_73746_c, this.field_73743_d, this.field_73746_c + this.field_73747_a, this.field_73743_d + this.field_73745_b, (hovered ? 0x60 : 0x30) << 24 | (this.style == 0 ? 0x000000 : 0xFFFFFF));
		this.func_73732_a(mc.field_71466_p, this.field_73744_e, this.field_73746_c + this.field_73747_a / 2, this.field_73743_d + (this.field_73745_b - 8) / 2, this.field_73742_g ? 0xFFFFFF : 0x808080);
	}
}
