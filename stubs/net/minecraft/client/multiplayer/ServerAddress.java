// Stand-in for the host's ServerAddress (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package net.minecraft.client.multiplayer;

import net.minecraft.util.MathHelper;

public class ServerAddress
{
	private final String host;
	private final int port;

	private ServerAddress(String host, int port)
	{
		this.host = host;
		this.port = port;
	}

	/** Parses "host:port"; the port defaults to 25565 (also for an address with several colons). */
	public static ServerAddress func_78860_a(String address)
	{
		String s = address == null ? "" : address.trim();
		int colon = s.lastIndexOf(':');
		if (colon >= 0 && s.indexOf(':') == colon)
		{
			return new ServerAddress(s.substring(0, colon), MathHelper.func_82715_a(s.substring(colon + 1), 25565));
		}
		return new ServerAddress(s, 25565);
	}

	/** Host. */
	public String func_78861_a()
	{
		return this.host;
	}

	/** Port. */
	public int func_78864_b()
	{
		return this.port;
	}
}
