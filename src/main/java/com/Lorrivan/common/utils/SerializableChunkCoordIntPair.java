/*
 * Holds a chunk's X and Z coordinates in a form Java serialization can write and read, alongside
 * Minecraft's ChunkCoordIntPair. The two ints are written as boxed Integers, X then Z, and read
 * back in that same order. Equality also accepts a ChunkCoordIntPair whose fields match, and the
 * centre helpers turn chunk coordinates into block coordinates.
 */
package com.Lorrivan.common.utils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.ChunkPosition;

public class SerializableChunkCoordIntPair implements Serializable {
	static final long serialVersionUID = 1051415L;

	/** The X position of this Chunk Coordinate Pair */
	public int chunkXPos = 0;

	/** The Z position of this Chunk Coordinate Pair */
	public int chunkZPos = 0;

	private void writeObject(ObjectOutputStream oos) {
		try {
			// X must be written before Z because readObject reads the two values back in that
			// order.
			oos.writeObject(new Integer(this.chunkXPos));
			oos.writeObject(new Integer(this.chunkZPos));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void readObject(ObjectInputStream ois) throws IOException {
		try {
			// If reading fails, or finds another type, the whole read fails with it.
			this.chunkXPos = (Integer) ois.readObject();
			this.chunkZPos = (Integer) ois.readObject();
		} catch (Exception e) {
			throw new IOException(e);
		}
	}

	/**
	 * With no stream data the coordinates stay at 0.
	 */
	private void readObjectNoData() {

	}

	public SerializableChunkCoordIntPair() {
	}

	public SerializableChunkCoordIntPair(int x, int z) {
		this.chunkXPos = x;
		this.chunkZPos = z;
	}

	/**
	 * converts the 2 ints x and z to a long suitable for hashing
	 */
	public static long chunkXZ2Int(int x, int z) {
		// The low 32 bits hold x and the high 32 bits hold z, each masked so that a negative value
		// does not sign-extend into the other half; for example x=-1, z=1 gives
		// 0x00000001FFFFFFFF.
		return (long) x & 4294967295L | ((long) z & 4294967295L) << 32;
	}

	public int hashCode() {
		long packed = chunkXZ2Int(this.chunkXPos, this.chunkZPos);
		int low = (int) packed;
		int high = (int) (packed >> 32);
		// The two halves are x and z again, so the hash is x ^ z; for example x=3, z=5 gives 6.
		return low ^ high;
	}

	public boolean equals(Object obj) {
		if (obj instanceof SerializableChunkCoordIntPair) {
			SerializableChunkCoordIntPair other = (SerializableChunkCoordIntPair) obj;
			return other.chunkXPos == this.chunkXPos && other.chunkZPos == this.chunkZPos;
		} else if (obj instanceof ChunkCoordIntPair) {
			ChunkCoordIntPair other = (ChunkCoordIntPair) obj;
			return other.field_77276_a == this.chunkXPos && other.field_77275_b == this.chunkZPos;
		} else {
			return false;
		}
	}

	public int getCenterXPos() {
		// Shifting by 4 multiplies by 16 to reach the chunk's first block, and adding 8 moves to
		// its middle; chunk 2 gives block 40 and chunk -1 gives -8.
		return (this.chunkXPos << 4) + 8;
	}

	public int getCenterZPosition() {
		return (this.chunkZPos << 4) + 8;
	}

	public ChunkPosition getChunkPosition(int y) {
		return new ChunkPosition(this.getCenterXPos(), y, this.getCenterZPosition());
	}

	public String toString() {
		return "[" + this.chunkXPos + ", " + this.chunkZPos + "]";
	}
}
