// Stand-in for the host's ExtendedBlockStorage (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.world.chunk.storage;

// 16x16x16 block ids and metadata
public class ExtendedBlockStorage
{
	private final short[] ids = new short[4096];
	private final byte[] meta = new byte[4096];

	public ExtendedBlockStorage(int baseY, boolean hasSky)
	{
	}

	public void func_76655_a(int x, int y, int z, int id)
	{
		this.ids[y << 8 | z << 4 | x] = (short) id;
	}

	public void func_76654_b(int x, int y, int z, int meta)
	{
		this.meta[y << 8 | z << 4 | x] = (byte) meta;
	}

	public int getBlockId(int x, int y, int z)
	{
		return this.ids[y << 8 | z << 4 | x];
	}

	public int getBlockMetadata(int x, int y, int z)
	{
		return this.meta[y << 8 | z << 4 | x];
	}
}
