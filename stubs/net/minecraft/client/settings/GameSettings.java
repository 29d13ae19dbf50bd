// Stand-in for the host's GameSettings (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package net.minecraft.client.settings;

public class GameSettings
{
	/** Third-person view mode; 0 is first person. */
	public int field_74320_O;
	/** Toggled by the mod's server list on F1. */
	public boolean field_80005_w;

	/** Saves the options; the stand-in keeps them in memory only. */
	public void func_74303_b()
	{
	}
}
