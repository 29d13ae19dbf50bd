// Stand-in for the host's WorldProvider (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.world;

public abstract class WorldProvider
{
	public int field_76574_g;
	public boolean field_76576_e;

	public abstract String func_80007_l();

	public void setDimension(int dimension)
	{
		this.field_76574_g = dimension;
	}
}
