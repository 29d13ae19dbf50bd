// Stand-in for the host's FontRenderer (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/** Fixed-width font, 6 px a character; keeps every string drawn. */
public class FontRenderer
{
	public static final List<String> drawnStrings = new ArrayList<String>();

	/** Text width; a formatting code (a section sign and its letter) takes no room. */
	public int func_78256_a(String text)
	{
		if (text == null)
		{
			return 0;
		}
		int chars = 0;
		for (int i = 0; i < text.length(); ++i)
		{
			if (text.charAt(i) == '\u00a7')
			{
				++i;
			}
			else
			{
				++chars;
			}
		}
		return chars * 6;
	}

	/** Draws text with a shadow. */
	public void func_78261_a(String text, int x, int y, int colour)
	{
		drawnStrings.add(text);
	}

	/** Draws text. */
	public void func_78276_b(String text, int x, int y, int colour)
	{
		drawnStrings.add(text);
	}
}
