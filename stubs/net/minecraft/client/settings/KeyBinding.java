// Stand-in for the host's KeyBinding (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package net.minecraft.client.settings;

public class KeyBinding
{
	public String keyDescription;
	public int keyCode;

	public KeyBinding(String description, int keyCode)
	{
		this.keyDescription = description;
		this.keyCode = keyCode;
	}
}
