// Stand-in for the host's ChunkPosition (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.world;

public class ChunkPosition
{
	public final int field_76930_a;
	public final int field_76928_b;
	public final int field_76929_c;

	public ChunkPosition(int x, int y, int z)
	{
		this.field_76930_a = x;
		this.field_76928_b = y;
		this.field_76929_c = z;
	}

	@Override
	public boolean equals(Object o)
	{
		if (!(o instanceof ChunkPosition))
			return false;
		ChunkPosition p = (ChunkPosition) o;
		return p.field_76930_a == this.field_76930_a && p.field_76928_b == this.field_76928_b && p.field_76929_c == this.field_76929_c;
	}

	@Override
	public int hashCode()
	{
		return (this.field_76930_a * 31 + this.field_76928_b) * 31 + this.field_76929_c;
	}
}
