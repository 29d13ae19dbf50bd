// Stand-in for the host's DungeonHooks (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraftforge.common;

import java.util.LinkedHashMap;
import java.util.Map;

public class DungeonHooks
{
	// mob name -> spawn weight
	public static final Map<String, Integer> dungeonMobs = new LinkedHashMap<String, Integer>();

	public static void addDungeonMob(String name, int weight)
	{
		dungeonMobs.put(name, weight);
	}
}
