// Stand-in for the host's EventBus (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraftforge.event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	// [listener object, method], kept sorted by priority, then by registration
	public final List<Object[]> listeners = new ArrayList<Object[]>();

	// every public @ForgeSubscribe method taking one Event
	public void register(Object target)
	{
		for (Method m : target.getClass().getMethods())
		{
			ForgeSubscribe sub = m.getAnnotation(ForgeSubscribe.class);
			if (sub == null || m.getParameterTypes().length != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
				continue;
			int i = 0;
			while (i < this.listeners.size() && priority(this.listeners.get(i)) <= sub.priority().ordinal())
				i++;
			this.listeners.add(i, new Object[] { target, m });
		}
	}

	private static int priority(Object[] listener)
	{
		return ((Method) listener[1]).getAnnotation(ForgeSubscribe.class).priority().ordinal();
	}

	// calls each listener whose parameter type takes the event, until one cancels it; true if cancelled
	public boolean post(Event event)
	{
		for (Object[] l : new ArrayList<Object[]>(this.listeners))
		{
			Method m = (Method) l[1];
			if (event.isCanceled())
				break;
			if (!m.getParameterTypes()[0].isInstance(event))
				continue;
			try
			{
				m.invoke(l[0], event);
			}
			catch (InvocationTargetException e)
			{
				throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
			}
			catch (IllegalAccessException e)
			{
				throw new RuntimeException(e);
			}
		}
		return event.isCanceled();
	}
}
