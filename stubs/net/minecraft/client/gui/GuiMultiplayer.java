// Stand-in for the host's GuiMultiplayer (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package net.minecraft.client.gui;

public class GuiMultiplayer extends GuiTitledScreen
{
	public GuiMultiplayer(GuiScreen parent)
	{
		super(parent, "Multiplayer");
	}
}
