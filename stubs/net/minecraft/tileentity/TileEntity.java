// Stand-in for the host's TileEntity (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class TileEntity
{
	public World worldObj;
	public int xCoord;
	public int yCoord;
	public int zCoord;

	// the world updates the tile entity each tick while this holds
	public boolean canUpdate()
	{
		return true;
	}

	public void updateEntity()
	{
	}

	public void readFromNBT(NBTTagCompound nbt)
	{
		this.xCoord = nbt.func_74762_e("x");
		this.yCoord = nbt.func_74762_e("y");
		this.zCoord = nbt.func_74762_e("z");
	}

	public void writeToNBT(NBTTagCompound nbt)
	{
		nbt.func_74768_a("x", this.xCoord);
		nbt.func_74768_a("y", this.yCoord);
		nbt.func_74768_a("z", this.zCoord);
	}
}
