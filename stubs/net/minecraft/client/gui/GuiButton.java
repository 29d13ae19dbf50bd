// Stand-in for the host's GuiButton (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui
{
	/** Button id. */
	public int field_73741_f;
	/** Enabled. */
	public boolean field_73742_g = true;
	public boolean visible = true;
	public int xPosition;
	public int yPosition;
	public int width;
	public int height;
	public String displayString;

	public GuiButton(int id, int x, int y, int width, int height, String label)
	{
		this.field_73741_f = id;
		this.xPosition = x;
		this.yPosition = y;
		this.width = width;
		this.height = height;
		this.displayString = label;
	}

	public void drawButton(Minecraft mc, int mouseX, int mouseY)
	{
		if (this.visible)
		{
			drawRect(this.xPosition, this.yPosition, this.xPosition + this.width, this.yPosition + this.height, this.field_73742_g ? 0xFF606060 : 0xFF303030);
			this.drawCenteredString(mc.field_71466_p, this.displayString, this.xPosition + this.width / 2, this.yPosition + (this.height - 8) / 2, this.field_73742_g ? 0xE0E0E0 : 0xA0A0A0);
		}
	}
}
