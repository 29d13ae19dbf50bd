// Stand-in for the host's TextureManager (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

/** Keeps every texture bound; a texture is the file assets/<domain>/<path> on the class path. */
public class TextureManager
{
	public final List<ResourceLocation> bound = new ArrayList<ResourceLocation>();

	/** Binds the texture. */
	public void func_110577_a(ResourceLocation location)
	{
		this.bound.add(location);
	}

	/** True if no file on the class path backs the location. */
	public static boolean isMissing(ResourceLocation location)
	{
		return TextureManager.class.getResource("/assets/" + location.getResourceDomain() + "/" + location.getResourcePath()) == null;
	}

	/** Every bound texture that has no file. */
	public List<ResourceLocation> getMissing()
	{
		List<ResourceLocation> missing = new ArrayList<ResourceLocation>();
		for (ResourceLocation location : this.bound)
		{
			if (isMissing(location) && !missing.contains(location))
			{
				missing.add(location);
			}
		}
		return missing;
	}
}
