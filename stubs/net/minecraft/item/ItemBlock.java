// Stand-in for the host's ItemBlock (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item
{
	public ItemBlock(int id)
	{
		super(id);
	}

	// the item of a block sits at the block's id and takes its name
	@Override
	public String func_77658_a()
	{
		return Block.field_71973_m[this.field_77779_bT].func_71917_a();
	}
}
