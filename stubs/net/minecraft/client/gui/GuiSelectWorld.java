// Stand-in for the host's GuiSelectWorld (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package net.minecraft.client.gui;

public class GuiSelectWorld extends GuiTitledScreen
{
	public GuiSelectWorld(GuiScreen parent)
	{
		super(parent, "Select World");
	}
}
