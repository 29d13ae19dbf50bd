// Stand-in for the host's FMLPreInitializationEvent (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package cpw.mods.fml.common.event;

import java.io.File;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

public class FMLPreInitializationEvent
{
	private final File configDir;
	private final String modId;

	public FMLPreInitializationEvent(File configDir, String modId)
	{
		this.configDir = configDir;
		this.modId = modId;
	}

	public File getModConfigurationDirectory()
	{
		return this.configDir;
	}

	public File getSuggestedConfigurationFile()
	{
		return new File(this.configDir, this.modId + ".cfg");
	}

	public Side getSide()
	{
		return FMLCommonHandler.instance().getSide();
	}
}
