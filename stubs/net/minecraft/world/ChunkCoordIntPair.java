// Stand-in for the host's ChunkCoordIntPair (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.world;

public class ChunkCoordIntPair
{
	public int field_77276_a;
	public int field_77275_b;
}
