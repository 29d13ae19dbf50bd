// Stand-in for the host's Event (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraftforge.event;

public class Event
{
	private boolean canceled;

	public boolean isCanceled()
	{
		return this.canceled;
	}

	public void setCanceled(boolean cancel)
	{
		this.canceled = cancel;
	}
}
