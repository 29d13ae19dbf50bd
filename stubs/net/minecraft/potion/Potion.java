// Stand-in for the host's Potion (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.potion;

public class Potion
{
	public static final Potion field_76440_q = new Potion();
}
