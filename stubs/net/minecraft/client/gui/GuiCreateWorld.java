// Stand-in for the host's GuiCreateWorld (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package net.minecraft.client.gui;

public class GuiCreateWorld extends GuiTitledScreen
{
	public GuiCreateWorld(GuiScreen parent)
	{
		super(parent, "Create New World");
	}
}
