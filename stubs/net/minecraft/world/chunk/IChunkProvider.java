// Stand-in for the host's IChunkProvider (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.world.chunk;

public interface IChunkProvider
{
	// whether the chunk exists yet
	boolean func_73149_a(int chunkX, int chunkZ);

	// makes or returns the chunk
	Chunk func_73154_d(int chunkX, int chunkZ);
}
