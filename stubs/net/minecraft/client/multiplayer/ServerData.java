// Stand-in for the host's ServerData (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package net.minecraft.client.multiplayer;

public class ServerData
{
	/** Name and address. */
	public String field_78847_a;
	public String field_78845_b;
	/** Player count, message of the day, version name and protocol version, from a poll. */
	public String field_78846_c;
	public String field_78843_d;
	public String field_82822_g;
	public int field_82821_f;
	private boolean acceptsTextures;
	/** Whether a poll was started, and its round trip in ms (negative while polling or unreachable). */
	public boolean field_78841_f;
	public long field_78844_e;

	public ServerData(String name, String address)
	{
		this.field_78847_a = name;
		this.field_78845_b = address;
	}

	/** Whether the server's textures are accepted. */
	public boolean func_82820_d()
	{
		return this.acceptsTextures;
	}

	public void func_82819_b(boolean accept)
	{
		this.acceptsTextures = accept;
	}
}
