// Stand-in for the host's StatCollector (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

public class StatCollector
{
	// filled by LanguageRegistry
	public static final Map<String, String> translations = new HashMap<String, String>();

	public static String func_74838_a(String key)
	{
		String s = translations.get(key);
		return s == null ? key : s;
	}
}
