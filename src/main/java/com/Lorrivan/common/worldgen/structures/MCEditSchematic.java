package com.Lorrivan.common.worldgen.structures;

import java.io.IOException;
import java.io.InputStream;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;

/**
 * An MCEdit ".schematic": gzip NBT with Width, Height, Length and one byte per block in Blocks
 * (ids) and Data (metadata), ordered by y, then z, then x.
 */
public class MCEditSchematic
{
	public int width;
	public int height;
	public int length;
	private byte[] blocks;
	private byte[] data;

	public MCEditSchematic(InputStream in) throws IOException
	{
		NBTTagCompound nbt = CompressedStreamTools.func_74796_a(in);
		this.width = nbt.func_74765_d("Width");
		this.height = nbt.func_74765_d("Height");
		this.length = nbt.func_74765_d("Length");
		this.blocks = nbt.func_74770_j("Blocks");
		this.data = nbt.func_74770_j("Data");
	}

	public int getBlockId(int x, int y, int z)
	{
		return this.blocks[(y * this.length + z) * this.width + x] & 0xFF;
	}

	public byte getBlockData(int x, int y, int z)
	{
		return this.data[(y * this.length + z) * this.width + x];
	}
}
