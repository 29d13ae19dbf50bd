// Stand-in for the host's BlockPane (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockPane extends Block
{
	public BlockPane(int id, String texture, String sideTexture, Material material, boolean dropsItself)
	{
		super(id, material);
	}
}
