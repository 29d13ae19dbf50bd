// Stand-in for the host's LanServer (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package net.minecraft.client.multiplayer;

public class LanServer
{
	private final String motd;
	private final String address;

	public LanServer(String motd, String address)
	{
		this.motd = motd;
		this.address = address;
	}

	/** Message of the day. */
	public String func_77487_a()
	{
		return this.motd;
	}

	/** Address. */
	public String func_77488_b()
	{
		return this.address;
	}
}
