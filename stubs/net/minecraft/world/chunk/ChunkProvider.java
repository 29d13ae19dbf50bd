// Stand-in for the host's chunk provider (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.world.chunk;

import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.world.World;

// makes flat chunks on demand and hands each to the world generators once
public class ChunkProvider implements IChunkProvider
{
	private final World world;
	public final Map<Long, Chunk> chunks = new HashMap<Long, Chunk>();
	private boolean populating;

	public ChunkProvider(World world)
	{
		this.world = world;
	}

	private static long key(int x, int z)
	{
		return ((long) x << 32) | (z & 0xffffffffL);
	}

	@Override
	public boolean func_73149_a(int chunkX, int chunkZ)
	{
		return this.chunks.containsKey(key(chunkX, chunkZ));
	}

	// a chunk made while another is being populated gets populated when it is next asked for
	@Override
	public Chunk func_73154_d(int chunkX, int chunkZ)
	{
		Chunk chunk = this.chunks.get(key(chunkX, chunkZ));
		if (chunk == null)
		{
			chunk = new Chunk(this.world, chunkX, chunkZ);
			for (int x = 0; x < 16; x++)
				for (int z = 0; z < 16; z++)
					for (int y = 0; y < 64; y++)
					{
						Block b = y == 0 ? Block.bedrock : y < 60 ? Block.stone : y < 63 ? Block.dirt : Block.grass;
						chunk.setBlockIDWithMetadata(x, y, z, b.field_71990_ca, 0);
					}
			this.chunks.put(key(chunkX, chunkZ), chunk);
		}
		if (!chunk.populated && !this.populating && !this.world.field_72995_K)
		{
			chunk.populated = true;
			this.populating = true;
			try
			{
				GameRegistry.generateWorld(chunkX, chunkZ, this.world, this, this);
			}
			finally
			{
				this.populating = false;
			}
		}
		return chunk;
	}
}
