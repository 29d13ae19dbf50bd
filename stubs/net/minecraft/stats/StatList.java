// Stand-in for the host's StatList (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.stats;

public class StatList
{
	public static final StatBase field_75951_w = new StatBase();
}
