// Stand-in for the host's SaveHandler (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.world.storage;

import java.io.File;

public class SaveHandler
{
	private final File dir;

	public SaveHandler(File dir)
	{
		this.dir = dir;
	}

	// a file directly in the world's save folder
	public File func_75758_b(String name)
	{
		return new File(this.dir, name + ".dat");
	}
}
