// Stand-in for the host's ThreadLanServerFind (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package net.minecraft.client.multiplayer;

/** LAN discovery: the stand-in has no network game to find, so the thread just ends. */
public class ThreadLanServerFind extends Thread
{
	public ThreadLanServerFind(LanServerList serverList)
	{
		super("LanServerDetector");
		this.setDaemon(true);
	}

	public void run()
	{
	}
}
