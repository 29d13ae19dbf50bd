// Stand-in for the host's TickType (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package cpw.mods.fml.common;

public enum TickType
{
	WORLD, RENDER, CLIENT, SERVER
}
