// Stand-in for the host's Gui (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.Tessellator;

import org.lwjgl.opengl.GL11;

/** Drawing helpers of screens and buttons; every shape goes through the Tessellator. */
public class Gui
{
	/** Fills a rectangle with an ARGB colour. */
	public static void func_73734_a(int x1, int y1, int x2, int y2, int colour)
	{
		GL11.glColor4f((colour >> 16 & 255) / 255.0F, (colour >> 8 & 255) / 255.0F, (colour & 255) / 255.0F, (colour >>> 24) / 255.0F);
		quad(x1, y1, x2, y2, 0.0D, 0.0D, 0.0D, 0.0D);
	}

	/** Fills a rectangle with a vertical gradient from colourA (top) to colourB (bottom). */
	public void func_73733_a(int x1, int y1, int x2, int y2, int colourA, int colourB)
	{
		func_73734_a(x1, y1, x2, y2, colourA);
		func_73734_a(x1, y1, x2, y2, colourB);
	}

	/** Draws part of the bound texture (a 256x256 sheet) at x, y. */
	public void func_73729_b(int x, int y, int u, int v, int width, int height)
	{
		float f = 1.0F / 256.0F;
		quad(x, y, x + width, y + height, u * f, v * f, (u + width) * f, (v + height) * f);
	}

	public void func_73732_a(FontRenderer font, String text, int x, int y, int colour)
	{
		font.func_78261_a(text, x - font.func_78256_a(text) / 2, y, colour);
	}

	private static void quad(double x1, double y1, double x2, double y2, double u1, double v1, double u2, double v2)
	{
		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78382_b();
		tessellator.func_78374_a(x1, y2, 0.0D, u1, v2);
		tessellator.func_78374_a(x2, y2, 0.0D, u2, v2);
		tessellator.func_78374_a(x2, y1, 0.0D, u2, v1);
		tessellator.func_78374_a(x1, y1, 0.0D, u1, v1);
		tessellator.func_78381_a();
	}
}
