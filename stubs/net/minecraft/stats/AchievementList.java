// Stand-in for the host's AchievementList (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.stats;

public class AchievementList
{
	// a hit of 18 or more
	public static final Achievement field_75999_E = new Achievement();
}
