// Stand-in for the host's SharedMonsterAttributes (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.entity;

public class SharedMonsterAttributes
{
	public static final Attribute field_111267_a = new Attribute(20.0D);
	public static final Attribute field_111266_c = new Attribute(0.0D);
	public static final Attribute field_111263_d = new Attribute(0.1D);
	public static final Attribute field_111264_e = new Attribute(2.0D);
}
