// Stand-in for the host's ChunkCoordIntPair (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.world;

public class ChunkCoordIntPair
{
	public final int field_77276_a;
	public final int field_77275_b;

	public ChunkCoordIntPair(int x, int z)
	{
		this.field_77276_a = x;
		this.field_77275_b = z;
	}
}
