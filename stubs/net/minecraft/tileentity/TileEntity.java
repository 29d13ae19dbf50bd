// Stand-in for the host's TileEntity (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.tileentity;

import net.minecraft.world.World;

public class TileEntity
{
	public World field_70331_k;
	public int field_70329_l;
	public int field_70327_n;

	// the world updates the tile entity each tick while this holds
	public boolean canUpdate()
	{
		return true;
	}

	public void func_70316_g()
	{
	}
}
