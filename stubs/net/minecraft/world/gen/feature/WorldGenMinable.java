// Stand-in for the host's WorldGenMinable (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class WorldGenMinable
{
	private final int blockId;
	private final int size;

	public WorldGenMinable(int blockId, int size)
	{
		this.blockId = blockId;
		this.size = size;
	}

	// a random walk of size steps from the point, turning the stone it meets into the block
	public boolean func_76484_a(World world, Random random, int x, int y, int z)
	{
		for (int i = 0; i < this.size; i++)
		{
			if (world.func_72798_a(x, y, z) == Block.stone.field_71990_ca)
				world.setBlock(x, y, z, this.blockId, 0);
			int step = random.nextBoolean() ? 1 : -1;
			switch (random.nextInt(3))
			{
			case 0: x += step; break;
			case 1: y += step; break;
			default: z += step;
			}
		}
		return true;
	}
}
