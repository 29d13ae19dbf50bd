// Stand-in for the host's GuiButton (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui
{
	/** Button id. */
	public int field_73741_f;
	/** Enabled. */
	public boolean field_73742_g = true;
	/** Shown. */
	public boolean field_73748_h = true;
	public int field_73746_c;
	public int field_73743_d;
	public int field_73747_a;
	public int field_73745_b;
	public String field_73744_e;

	public GuiButton(int id, int x, int y, int width, int height, String label)
	{
		this.field_73741_f = id;
		this.field_73746_c = x;
		this.field_73743_d = y;
		this.field_73747_a = width;
		this.field_73745_b = height;
		this.field_73744_e = label;
	}

	/**
	 * This stub fills a flat grey box and ignores the mouse; Minecraft draws a textured button
	 * highlighted under it.
	 */
	public void func_73737_a(Minecraft mc, int mouseX, int mouseY)
	{
		if (this.field_73748_h)
		{
			func_73734_a(this.field_73746_c, this.field_73743_d, this.field_73746_c + this.field_73747_a, this.field_73743_d + this.field_73745_b, this.field_73742_g ? 0xFF606060 : 0xFF303030);
			this.func_73732_a(mc.field_71466_p, this.field_73744_e, this.field_73746_c + this.field_73747_a / 2, this.field_73743_d + (this.field_73745_b - 8) / 2, this.field_73742_g ? 0xE0E0E0 : 0xA0A0A0);
		}
	}
}
