package com.Lorrivan.common.worldgen.structures;

import com.Lorrivan.common.TickHandler;
import com.Lorrivan.common.blocks.BlockManager;
import com.Lorrivan.common.tileentities.TileEntitySmartStructure;
import com.Lorrivan.common.utils.FileReaderHelper;
import com.Lorrivan.common.utils.SerializableChunkCoordIntPair;
import com.Lorrivan.common.worlds.SWWorldData;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ConcurrentLinkedDeque;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;

public class StructureGenerationHelper {

    /**Method useful to determine whether this Chunk should construct a new Smart Structure or should just
     * be dealt with in some other way. For example when a new Chunk is spawned and it's part of an already existing Smart Structure
     * the determination about its contents has already been taken, so it's pointless to generate another Smart Structure in this Chunk
     *
     * @return true if this Chunk should do nothing, false if it should construct a Smart Structure
     */
    public static boolean isChunkAlreadyBusy(World w, Chunk chunk)
    {
        // A chunk counts as busy when a TileEntitySmartStructure sits at its local (7, 0, 7).
        if(doesChunkHaveSchematic(w, chunk))
            return true;

        return false;
    }

    /**Method useful to determine if this newly spawned Chunk should generate its part of whatever is loaded in the Smart Structure
     * part of this Chunk, if an appropriate Structure file is found this will load it's respective piece of the structure in this Chunk.
     * It's always better to call this method before isChunkAlreadyBusy
     *
     * @return true if this Chunk was a part of an already existing Smart Structure
     */
    public static boolean shouldChunkGenerateNewSchematicPart(World w, Chunk chunk)
    {

        SerializableChunkCoordIntPair parentCoords = getParentCoordsFromStructureFileOfThisChunkAndDeleteFile(w, chunk.field_76635_g, chunk.field_76647_h);
        if(parentCoords != null)
        {
            generateSchematicPartForThisChunkUsingParentCoords(w, chunk, parentCoords);
            // Makes sure this dimension has a runLaters deque.
            if(!TickHandler.runLaters.containsKey(w.field_73011_w.field_76574_g))
                TickHandler.runLaters.put(w.field_73011_w.field_76574_g, new ConcurrentLinkedDeque<Runnable>());
            return true;
        }
        return false;
    }

    private static SerializableChunkCoordIntPair getParentCoordsFromStructureFileOfThisChunkAndDeleteFile(World w, int xChunk, int zChunk)
    {
        // Structure files live per dimension in DIM<id>/SWStructureData, named
        // "<chunkX>x<chunkZ>".
        File saveFolder = new File(w.func_72860_G().func_75758_b("SWSaveFile").getParent(), "DIM" + w.field_73011_w.field_76574_g + File.separator + "SWStructureData");
        File f = new File(saveFolder, String.valueOf(xChunk) + "x" + String.valueOf(zChunk));
        if (!f.exists() || f.isDirectory()) return null;
        try
        {
            String[] fileContent = FileReaderHelper.readFile(f);
            int parentChunkX = Integer.valueOf(fileContent[0]);
            int parentChunkZ = Integer.valueOf(fileContent[1]);
            // The file is deleted only after both coordinates parse, so each piece is placed once.
            // On a read or parse failure the file stays and null is returned.
            f.delete();
            return new SerializableChunkCoordIntPair(parentChunkX, parentChunkZ);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    private static boolean generateSchematicPartForThisChunkUsingParentCoords(World w, Chunk chunk, SerializableChunkCoordIntPair parentChunkCoords) {
        chunk.func_76587_i();

        // The parent's tile entity sits at block (7, 0, 7) of the parent chunk. That is the same
        // marker spot doesChunkHaveSchematic tests.
        TileEntitySmartStructure parentTE = (TileEntitySmartStructure) w.func_72796_p(parentChunkCoords.chunkXPos * 16 + 7, 0, parentChunkCoords.chunkZPos * 16 + 7);
        int chunkXInWorldCoords = chunk.field_76635_g * 16;
        int chunkZInWorldCoords = chunk.field_76647_h * 16;
        int spawnX = chunkXInWorldCoords;
        int spawnZ = chunkZInWorldCoords;
        // Chunks in the parent's column or row start at the schematic's spawn position. Others
        // start at their own origin, because the structure already began in an earlier chunk.
        if(chunk.field_76635_g == parentChunkCoords.chunkXPos)
            spawnX = parentTE.getSchematicSpawnPosition().field_76930_a;
        if(chunk.field_76647_h == parentChunkCoords.chunkZPos)
            spawnZ = parentTE.getSchematicSpawnPosition().field_76929_c;

        // This chunk lies before the schematic's start on X or Z, so it holds no part of it and
        // nothing is placed.
        if(spawnX < parentTE.getSchematicSpawnPosition().field_76930_a || spawnZ < parentTE.getSchematicSpawnPosition().field_76929_c) return false;

        int startingSchematicOffsetX = spawnX - parentTE.getSchematicSpawnPosition().field_76930_a;
        int startingSchematicOffsetZ = spawnZ - parentTE.getSchematicSpawnPosition().field_76929_c;

        int distanceXFromThisChunkOrigin = spawnX - chunkXInWorldCoords;
        int distanceZFromThisChunkOrigin = spawnZ - chunkZInWorldCoords;

        int freeSpaceAlongX = 16 - distanceXFromThisChunkOrigin;
        int freeSpaceAlongZ = 16 - distanceZFromThisChunkOrigin;

        int width;
        // The schematic is clipped to this chunk. Example: spawn X 100, width 40. Chunk 7 (origin
        // 112) starts at offset 12 and takes 16 columns because 40 > 28. Chunk 8 (origin 128)
        // starts at offset 28 and takes 40 - 28 = 12 columns.
        if (parentTE.schematic.width > (spawnX + freeSpaceAlongX - parentTE.getSchematicSpawnPosition().field_76930_a))
            width = freeSpaceAlongX;
        else
            width = parentTE.schematic.width - startingSchematicOffsetX;//starting from 0 and generating schematic.width but there's already starting offset at X

        //do the same for z
        int length;
        if (parentTE.schematic.length > (spawnZ + freeSpaceAlongZ - parentTE.getSchematicSpawnPosition().field_76929_c))
            length = freeSpaceAlongZ;
        else
            length = parentTE.schematic.length - startingSchematicOffsetZ;

        loadPieceOfSchematicInWorldConsideringTokens(parentTE.schematic, w, spawnX, parentTE.getSchematicSpawnPosition().field_76928_b, spawnZ, startingSchematicOffsetX, 0, startingSchematicOffsetZ, startingSchematicOffsetX + width, parentTE.schematic.height, startingSchematicOffsetZ + length, parentTE);
        // Placing the marker block may already create a tile entity. If so, it is reused and
        // repointed at the parent.
        w.func_94575_c(chunkXInWorldCoords + 7, 0, chunkZInWorldCoords + 7, BlockManager.getInstance().SmartStructureFakeBedRock.field_71990_ca);
        TileEntity check = w.func_72796_p(chunkXInWorldCoords + 7, 0, chunkZInWorldCoords + 7);
        TileEntitySmartStructure newTE = null;
        if (check != null && check instanceof TileEntitySmartStructure) {
            newTE = (TileEntitySmartStructure) check;
            newTE.schematic = parentTE.schematic;
            newTE.parentChunkPosition = parentChunkCoords;
            newTE.isParent = false;
        } else {
            newTE = new TileEntitySmartStructure(parentTE.schematic, false, parentChunkCoords);
        }
        newTE.canUpdate = false;
        w.func_72837_a(chunkXInWorldCoords + 7, 0, chunkZInWorldCoords + 7, newTE);
        // The tile entity stays inactive (canUpdate false) until the queued task sets the flag.
        final TileEntitySmartStructure teToUpdate = newTE;
        // The deque for this dimension must already be in TickHandler.runLaters, or get returns
        // null here. canUpdate is set true only by this queued task, not during generation.
        TickHandler.runLaters.get(w.field_73011_w.field_76574_g).push(new Runnable() {
            public void run() {
                teToUpdate.canUpdate = true;
            }
        });
        return true;
    }

    public static void generateNewSchematicInChunk (World w, Chunk chunk, int posX, int posY, int posZ,
                                                    MCEditSchematic schematic, boolean spawnAirBlocks)
    {
        generateNewSchematicInChunk(w, chunk, posX, posY, posZ, schematic, spawnAirBlocks, null, null, null, null, null);
    }

    public static void generateNewSchematicInChunk (World w, Chunk chunk, int posX, int posY, int posZ,
                                                    MCEditSchematic schematic, boolean spawnAirBlocks,
                                                    int[] entityTokensID, String[] entitiesToAdd)
    {
        generateNewSchematicInChunk(w, chunk, posX, posY, posZ, schematic, spawnAirBlocks, entityTokensID, entitiesToAdd, null, null, null);
    }

    /**
     *@param posX
     * If positive this is the distance from the chunk origin in X axis
     * otherwise it's the distance from chunk origin - 1 (so that using -1 it is actually one chunk behind)
     */
    public static void generateNewSchematicInChunk (World w, Chunk chunk, int posX, int posY, int posZ,
                                                    MCEditSchematic schematic, boolean spawnAirBlocks,
                                                    int[] entityTokensID, String[] entitiesToAdd,
                                                    int[] blockTokensID, int[] blocksIDToAdd, ItemStack[] possibleItemsInChests)
    {
        if (doesChunkHaveSchematic(w, chunk))
        {
            return;
        }
        //figure out if the structure(with this posX) for sure should span over multiple chunks, determine how many
        int distanceXFromChunkOrigin;
        // posX 0 and exact negative multiples of 16 both give distance 0. Other negative values
        // count back from the chunk's end.
        if (posX > 0)
            distanceXFromChunkOrigin = posX % 16;
        else if (posX % 16 == 0)//if it's == to -16 for example we gotta spawn in the prev chunk at the end of it, not at 0 of the next, so distance X must be 0
            distanceXFromChunkOrigin = 0;
        else
            distanceXFromChunkOrigin = 16 + posX % 16;//negative positions are counted back from the end of the chunk

        int distanceZFromChunkOrigin;
        if (posZ > 0)
            distanceZFromChunkOrigin = posZ % 16;
        else if (posZ % 16 == 0)//if it's == to -16 for example we gotta spawn in the prev chunk at the end of it, not at 0 of the next, so distance Z must be 0
            distanceZFromChunkOrigin = 0;
        else
            distanceZFromChunkOrigin = 16 + posZ % 16;

        // Number of chunks the structure touches from this chunk onward. Example: posX 5 and width
        // 29 give ceil(34 / 16) = 3. posX -3 gives distance 13 (16 + -3).
        int necessaryChunksAlongX = (int) Math.ceil((distanceXFromChunkOrigin + schematic.width) / 16D);
        int necessaryChunksAlongZ = (int) Math.ceil((distanceZFromChunkOrigin + schematic.length) / 16D);

        for (int x = 0; x < necessaryChunksAlongX; x++)
        {
            for (int z = 0; z < necessaryChunksAlongZ; z++)
            {
                // This chunk was already checked above.
                if (x == 0 && z == 0) continue;

                // A neighbor is fetched only if it already exists. A neighbor that is not loaded
                // is checked only through its structure file.
                if (w.func_72863_F().func_73149_a(chunk.field_76635_g + x, chunk.field_76647_h + z))
                {
                    if (doesChunkHaveSchematic(w, w.func_72863_F().func_73154_d(chunk.field_76635_g + x, chunk.field_76647_h + z)))
                    {
                        return;
                    }
                }
                // A pending structure file means another structure has already claimed that chunk,
                // so this one is not generated.
                if (doesStructureFileExistForThisChunk(w, chunk.field_76635_g + x, chunk.field_76647_h + z))
                {
                    return;
                }
            }
        }
        //if it hasn't returned either it's because all of the other neighboring chunks that the structure should extend in are free from other Smart Structures
        //or they don't have yet been generated and have no structure file identified on them.

        int width;
        // The first piece is clipped to the columns left in this chunk. Example: distance 13 and
        // width 29 give 3 columns.
        if (schematic.width > (15) - distanceXFromChunkOrigin)
            width = 16 - distanceXFromChunkOrigin;
        else
            width = schematic.width;

        //do the same for z
        int length;
        if (schematic.length > (15) - distanceZFromChunkOrigin)
            length = 16 - distanceZFromChunkOrigin;
        else
            length = schematic.length;

        w.func_94575_c(chunk.field_76635_g * 16 + 7, 0, chunk.field_76647_h * 16 + 7, BlockManager.getInstance().SmartStructureFakeBedRock.field_71990_ca);
        TileEntitySmartStructure newTE = new TileEntitySmartStructure(schematic, true, new SerializableChunkCoordIntPair(chunk.field_76635_g * 16, chunk.field_76647_h * 16));
        newTE.localSpawnPosition = new ChunkPosition(posX, posY, posZ);
        newTE.spawnAirBlocks = spawnAirBlocks;
        newTE.entityTokensID = entityTokensID;
        newTE.entitiesToAdd = entitiesToAdd;
        newTE.blockTokensID = blockTokensID;
        newTE.blocksIDToAdd = blocksIDToAdd;
        newTE.canUpdate = false;
        w.func_72837_a(chunk.field_76635_g * 16 + 7, 0, chunk.field_76647_h * 16 + 7, newTE);
        final TileEntitySmartStructure teToUpdate = newTE;
        if(!TickHandler.runLaters.containsKey(w.field_73011_w.field_76574_g))
            TickHandler.runLaters.put(w.field_73011_w.field_76574_g, new ConcurrentLinkedDeque<Runnable>());
        TickHandler.runLaters.get(w.field_73011_w.field_76574_g).push(new Runnable() {
            public void run() {
                teToUpdate.canUpdate = true;
            }
        });
        // The parent's tile entity must be stored before the next call, which reads it back at the
        // parent chunk's (7, 0, 7) to place pieces in neighboring chunks.
        loadPieceOfSchematicInWorldConsideringTokens(schematic, w, posX, posY, posZ, 0, 0, 0, width, schematic.height, length, newTE);
        loadSchematicPieceInAlreadyLoadedChunksAndCreateStructureFileForNotLoaded(schematic, w, chunk, posX, posY, posZ, necessaryChunksAlongX, necessaryChunksAlongZ);
        putImportantSpotsInMemory(w, chunk, schematic);
    }

    private static boolean doesChunkHaveSchematic(World w, Chunk chunk) {
        TileEntity te = w.func_72796_p(chunk.field_76635_g * 16 + 7, 0, chunk.field_76647_h * 16 + 7);
        if (te != null && te instanceof TileEntitySmartStructure)
            return true;
        return false;
    }

    public static boolean doesStructureFileExistForThisChunk(World w, int xChunk, int zChunk) {
        File saveFolder = new File(w.func_72860_G().func_75758_b("SWSaveFile").getParent(), "DIM" + w.field_73011_w.field_76574_g + File.separator + "SWStructureData");
        File f = new File(saveFolder, String.valueOf(xChunk) + "x" + String.valueOf(zChunk));
        if (!f.exists() || f.isDirectory()) return false;
        return true;
    }

    private static void loadSchematicPieceInAlreadyLoadedChunksAndCreateStructureFileForNotLoaded(MCEditSchematic schematic, World w, Chunk parentChunk, int posX, int posY, int posZ, int necessaryChunksAlongX, int necessaryChunksAlongZ) {
        for (int x = 0; x < necessaryChunksAlongX; x++) {
            for (int z = 0; z < necessaryChunksAlongZ; z++) {
                if (x == 0 && z == 0) continue;
                // Chunks that are not loaded get a structure file, so their piece is placed when
                // they spawn. Loaded chunks get their piece now.
                if (!w.func_72863_F().func_73149_a(parentChunk.field_76635_g + x, parentChunk.field_76647_h + z)) {
                    createNewStructureFileForChunk(w, parentChunk.field_76635_g + x, parentChunk.field_76647_h + z, parentChunk);
                } else {
                    Chunk ch = w.func_72863_F().func_73154_d(parentChunk.field_76635_g + x, parentChunk.field_76647_h + z);
                    if (generateSchematicPartForThisChunkUsingParentCoords(w, ch, new SerializableChunkCoordIntPair(parentChunk.field_76635_g, parentChunk.field_76647_h))) {
                        // Only touched when a piece was actually placed.
                        ch.field_76643_l = true;
                    }
                }
            }
        }
    }

    private static void putImportantSpotsInMemory(World w, Chunk chunk, MCEditSchematic schematic) {
        // Matched by identity against the SchematicsList instances. Keys 1 and 2 in specialSpots
        // identify these two structures.
        if (schematic == SchematicsList.moseisley_cantina_29x26) {
            SWWorldData.forWorld(w).specialSpots.put((short) 1, new SerializableChunkCoordIntPair(chunk.field_76635_g, chunk.field_76647_h));
        } else if (schematic == SchematicsList.tatooine_hutt_palace_126x125) {
            SWWorldData.forWorld(w).specialSpots.put((short) 2, new SerializableChunkCoordIntPair(chunk.field_76635_g, chunk.field_76647_h));
            System.out.println("JABBA'S PALACE SPAWNED AT " + chunk.field_76635_g * 16 + " " + chunk.field_76647_h * 16);
        }
    }

    private static void createNewStructureFileForChunk (World w, int xChunk, int zChunk, Chunk parentChunk){
            File saveFolder = new File(w.func_72860_G().func_75758_b("SWSaveFile").getParent(), "DIM" + w.field_73011_w.field_76574_g + File.separator + "SWStructureData");
            File f = new File(saveFolder, String.valueOf(xChunk) + "x" + String.valueOf(zChunk));
            try {
                f.getParentFile().mkdirs();
                f.createNewFile();
                // The parent chunk X and Z are written in the order they are read back, as the
                // first and second entries.
                FileReaderHelper.writeToFile(f, String.valueOf(parentChunk.field_76635_g));
                FileReaderHelper.writeToFile(f, String.valueOf(parentChunk.field_76647_h));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    private static void loadPieceOfSchematicInWorldConsideringTokens (MCEditSchematic schematic, World world,
                                                                      int posX, int posY, int posZ,
                                                                      int startOffsetX, int startOffsetY, int startOffsetZ,
                                                                      int width, int height, int length, TileEntitySmartStructure parentTE) {

        // Nothing is placed without a parent tile entity. The full schematic height is always
        // used.
        if (parentTE != null) {
            if (parentTE.entityTokensID != null) {
                if (parentTE.blockTokensID != null) {
                    SchematicGenerator.loadPieceOfSchematicInWorld(schematic, world, posX, posY, posZ, startOffsetX, startOffsetY, startOffsetZ, width, schematic.height, length, parentTE.spawnAirBlocks, parentTE.entityTokensID, parentTE.entitiesToAdd, parentTE.blockTokensID, parentTE.blocksIDToAdd, null);
                } else {
                    SchematicGenerator.loadPieceOfSchematicInWorld(schematic, world, posX, posY, posZ, startOffsetX, startOffsetY, startOffsetZ, width, schematic.height, length, parentTE.spawnAirBlocks, parentTE.entityTokensID, parentTE.entitiesToAdd);
                }
            } else {
                SchematicGenerator.loadPieceOfSchematicInWorld(schematic, world, posX, posY, posZ, startOffsetX, startOffsetY, startOffsetZ, width, schematic.height, length, parentTE.spawnAirBlocks);
            }
        }

    }
}
