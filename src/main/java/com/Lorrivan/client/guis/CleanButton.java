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
	public void drawButton(Minecraft mc, int mouseX, int mouseY) {
		if (!this.visible) return;
		boolean hovered = this.field_73742_g && mouseX >= this.xPosition && mouseY >= this.yPosition && mouseX < this.xPosition + this.width && mouseY < this.yPosition + this.height;
		drawRect(this.xPosition, this.yPosition, this.xPosition + this.width, this.yPosition + this.height, (hovered ? 0x60 : 0x30) << 24 | (this.style == 0 ? 0x000000 : 0xFFFFFF));
		this.drawCenteredString(mc.field_71466_p, this.displayString, this.xPosition + this.width / 2, this.yPosition + (this.height - 8) / 2, this.field_73742_g ? 0xFFFFFF : 0x808080);
	}
}
