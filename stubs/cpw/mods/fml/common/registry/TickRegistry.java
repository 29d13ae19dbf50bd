// Stand-in for the host's TickRegistry (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.relauncher.Side;

public class TickRegistry
{
	public static final List<ITickHandler> clientHandlers = new ArrayList<ITickHandler>();
	public static final List<ITickHandler> serverHandlers = new ArrayList<ITickHandler>();

	public static void registerTickHandler(ITickHandler handler, Side side)
	{
		(side.isClient() ? clientHandlers : serverHandlers).add(handler);
	}

	// the start or end of a tick on every handler of this JVM's side that takes the type
	public static void run(TickType type, boolean start, Object... tickData)
	{
		EnumSet<TickType> set = EnumSet.of(type);
		for (ITickHandler h : new ArrayList<ITickHandler>(FMLCommonHandler.instance().getSide().isClient() ? clientHandlers : serverHandlers))
		{
			if (h.ticks() == null || !h.ticks().contains(type))
				continue;
			if (start)
				h.tickStart(set, tickData);
			else
				h.tickEnd(set, tickData);
		}
	}
}
