// Stand-in for the host's AttributeInstance (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.entity;

public class AttributeInstance
{
	private double value;

	public AttributeInstance(Attribute attribute)
	{
		this.value = attribute.defaultValue;
	}

	public void func_111128_a(double value)
	{
		this.value = value;
	}

	public double func_111126_e()
	{
		return this.value;
	}
}
