// Stand-in for the host's Material (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.block.material;

public class Material
{
	public static final Material air = new Material(false);
	public static final Material field_76246_e = new Material(true);
	public static final Material field_76251_o = new Material(true);
	public static final Material field_76264_q = new Material(true);

	private final boolean solid;

	public Material(boolean solid)
	{
		this.solid = solid;
	}

	public boolean func_76220_a()
	{
		return this.solid;
	}
}
