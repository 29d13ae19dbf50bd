// Stand-in for the host's I18n (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package net.minecraft.client.resources;

import net.minecraft.util.StatCollector;

public class I18n
{
	/** Translates a key through the language registry. */
	public static String func_135053_a(String key)
	{
		return StatCollector.func_74838_a(key);
	}
}
