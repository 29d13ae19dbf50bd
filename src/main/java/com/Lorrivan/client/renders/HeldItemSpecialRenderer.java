/*
 * Claims only the two equipped render types and, for them, binds the texture given to the
 * constructor and draws it on the 1x1 placeholder quad standing on the origin.
 */
package com.Lorrivan.client.renders;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

/** Draws a held item with its model texture; elsewhere the item keeps its icon. */
public class HeldItemSpecialRenderer implements IItemRenderer
{
	private final ResourceLocation texture;

	public HeldItemSpecialRenderer(ResourceLocation texture)
	{
		this.texture = texture;
	}

	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type)
	{
		return type == ItemRenderType.EQUIPPED || type == ItemRenderType.EQUIPPED_FIRST_PERSON;
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper)
	{
		// No helper transform is requested, so renderItem draws in whatever transform is already
		// set.
		return false;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data)
	{
		Minecraft.func_71410_x().field_71446_o.func_110577_a(this.texture);
		PlaceholderQuad.draw(1.0D, 1.0D);
	}
}
