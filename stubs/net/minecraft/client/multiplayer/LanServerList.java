// Stand-in for the host's LanServerList (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

/** LAN servers found so far; the stand-in's discovery finds none, so only a run adds them. */
public class LanServerList
{
	private final List<LanServer> servers = new ArrayList<LanServer>();
	private boolean wasUpdated;

	/** True if the list changed since func_77552_b. */
	public synchronized boolean func_77553_a()
	{
		return this.wasUpdated;
	}

	public synchronized List func_77554_c()
	{
		return new ArrayList<LanServer>(this.servers);
	}

	public synchronized void func_77552_b()
	{
		this.wasUpdated = false;
	}

	/** Stand-in only: a server found on the LAN. */
	public synchronized void add(LanServer server)
	{
		this.servers.add(server);
		this.wasUpdated = true;
	}
}
