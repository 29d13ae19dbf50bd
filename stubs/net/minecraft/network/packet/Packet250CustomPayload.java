// Stand-in for the host's Packet250CustomPayload (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.network.packet;

public class Packet250CustomPayload extends Packet
{
	public String field_73630_a;
	public int field_73628_b;
	public byte[] field_73629_c;

	public Packet250CustomPayload()
	{
	}

	public Packet250CustomPayload(String channel, byte[] data)
	{
		this.field_73630_a = channel;
		this.field_73629_c = data;
		this.field_73628_b = data.length;
	}
}
