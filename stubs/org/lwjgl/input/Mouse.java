// Stand-in for the host's Mouse (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package org.lwjgl.input;

public class Mouse
{
	/** Buttons held down; a run sets them with setButtonDown. */
	private static final boolean[] down = new boolean[3];

	public static boolean isButtonDown(int button)
	{
		return down[button];
	}

	/** Stand-in only: holds or releases a button. */
	public static void setButtonDown(int button, boolean isDown)
	{
		down[button] = isDown;
	}
}
