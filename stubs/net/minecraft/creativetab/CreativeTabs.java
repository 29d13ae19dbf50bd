// Stand-in for the host's CreativeTabs (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

public class CreativeTabs
{
	public static final List<CreativeTabs> tabs = new ArrayList<CreativeTabs>();

	public final int index;
	public final String label;

	// takes the next tab index
	public CreativeTabs(String label)
	{
		this.index = tabs.size();
		this.label = label;
		tabs.add(this);
	}

	// the id of the item or block shown as the icon
	public int func_78012_e()
	{
		return 1;
	}
}
