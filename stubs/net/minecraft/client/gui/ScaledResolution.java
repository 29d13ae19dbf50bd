// Stand-in for the host's ScaledResolution (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package net.minecraft.client.gui;

import net.minecraft.client.settings.GameSettings;

/** The GUI size: the display divided by the largest scale factor that leaves at least 320x240. */
public class ScaledResolution
{
	private final int scaledWidth;
	private final int scaledHeight;

	public ScaledResolution(GameSettings settings, int width, int height)
	{
		int factor = 1;
		while (width / (factor + 1) >= 320 && height / (factor + 1) >= 240)
		{
			++factor;
		}
		this.scaledWidth = (int) Math.ceil((double) width / factor);
		this.scaledHeight = (int) Math.ceil((double) height / factor);
	}

	/** Scaled width. */
	public int func_78326_a()
	{
		return this.scaledWidth;
	}

	/** Scaled height. */
	public int func_78328_b()
	{
		return this.scaledHeight;
	}
}
