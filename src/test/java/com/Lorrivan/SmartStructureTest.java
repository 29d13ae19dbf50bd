package com.Lorrivan;

import static org.junit.Assert.*;

import com.Lorrivan.common.TickHandler;
import com.Lorrivan.common.blocks.BlockManager;
import com.Lorrivan.common.entities.mobs.EntitySWsmuggler;
import com.Lorrivan.common.tileentities.TileEntitySmartStructure;
import com.Lorrivan.common.utils.FileReaderHelper;
import com.Lorrivan.common.utils.SerializableChunkCoordIntPair;
import com.Lorrivan.common.worldgen.structures.MCEditSchematic;
import com.Lorrivan.common.worldgen.structures.SchematicGenerator;
import com.Lorrivan.common.worldgen.structures.SchematicsList;
import com.Lorrivan.common.worldgen.structures.StructureGenerationHelper;
import com.Lorrivan.common.worlds.SWWorldData;
import com.Lorrivan.common.worlds.WorldProviderSW;
import com.Lorrivan.common.worlds.Worlds;

import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.DimensionManager;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.Launcher;

/**
 * Schematics of one's own placed on Tatooine across chunks: pieces in made chunks, structure files for
 * the others, finished by the world generator; entity tokens; the busy checks and negative offsets.
 */
public class SmartStructureTest
{
	private static File game;
	private static World tatooine;

	@BeforeClass
	public static void start() throws Exception
	{
		game = Files.createTempDirectory("swstructures").toFile();
		Launcher.load(Side.SERVER, game);
		tatooine = DimensionManager.getWorld(Worlds.Tatooine.dimensionID);
		// this Tatooine has its cantina and palace already, so the generator begins none of its own
		SWWorldData.forWorld(tatooine).specialSpots.put((short) 1, new SerializableChunkCoordIntPair(500, 500));
		SWWorldData.forWorld(tatooine).specialSpots.put((short) 2, new SerializableChunkCoordIntPair(600, 600));
	}

	// an MCEdit schematic of cobblestone whose metadata is its layer; cells are x, y, z, id
	private static MCEditSchematic schematic(int w, int h, int l, int... cells) throws Exception
	{
		byte[] blocks = new byte[w * h * l];
		byte[] data = new byte[w * h * l];
		for (int i = 0; i < blocks.length; i++)
		{
			blocks[i] = 4;
			data[i] = (byte) (i / (w * l));
		}
		for (int c = 0; c < cells.length; c += 4)
			blocks[(cells[c + 1] * l + cells[c + 2]) * w + cells[c]] = (byte) cells[c + 3];
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74777_a("Width", (short) w);
		nbt.func_74777_a("Height", (short) h);
		nbt.func_74777_a("Length", (short) l);
		nbt.func_74773_a("Blocks", blocks);
		nbt.func_74773_a("Data", data);
		File f = new File(game, w + "x" + h + "x" + l + ".schematic");
		CompressedStreamTools.writeCompressed(nbt, new FileOutputStream(f));
		return new MCEditSchematic(new FileInputStream(f));
	}

	private static File structureFile(int chunkX, int chunkZ)
	{
		return new File(game, "world/DIM" + Worlds.Tatooine.dimensionID + "/SWStructureData/" + chunkX + "x" + chunkZ);
	}

	private static int smugglersAt(double x, double y, double z)
	{
		int n = 0;
		for (Entity e : tatooine.loadedEntityList)
			if (e instanceof EntitySWsmuggler && e.field_70165_t == x && e.field_70163_u == y && e.field_70161_v == z)
				n++;
		return n;
	}

	private static void place(int chunkX, int chunkZ, int x, int y, int z, MCEditSchematic s)
	{
		Chunk chunk = tatooine.func_72938_d(chunkX * 16, chunkZ * 16);
		StructureGenerationHelper.generateNewSchematicInChunk(tatooine, chunk, x, y, z, s, false, new int[] {19}, new String[] {EntitySWsmuggler.class.getName()});
	}

	@Test
	public void schematicAcrossChunksIsFinishedWhenItsChunksAreMade() throws Exception
	{
		// 20x4x20 from (-6, 64, -6): chunk (-1, -1) and the made (-1, 0) now, (0, -1) and (0, 0) later;
		// gold and iron mark the far corners, sponges the smugglers
		MCEditSchematic s = schematic(20, 4, 20, 19, 0, 0, 41, 0, 0, 19, 42, 2, 1, 2, 19, 18, 1, 18, 19);
		// the made chunk (-1, 0) was saved: its piece marks it to be saved again
		tatooine.func_72938_d(-16, 0).field_76643_l = false;
		place(-1, -1, -6, 64, -6, s);
		assertTrue(tatooine.func_72938_d(-16, 0).field_76643_l);

		// the pieces are clipped to the made chunks: the others are not made, they have a file
		assertFalse(tatooine.func_72863_F().func_73149_a(0, -1));
		assertFalse(tatooine.func_72863_F().func_73149_a(0, 0));
		assertArrayEquals(new String[] {"-1", "-1"}, FileReaderHelper.readFile(structureFile(0, 0)));
		assertTrue(structureFile(0, -1).exists());
		assertFalse(structureFile(-1, 0).exists());
		assertEquals(0, smugglersAt(-3.5D, 65, -3.5D));

		// only a tick of Tatooine runs and empties Tatooine's queue
		int queued = TickHandler.runLaters.get(Worlds.Tatooine.dimensionID).size();
		assertTrue(queued > 0);
		DimensionManager.getWorld(0).tick();
		assertEquals(queued, TickHandler.runLaters.get(Worlds.Tatooine.dimensionID).size());
		tatooine.tick();
		assertTrue(TickHandler.runLaters.get(Worlds.Tatooine.dimensionID).isEmpty());

		assertEquals(4, tatooine.func_72798_a(-6, 64, -6));
		assertEquals(3, tatooine.func_72805_g(-1, 67, -1));
		assertEquals(42, tatooine.func_72798_a(-6, 64, 13));
		assertEquals(0, tatooine.func_72798_a(-6, 64, 14));
		assertEquals(0, tatooine.func_72798_a(-7, 64, -6));
		// the token is cleared and its entity spawned by the chunk's tile entity
		assertEquals(0, tatooine.func_72798_a(-4, 65, -4));
		assertEquals(1, smugglersAt(-3.5D, 65, -3.5D));
		tatooine.tick();
		assertEquals(1, smugglersAt(-3.5D, 65, -3.5D));

		// the chunk made later gets its piece through the world generator, and its file is gone
		tatooine.func_72938_d(0, 0);
		assertFalse(structureFile(0, 0).exists());
		assertTrue(structureFile(0, -1).exists());
		assertEquals(4, tatooine.func_72798_a(0, 64, 0));
		assertEquals(4, tatooine.func_72798_a(13, 67, 13));
		assertEquals(0, tatooine.func_72798_a(14, 64, 13));
		assertEquals(0, tatooine.func_72798_a(13, 64, 14));
		TileEntitySmartStructure te = (TileEntitySmartStructure) tatooine.func_72796_p(7, 0, 7);
		assertFalse(te.isParent);
		assertEquals(new SerializableChunkCoordIntPair(-1, -1), te.parentChunkPosition);
		tatooine.tick();
		assertEquals(1, smugglersAt(12.5D, 65, 12.5D));

		tatooine.func_72938_d(0, -16);
		assertEquals(41, tatooine.func_72798_a(13, 64, -6));
		assertFalse(structureFile(0, -1).exists());
	}

	@Test
	public void aSavedParentFinishesItsPiecesAfterARestart() throws Exception
	{
		// the cantina from chunk (20, 20) leaves files for its chunks that are not made
		MCEditSchematic cantina = SchematicsList.moseisley_cantina_29x26;
		place(20, 20, 325, 64, 325, cantina);
		assertTrue(structureFile(21, 20).exists());
		NBTTagCompound saved = new NBTTagCompound();
		tatooine.func_72796_p(327, 0, 327).func_70310_b(saved);

		// a new Tatooine loads the parent chunk: its marker block, then its tile entity from the save
		WorldProvider provider = new WorldProviderSW();
		provider.setDimension(Worlds.Tatooine.dimensionID);
		World world = new WorldServer(provider, new File(game, "world"), tatooine.seed, false);
		world.field_72988_C = tatooine.field_72988_C;
		world.func_94575_c(327, 0, 327, BlockManager.getInstance().SmartStructureFakeBedRock.field_71990_ca);
		world.func_72837_a(327, 0, 327, TileEntity.func_70317_c(saved));

		// chunk (21, 20), made now, takes its piece of the saved cantina
		world.func_72938_d(336, 320);
		assertFalse(structureFile(21, 20).exists());
		TileEntitySmartStructure piece = (TileEntitySmartStructure) world.func_72796_p(343, 0, 327);
		assertSame(cantina, piece.schematic);
		assertEquals(new SerializableChunkCoordIntPair(20, 20), piece.parentChunkPosition);
	}

	@Test
	public void busyChunksGetNoNewStructure() throws Exception
	{
		MCEditSchematic s = schematic(20, 4, 20);
		// a structure in chunk (4, 4) holds it and claims (5, 4), (4, 5) and (5, 5) by files
		place(4, 4, 74, 64, 74, s);
		assertEquals(4, tatooine.func_72798_a(74, 64, 74));

		// a second one in the same chunk
		place(4, 4, 70, 100, 70, s);
		assertEquals(0, tatooine.func_72798_a(70, 100, 70));
		// one from (3, 4) reaching the made chunk (4, 4) that holds a structure
		place(3, 4, 58, 64, 58, s);
		assertNull(tatooine.func_72796_p(3 * 16 + 7, 0, 4 * 16 + 7));
		assertEquals(0, tatooine.func_72798_a(58, 64, 58));
		assertFalse(structureFile(3, 5).exists());
		// one from (5, 3) reaching (5, 4), not made but claimed by a file
		place(5, 3, 90, 64, 58, s);
		assertNull(tatooine.func_72796_p(5 * 16 + 7, 0, 3 * 16 + 7));
		assertEquals(0, tatooine.func_72798_a(90, 64, 58));
		assertFalse(structureFile(6, 3).exists());
		assertFalse(tatooine.func_72863_F().func_73149_a(6, 3));
		assertArrayEquals(new String[] {"4", "4"}, FileReaderHelper.readFile(structureFile(5, 4)));
	}

	@Test
	public void negativeCoordinatesCountFromTheirChunk() throws Exception
	{
		// -48 is the first column of chunk -3: a 16x16 fills that chunk alone
		place(-3, -3, -48, 64, -48, schematic(16, 1, 16));
		assertEquals(4, tatooine.func_72798_a(-48, 64, -48));
		assertEquals(4, tatooine.func_72798_a(-33, 64, -33));
		assertFalse(structureFile(-2, -3).exists());
		assertFalse(structureFile(-3, -2).exists());
		assertFalse(tatooine.func_72863_F().func_73149_a(-2, -2));
		// -37 is column 11 of chunk -3: 5 columns there, 11 in chunk -2
		place(-3, -6, -37, 64, -96, schematic(16, 1, 16, 15, 0, 0, 41));
		assertEquals(4, tatooine.func_72798_a(-37, 64, -96));
		assertEquals(0, tatooine.func_72798_a(-38, 64, -96));
		assertArrayEquals(new String[] {"-3", "-6"}, FileReaderHelper.readFile(structureFile(-2, -6)));
		tatooine.func_72938_d(-32, -96);
		assertEquals(41, tatooine.func_72798_a(-22, 64, -96));
		assertEquals(0, tatooine.func_72798_a(-21, 64, -96));
	}

	@Test
	public void airCellsClearTheGroundOnlyWhenAsked() throws Exception
	{
		MCEditSchematic s = schematic(2, 1, 1, 0, 0, 0, 0);
		tatooine.func_72938_d(128, 128);
		SchematicGenerator.loadSchematicInWorld(s, tatooine, 128, 63, 128, true);
		SchematicGenerator.loadSchematicInWorld(s, tatooine, 128, 63, 130, false);
		assertEquals(0, tatooine.func_72798_a(128, 63, 128));
		assertEquals(4, tatooine.func_72798_a(129, 63, 128));
		assertEquals(2, tatooine.func_72798_a(128, 63, 130));
		assertEquals(4, tatooine.func_72798_a(129, 63, 130));
		assertTrue(tatooine.func_72938_d(128, 128).field_76643_l);
	}

	@Test
	public void aPieceTakesTheLayersBetweenItsYOffsets() throws Exception
	{
		// layer 1 of a 3-high schematic, whose metadata is its layer
		SchematicGenerator.loadPieceOfSchematicInWorld(schematic(1, 3, 1), tatooine, 160, 70, 160, 0, 1, 0, 1, 2, 1);
		assertEquals(1, tatooine.func_72805_g(160, 70, 160));
		assertEquals(0, tatooine.func_72798_a(160, 71, 160));
	}
}
