// Stand-in for the host's EntityList (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class EntityList
{
	public static final Map<Integer, Class<? extends Entity>> field_75623_d = new HashMap<Integer, Class<? extends Entity>>();
	// id -> spawn egg
	public static final Map<Integer, EntityEggInfo> field_75627_a = new LinkedHashMap<Integer, EntityEggInfo>();
	public static final Map<Class<? extends Entity>, Integer> classToId = new HashMap<Class<? extends Entity>, Integer>();
	public static final Map<Class<? extends Entity>, String> classToName = new HashMap<Class<? extends Entity>, String>();

	// the class under the id; null when the id is free
	public static Class<? extends Entity> func_75617_a(int id)
	{
		return field_75623_d.get(id);
	}

	public static int func_75619_a(Entity entity)
	{
		Integer id = classToId.get(entity.getClass());
		return id == null ? 0 : id;
	}

	public static String func_75621_b(Entity entity)
	{
		return classToName.get(entity.getClass());
	}
}
