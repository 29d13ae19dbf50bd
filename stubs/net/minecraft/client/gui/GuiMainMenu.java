// Stand-in for the host's GuiMainMenu (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package net.minecraft.client.gui;

/** The game's title screen: the launcher shows it; the mod puts its own title screen in its place. */
public class GuiMainMenu extends GuiScreen
{
}
