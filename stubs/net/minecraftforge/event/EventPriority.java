// Stand-in for the host's EventPriority (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraftforge.event;

public enum EventPriority
{
	NORMAL
}
