// Stand-in for the host's Packet (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.network.packet;

import java.io.DataInputStream;
import java.io.IOException;

public abstract class Packet
{
	// a string of at most maxLen chars: a short length, then the chars
	public static String func_73282_a(DataInputStream in, int maxLen) throws IOException
	{
		int len = in.readShort();
		if (len > maxLen || len < 0)
			throw new IOException("Received string length " + len + " is out of bounds (0-" + maxLen + ")");
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < len; i++)
			b.append(in.readChar());
		return b.toString();
	}
}
