// Stand-in for the host's MapStorage (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.world.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;

// WorldSavedData by name, each kept in <dir>/<name>.dat as gzip NBT under "data"
public class MapStorage
{
	private final File dir;
	public final Map<String, WorldSavedData> loaded = new LinkedHashMap<String, WorldSavedData>();

	public MapStorage(File dir)
	{
		this.dir = dir;
	}

	// the data in memory, else read from its file; null if neither
	public WorldSavedData func_75742_a(Class<? extends WorldSavedData> dataClass, String name)
	{
		WorldSavedData data = this.loaded.get(name);
		File file = new File(this.dir, name + ".dat");
		if (data != null || !file.exists())
			return data;
		try
		{
			data = dataClass.getConstructor(String.class).newInstance(name);
			data.func_76184_a(CompressedStreamTools.func_74796_a(new FileInputStream(file)).func_74775_l("data"));
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
		this.loaded.put(name, data);
		return data;
	}

	public void func_75745_a(String name, WorldSavedData data)
	{
		this.loaded.put(name, data);
	}

	public void saveAllData()
	{
		for (WorldSavedData data : this.loaded.values())
		{
			if (!data.dirty)
				continue;
			NBTTagCompound root = new NBTTagCompound();
			NBTTagCompound nbt = new NBTTagCompound();
			data.func_76187_b(nbt);
			root.func_74766_a("data", nbt);
			this.dir.mkdirs();
			try
			{
				CompressedStreamTools.writeCompressed(root, new FileOutputStream(new File(this.dir, data.mapName + ".dat")));
			}
			catch (IOException e)
			{
				throw new RuntimeException(e);
			}
			data.dirty = false;
		}
	}
}
