// Stand-in for the host's StepSound (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.block;

public class StepSound
{
}
