// Stand-in for the host's ItemBlock (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.item;

public class ItemBlock extends Item
{
	public ItemBlock(int id)
	{
		super(id);
	}
}
