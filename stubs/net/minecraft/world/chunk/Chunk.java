// Stand-in for the host's Chunk (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.world.chunk;

import net.minecraft.world.World;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;

public class Chunk
{
	private final World world;
	public final int field_76635_g;
	public final int field_76647_h;
	public boolean field_76643_l;
	public boolean field_76642_o;
	public boolean populated;
	// 16 sections of 16 blocks height, made when a block is put in them
	private final ExtendedBlockStorage[] storage = new ExtendedBlockStorage[16];

	public Chunk(World world, int x, int z)
	{
		this.world = world;
		this.field_76635_g = x;
		this.field_76647_h = z;
	}

	public ExtendedBlockStorage[] func_76587_i()
	{
		return this.storage;
	}

	// no sky light is kept
	public void func_76630_e()
	{
	}

	public int getBlockID(int x, int y, int z)
	{
		ExtendedBlockStorage s = this.storage[y >> 4];
		return s == null ? 0 : s.getBlockId(x, y & 15, z);
	}

	public int getBlockMetadata(int x, int y, int z)
	{
		ExtendedBlockStorage s = this.storage[y >> 4];
		return s == null ? 0 : s.getBlockMetadata(x, y & 15, z);
	}

	public void setBlockIDWithMetadata(int x, int y, int z, int id, int meta)
	{
		ExtendedBlockStorage s = this.storage[y >> 4];
		if (s == null)
			s = this.storage[y >> 4] = new ExtendedBlockStorage(y >> 4 << 4, !this.world.field_73011_w.field_76576_e);
		s.func_76655_a(x, y & 15, z, id);
		s.func_76654_b(x, y & 15, z, meta);
		this.field_76643_l = true;
	}

	public int getHeightValue(int x, int z)
	{
		for (int y = 255; y >= 0; y--)
		{
			if (this.getBlockID(x, y, z) != 0)
				return y + 1;
		}
		return 0;
	}
}
