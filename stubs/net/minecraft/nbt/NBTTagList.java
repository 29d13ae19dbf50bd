// Stand-in for the host's NBTTagList (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

// a list of values of one NBT type
public class NBTTagList
{
	public final List<Object> tags = new ArrayList<Object>();

	public void appendTag(Object value)
	{
		this.tags.add(value);
	}

	public int tagCount()
	{
		return this.tags.size();
	}

	public Object tagAt(int i)
	{
		return this.tags.get(i);
	}
}
