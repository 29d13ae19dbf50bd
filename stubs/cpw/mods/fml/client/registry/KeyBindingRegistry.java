// Stand-in for the host's KeyBindingRegistry (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package cpw.mods.fml.client.registry;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import cpw.mods.fml.common.TickType;

import net.minecraft.client.settings.KeyBinding;

public class KeyBindingRegistry
{
	private static final List<KeyHandler> handlers = new ArrayList<KeyHandler>();

	public static void registerKeyBinding(KeyHandler handler)
	{
		handlers.add(handler);
	}

	public static List<KeyHandler> getHandlers()
	{
		return handlers;
	}

	/** Stand-in only: a key press and release, once, at the end of a tick; false if no handler holds the key. */
	public static boolean press(int keyCode)
	{
		for (KeyHandler handler : handlers)
		{
			for (KeyBinding binding : handler.keyBindings)
			{
				if (binding.keyCode == keyCode)
				{
					EnumSet<TickType> types = handler.ticks();
					handler.keyDown(types, binding, true, false);
					handler.keyUp(types, binding, true);
					return true;
				}
			}
		}
		return false;
	}

	public abstract static class KeyHandler
	{
		public final KeyBinding[] keyBindings;

		public KeyHandler(KeyBinding[] keyBindings, boolean[] repeatings)
		{
			this.keyBindings = keyBindings;
		}

		public abstract void keyDown(EnumSet<TickType> types, KeyBinding kb, boolean tickEnd, boolean isRepeat);

		public abstract void keyUp(EnumSet<TickType> types, KeyBinding kb, boolean tickEnd);

		public abstract EnumSet<TickType> ticks();

		public abstract String getLabel();
	}
}
