// Stand-in for the host's FMLPostInitializationEvent (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package cpw.mods.fml.common.event;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

public class FMLPostInitializationEvent
{
	public Side getSide()
	{
		return FMLCommonHandler.instance().getSide();
	}
}
