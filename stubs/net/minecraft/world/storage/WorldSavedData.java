// Stand-in for the host's WorldSavedData (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.world.storage;

import net.minecraft.nbt.NBTTagCompound;

public abstract class WorldSavedData
{
	public final String mapName;
	boolean dirty;

	public WorldSavedData(String name)
	{
		this.mapName = name;
	}

	public abstract void func_76184_a(NBTTagCompound nbt);

	public abstract void func_76187_b(NBTTagCompound nbt);

	public void func_76185_a()
	{
		this.dirty = true;
	}
}
