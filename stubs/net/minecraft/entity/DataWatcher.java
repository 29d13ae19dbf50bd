// Stand-in for the host's DataWatcher (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

// values watched by id
public class DataWatcher
{
	private final Map<Integer, Object> values = new HashMap<Integer, Object>();

	public void func_75682_a(int id, Object value)
	{
		if (this.values.containsKey(id))
			throw new IllegalArgumentException("Duplicate id value for " + id + "!");
		this.values.put(id, value);
	}

	public void func_75692_b(int id, Object value)
	{
		this.values.put(id, value);
	}

	public String func_75681_e(int id)
	{
		return (String) this.values.get(id);
	}

	public float func_111145_d(int id)
	{
		return (Float) this.values.get(id);
	}
}
