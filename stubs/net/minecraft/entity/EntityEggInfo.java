// Stand-in for the host's EntityEggInfo (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.entity;

public class EntityEggInfo
{
	public final int primaryColor;
	public final int secondaryColor;

	public EntityEggInfo(int id, int primaryColor, int secondaryColor)
	{
		this.primaryColor = primaryColor;
		this.secondaryColor = secondaryColor;
	}
}
