// Stand-in for the host's FMLInitializationEvent (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent
{
}
