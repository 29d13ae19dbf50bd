// Stand-in for the host's EntityRenderer (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package net.minecraft.client.renderer;

/** Sets up the camera: its roll (degrees) and zoom (1 is none) are private, with no setters. */
public class EntityRenderer
{
	private float field_78495_O;
	private double field_78503_V = 1.0D;
}
