// Stand-in for the host's Keyboard (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

public class Keyboard
{
	public static final int KEY_ESCAPE = 1;
	public static final int KEY_BACK = 14;
	public static final int KEY_TAB = 15;
	public static final int KEY_RETURN = 28;
	public static final int KEY_LSHIFT = 42;
	public static final int KEY_RSHIFT = 54;
	public static final int KEY_F1 = 59;
	public static final int KEY_UP = 200;
	public static final int KEY_DOWN = 208;

	/** Keys held down; a run sets them with setKeyDown. */
	private static final Set<Integer> down = new HashSet<Integer>();

	public static void enableRepeatEvents(boolean enable)
	{
	}

	public static boolean isKeyDown(int key)
	{
		return down.contains(key);
	}

	/** Stand-in only: holds or releases a key. */
	public static void setKeyDown(int key, boolean isDown)
	{
		if (isDown)
		{
			down.add(key);
		}
		else
		{
			down.remove(key);
		}
	}
}
