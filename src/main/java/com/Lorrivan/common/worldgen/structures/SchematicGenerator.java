/*
 * Copies a box of blocks from an MCEditSchematic into a world by writing straight into chunk
 * storage sections. It then queues one deferred task on TickHandler.runLaters, keyed by the
 * world's field_73011_w.field_76574_g. That task runs block updates for each written position,
 * marks the touched chunks and registers queued entities with EntitiesInStructureSpawner. The
 * overloads only fill in defaults: air is skipped, token arrays are null, and whole-schematic
 * calls span offsets 0 to the schematic's dimensions. The two deques are filled during placement
 * and drained only by the queued task, which captures them.
 */
package com.Lorrivan.common.worldgen.structures;

import com.Lorrivan.common.TickHandler;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedDeque;

import net.minecraft.item.ItemStack;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;

public class SchematicGenerator {

	public static void loadSchematicInWorld(MCEditSchematic schematic, World world, int posX, int posY, int posZ) {
		loadSchematicInWorld(schematic, world, posX, posY, posZ, false, null, null, null, null, null);
	}

	public static void loadSchematicInWorld(MCEditSchematic schematic, World world, int posX, int posY, int posZ, boolean spawnAirBlocks) {
		loadSchematicInWorld(schematic, world, posX, posY, posZ, spawnAirBlocks, null, null, null, null, null);
	}

	public static void loadSchematicInWorld(MCEditSchematic schematic, World world, int posX, int posY, int posZ, boolean spawnAirBlocks, int[] entityTokensID, String[] entitiesToAdd) {
		loadSchematicInWorld(schematic, world, posX, posY, posZ, spawnAirBlocks, entityTokensID, entitiesToAdd, null, null, null);
	}

	/**
	 * Whole-schematic entry point: offsets run from 0 to the schematic's own width, height and
	 * length, so every stored cell is read.
	 */
	public static void loadSchematicInWorld(MCEditSchematic schematic, World world, int posX, int posY, int posZ, boolean spawnAirBlocks, int[] entityTokensID, String[] entitiesToAdd, int[] blockTokensID, int[] blocksIDToAdd, ItemStack[] possibleItemsInChests) {
		loadPieceOfSchematicInWorld(schematic, world, posX, posY, posZ, 0, 0, 0, schematic.width, schematic.height, schematic.length, spawnAirBlocks, entityTokensID, entitiesToAdd, blockTokensID, blocksIDToAdd, possibleItemsInChests);
	}

	public static void loadPieceOfSchematicInWorld(MCEditSchematic schematic, World world, int posX, int posY, int posZ, int startOffsetX, int startOffsetY, int startOffsetZ, int endOffsetX, int endOffsetY, int endOffsetZ) {
		loadPieceOfSchematicInWorld(schematic, world, posX, posY, posZ, startOffsetX, startOffsetY, startOffsetZ, endOffsetX, endOffsetY, endOffsetZ, false, null, null, null, null, null);
	}

	public static void loadPieceOfSchematicInWorld(MCEditSchematic schematic, World world, int posX, int posY, int posZ, int startOffsetX, int startOffsetY, int startOffsetZ, int endOffsetX, int endOffsetY, int endOffsetZ, boolean spawnAirBlocks) {
		loadPieceOfSchematicInWorld(schematic, world, posX, posY, posZ, startOffsetX, startOffsetY, startOffsetZ, endOffsetX, endOffsetY, endOffsetZ, spawnAirBlocks, null, null, null, null, null);
	}

	public static void loadPieceOfSchematicInWorld(MCEditSchematic schematic, World world, int posX, int posY, int posZ, int startOffsetX, int startOffsetY, int startOffsetZ, int endOffsetX, int endOffsetY, int endOffsetZ, boolean spawnAirBlocks, int[] entityTokensID, String[] entitiesToAdd) {
		loadPieceOfSchematicInWorld(schematic, world, posX, posY, posZ, startOffsetX, startOffsetY, startOffsetZ, endOffsetX, endOffsetY, endOffsetZ, spawnAirBlocks, entityTokensID, entitiesToAdd, null, null, null);
	}

	/**
	 * Schematic cell (startOffset + x, y, z) lands at world position (spawn + x, y, z), so
	 * spawnX/Y/Z is the world corner matching the start offsets.
	 */
	public static void loadPieceOfSchematicInWorld(MCEditSchematic schematic, World world, int spawnX, int spawnY, int spawnZ, int startOffsetX, int startOffsetY, int startOffsetZ, int endOffsetX, int endOffsetY, int endOffsetZ, boolean spawnAirBlocks, int[] entityTokensID, String[] entitiesToAdd, int[] blockTokensID, int[] blocksIDToAdd, ItemStack[] possibleItemsInChests) {
		final ArrayDeque<ChunkPosition> dequeBlockUpdates = new ArrayDeque<ChunkPosition>();
		final ArrayDeque<EntityAndPositionWrapper> dequeEntitiesToSpawn = new ArrayDeque<EntityAndPositionWrapper>();
		// Width, height and length are the distances between the offsets. For example, start 4 and
		// end 12 gives 8 columns, read from schematic x 4 to 11.
		int width = Math.abs(endOffsetX - startOffsetX);
		int height = Math.abs(endOffsetY - startOffsetY);
		int length = Math.abs(endOffsetZ - startOffsetZ);

		for (int y = 0; y < height; ++y) {
			for (int x = 0; x < width; ++x) {
				for (int z = 0; z < length; ++z) {
					// Only x and z are bounds-checked. Out-of-range cells are skipped and reported
					// on standard output. For example, start 4, end 16 and schematic width 10 give
					// 12 columns, and x 6 to 11 read schematic x 10 to 15, which are skipped.
					if (x + startOffsetX >= 0 && z + startOffsetZ >= 0 &&
							x + startOffsetX < schematic.width && z + startOffsetZ < schematic.length) {
						int b_id = schematic.getBlockId(x + startOffsetX, y + startOffsetY, z + startOffsetZ);
						byte b_meta = schematic.getBlockData(x + startOffsetX, y + startOffsetY, z + startOffsetZ);
						int worldPosX = spawnX + x;
						int worldPosY = spawnY + y;
						int worldPosZ = spawnZ + z;
						Chunk chunk = world.func_72938_d(worldPosX, worldPosZ);
						// Each storage entry covers 16 vertical blocks: world y 70 uses index 70
						// >> 4 = 4, and local y 70 & 0xF = 6.
						ExtendedBlockStorage storageArray = chunk.func_76587_i()[(worldPosY >> 4)];

						// A chunk may have no section at this height yet, so one is created and
						// stored back into the array before any write below can land.
						if (storageArray == null) {
							ExtendedBlockStorage[] storageArrays = chunk.func_76587_i();
							// Base y of the new section: for world y 70 the index is 4, 4 - 1 is
							// not negative, so the base is 64; for world y 5 the index is 0 and
							// the base is 0.
							int storageArrayY = ((worldPosY >> 4) - 1) < 0 ? 0 : (worldPosY >> 4) * 16;
							storageArray = new ExtendedBlockStorage(storageArrayY, !world.field_73011_w.field_76576_e);
							storageArrays[(worldPosY >> 4)] = storageArray;
						}


						// Entity tokens are checked first, so a token id always becomes an entity,
						// never a block. The token cell itself is written as id 0 with meta 0.
						if (checkForEISSTokens(schematic, world, b_id, worldPosX, worldPosY, worldPosZ, entityTokensID, entitiesToAdd, dequeEntitiesToSpawn)) {
							storageArray.func_76655_a(worldPosX & 0xF, worldPosY & 0xF, worldPosZ & 0xF, 0);
							storageArray.func_76654_b(worldPosX & 0xF, worldPosY & 0xF, worldPosZ & 0xF, 0);
							chunk.field_76643_l = true;
							// Every written cell's position is queued so the deferred task can
							// update it once all blocks are in place.
							dequeBlockUpdates.push(new ChunkPosition(worldPosX, worldPosY, worldPosZ));
						} else if (checkForNewBlockTokens(schematic, world, b_id, worldPosX, worldPosY, worldPosZ, blockTokensID, blocksIDToAdd)) {
							storageArray.func_76655_a(worldPosX & 0xF, worldPosY & 0xF, worldPosZ & 0xF, 0);
							storageArray.func_76654_b(worldPosX & 0xF, worldPosY & 0xF, worldPosZ & 0xF, 0);
							chunk.field_76643_l = true;
							dequeBlockUpdates.push(new ChunkPosition(worldPosX, worldPosY, worldPosZ));
						}  
						else if ((!spawnAirBlocks && b_id != 0) ^ spawnAirBlocks) {
							storageArray.func_76655_a(worldPosX & 0xF, worldPosY & 0xF, worldPosZ & 0xF, b_id);
							storageArray.func_76654_b(worldPosX & 0xF, worldPosY & 0xF, worldPosZ & 0xF, b_meta);
							chunk.field_76643_l = true;
							dequeBlockUpdates.push(new ChunkPosition(worldPosX, worldPosY, worldPosZ));
						}
					} else { System.out.println("You called the schematic generation using wrong values: " + x + " " + startOffsetX + " " + z + " " + startOffsetZ + " | " + schematic.width + " " + schematic.length); }
				}
			}
		}

		// A per-dimension queue is created on first use. The task is pushed to its head, so a
		// later call's task sits ahead of earlier ones.
		if (!TickHandler.runLaters.containsKey(world.field_73011_w.field_76574_g)) { TickHandler.runLaters.put(world.field_73011_w.field_76574_g, new ConcurrentLinkedDeque<Runnable>()); }
		TickHandler.runLaters.get(world.field_73011_w.field_76574_g).push(new Runnable() {
			@Override
			public void run() {
				// A set, so a chunk touched by many positions gets only one pass in the loop
				// below.
				Set<Chunk> updatedChunks = new HashSet<Chunk>();
				while (!dequeBlockUpdates.isEmpty()) {
					ChunkPosition cp = dequeBlockUpdates.pop();
					Chunk chunk = world.func_72938_d(cp.field_76930_a, cp.field_76929_c);
					updatedChunks.add(chunk);
					// Two world calls are made per written position, in this order, using its x, y
					// and z.
					world.func_72845_h(cp.field_76930_a, cp.field_76928_b, cp.field_76929_c);
					world.func_72969_x(cp.field_76930_a, cp.field_76928_b, cp.field_76929_c);
				}

				for (Chunk chunk : updatedChunks) {
					chunk.field_76642_o = true;
					chunk.func_76630_e();
				}

				// Entities are handled after all block work, so their chunks already hold the
				// placed blocks.
				while (!dequeEntitiesToSpawn.isEmpty()) {
					EntityAndPositionWrapper epw = dequeEntitiesToSpawn.pop();
					Class entityClass = null;
					try {
						// If the class name cannot be resolved, the stack trace is printed and
						// entityClass stays null, but it is still added below.
						entityClass = Class.forName(epw.entityClass);
					} 
					catch (ClassNotFoundException e) {
						e.printStackTrace();
					}
					Chunk chunk = world.func_72938_d(epw.pos.field_76930_a, epw.pos.field_76929_c);
					// The class and its position are appended to two parallel lists on the chunk's
					// spawner, keeping them index-aligned.
					EntitiesInStructureSpawner spawner = EntitiesInStructureSpawner.getStructureSpawnerForChunkSafely(chunk);
					spawner.totalEntities.add(entityClass);
					spawner.totalEntitiesPosition.add(new ChunkPosition(epw.pos.field_76930_a, epw.pos.field_76928_b, epw.pos.field_76929_c));
				}
			}
		});
	}

	/**
	 * Returns true at the first index whose token id equals the block id, queuing entitiesToAdd at
	 * that same index. For example, tokens {200, 201} and block 201 queue entitiesToAdd[1]. Null
	 * or empty tokens return false, and entitiesToAdd must be at least as long as any matched
	 * index.
	 */
	private static boolean checkForEISSTokens(MCEditSchematic schematic, World world, int currentBlock, int posX, int posY, int posZ, int[] entityTokensID, String[] entitiesToAdd, ArrayDeque<EntityAndPositionWrapper> dequeEntitiesToSpawn) {
		if (entityTokensID != null && entityTokensID.length > 0) {
			boolean entityAdded = false;
			for (int i = 0; i < entityTokensID.length; i++) {
				if (currentBlock == entityTokensID[i]) { 
					dequeEntitiesToSpawn.push(new EntityAndPositionWrapper(entitiesToAdd[i], new ChunkPosition(posX, posY, posZ)));
					entityAdded = true;
					break;
				}
			}
			return entityAdded;
		}
		else { return false; }
	}

	private static boolean checkForNewBlockTokens(MCEditSchematic schematic, World world, int currentBlock, int posX, int posY, int posZ, int[] blockTokensID, int[] blocksIDToAdd) {
		return false;
	}
}
