// Stand-in for the host's ChatMessageComponent (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.util;

public class ChatMessageComponent
{
	private final String text;

	public ChatMessageComponent(String text)
	{
		this.text = text;
	}

	public static ChatMessageComponent func_111066_d(String text)
	{
		return new ChatMessageComponent(text);
	}

	@Override
	public String toString()
	{
		return this.text;
	}
}
