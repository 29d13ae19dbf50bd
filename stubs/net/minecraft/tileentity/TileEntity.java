// Stand-in for the host's TileEntity (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.tileentity;

import java.util.Map;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class TileEntity
{
	public World field_70331_k;
	public int field_70329_l;
	public int field_70330_m;
	public int field_70327_n;

	// the world updates the tile entity each tick while this holds
	public boolean canUpdate()
	{
		return true;
	}

	public void func_70316_g()
	{
	}

	// saved with its registered id and its position
	public void func_70310_b(NBTTagCompound nbt)
	{
		nbt.func_74778_a("id", GameRegistry.tileEntities.get(this.getClass()));
		nbt.func_74768_a("x", this.field_70329_l);
		nbt.func_74768_a("y", this.field_70330_m);
		nbt.func_74768_a("z", this.field_70327_n);
	}

	public void func_70307_a(NBTTagCompound nbt)
	{
		this.field_70329_l = nbt.func_74762_e("x");
		this.field_70330_m = nbt.func_74762_e("y");
		this.field_70327_n = nbt.func_74762_e("z");
	}

	// a new tile entity of the class registered under the saved id, read from the NBT; null for an unknown id
	public static TileEntity func_70317_c(NBTTagCompound nbt)
	{
		for (Map.Entry<Class<? extends TileEntity>, String> registered : GameRegistry.tileEntities.entrySet())
		{
			if (registered.getValue().equals(nbt.func_74779_i("id")))
			{
				try
				{
					TileEntity te = registered.getKey().newInstance();
					te.func_70307_a(nbt);
					return te;
				}
				catch (ReflectiveOperationException e)
				{
					e.printStackTrace();
				}
			}
		}
		return null;
	}
}
