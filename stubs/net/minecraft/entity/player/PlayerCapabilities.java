// Stand-in for the host's PlayerCapabilities (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.entity.player;

public class PlayerCapabilities
{
	// creative mode
	public boolean field_75098_d;
}
