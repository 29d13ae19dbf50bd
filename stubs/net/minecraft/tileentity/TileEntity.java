// Stand-in for the host's TileEntity (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.tileentity;

import net.minecraft.world.World;

public class TileEntity
{
	public World worldObj;
	public int xCoord;
	public int zCoord;

	// the world updates the tile entity each tick while this holds
	public boolean canUpdate()
	{
		return true;
	}

	public void updateEntity()
	{
	}
}
