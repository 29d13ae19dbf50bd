// Stand-in for the host's Attribute (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.entity;

public class Attribute
{
	public final double defaultValue;

	public Attribute(double defaultValue)
	{
		this.defaultValue = defaultValue;
	}
}
