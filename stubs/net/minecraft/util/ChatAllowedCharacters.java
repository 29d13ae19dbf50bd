// Stand-in for the host's ChatAllowedCharacters (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.util;

public class ChatAllowedCharacters
{
	// the printable ASCII characters
	public static final String field_71568_a;

	static
	{
		StringBuilder b = new StringBuilder();
		for (char c = 32; c < 127; c++)
			b.append(c);
		field_71568_a = b.toString();
	}
}
