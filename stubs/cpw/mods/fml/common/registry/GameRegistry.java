// Stand-in for the host's GameRegistry (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import cpw.mods.fml.common.IWorldGenerator;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

public class GameRegistry
{
	public static final List<IWorldGenerator> worldGenerators = new ArrayList<IWorldGenerator>();
	public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
	public static final Map<Class<? extends TileEntity>, String> tileEntities = new LinkedHashMap<Class<? extends TileEntity>, String>();

	public static void registerWorldGenerator(IWorldGenerator generator)
	{
		worldGenerators.add(generator);
	}

	// a block also gets an item of its id, unless one is there
	public static void registerBlock(Block block, String name)
	{
		blocks.put(name, block);
		if (Item.field_77698_e[block.field_71990_ca] == null)
			new ItemBlock(block.field_71990_ca - 256);
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id)
	{
		tileEntities.put(tileEntityClass, id);
	}

	// hands a new chunk to every generator, with a random from the world seed and the chunk
	public static void generateWorld(int chunkX, int chunkZ, World world, IChunkProvider generator, IChunkProvider provider)
	{
		long seed = world.seed ^ (((long) chunkX << 32) | (chunkZ & 0xffffffffL));
		for (IWorldGenerator g : worldGenerators)
			g.generate(new Random(seed), chunkX, chunkZ, world, generator, provider);
	}
}
