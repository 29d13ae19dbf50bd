package com.Lorrivan.common.worlds;

import com.Lorrivan.common.utils.SerializableChunkCoordIntPair;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.storage.WorldSavedData;

/**
 * The mod's data saved with each world: the chunks of its special spots (1 the cantina, 2 the
 * palace). The map is stored as one Java-serialized byte array, as SerializableChunkCoordIntPair
 * is made for.
 */
public class SWWorldData extends WorldSavedData
{
	public HashMap<Short, SerializableChunkCoordIntPair> specialSpots = new HashMap<Short, SerializableChunkCoordIntPair>();

	public SWWorldData(String name)
	{
		super(name);
	}

	/**
	 * One per dimension, since every dimension shares the map storage. Callers change the spots
	 * straight in the map, so the data is marked to be saved whenever it is handed out.
	 */
	public static SWWorldData forWorld(World world)
	{
		String name = "SWWorldData_DIM" + world.field_73011_w.field_76574_g;
		SWWorldData data = (SWWorldData) world.field_72988_C.func_75742_a(SWWorldData.class, name);
		if (data == null)
		{
			data = new SWWorldData(name);
			world.field_72988_C.func_75745_a(name, data);
		}
		data.func_76185_a();
		return data;
	}

	@Override
	public void func_76184_a(NBTTagCompound nbt)
	{
		try
		{
			ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(nbt.func_74770_j("specialSpots")));
			this.specialSpots = (HashMap<Short, SerializableChunkCoordIntPair>) in.readObject();
			in.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void func_76187_b(NBTTagCompound nbt)
	{
		try
		{
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			out.writeObject(this.specialSpots);
			out.close();
			nbt.func_74773_a("specialSpots", bytes.toByteArray());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
