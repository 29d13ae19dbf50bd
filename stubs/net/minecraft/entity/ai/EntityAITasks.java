// Stand-in for the host's EntityAITasks (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

public class EntityAITasks
{
	// the tasks, lowest priority number first
	public final List<Entry> field_75782_a = new ArrayList<Entry>();

	public static class Entry
	{
		public final int priority;
		public final EntityAIBase action;

		public Entry(int priority, EntityAIBase action)
		{
			this.priority = priority;
			this.action = action;
		}
	}

	public void func_75776_a(int priority, EntityAIBase task)
	{
		int i = 0;
		while (i < this.field_75782_a.size() && this.field_75782_a.get(i).priority <= priority)
			i++;
		this.field_75782_a.add(i, new Entry(priority, task));
	}

	public void onUpdateTasks()
	{
		for (Entry e : new ArrayList<Entry>(this.field_75782_a))
		{
			if (e.action.shouldExecute())
				e.action.updateTask();
		}
	}
}
