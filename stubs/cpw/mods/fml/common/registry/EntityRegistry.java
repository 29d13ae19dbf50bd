// Stand-in for the host's EntityRegistry (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityEggInfo;
import net.minecraft.entity.EntityList;

public class EntityRegistry
{
	// class -> "name #modId (tracking range, update frequency, velocity updates)"
	public static final Map<Class<? extends Entity>, String> modEntities = new LinkedHashMap<Class<? extends Entity>, String>();

	public static void registerModEntity(Class<? extends Entity> entityClass, String name, int modEntityId, Object mod, int trackingRange, int updateFrequency,
			boolean sendVelocityUpdates)
	{
		modEntities.put(entityClass, name + " #" + modEntityId + " (range " + trackingRange + ", every " + updateFrequency + " ticks, velocity " + sendVelocityUpdates + ")");
		if (!EntityList.classToName.containsKey(entityClass))
			EntityList.classToName.put(entityClass, name);
	}

	public static void registerGlobalEntityID(Class<? extends Entity> entityClass, String name, int id)
	{
		EntityList.field_75623_d.put(id, entityClass);
		EntityList.classToId.put(entityClass, id);
		EntityList.classToName.put(entityClass, name);
	}

	// the two colours give a spawn egg
	public static void registerGlobalEntityID(Class<? extends Entity> entityClass, String name, int id, int primaryColour, int secondaryColour)
	{
		registerGlobalEntityID(entityClass, name, id);
		EntityList.field_75627_a.put(id, new EntityEggInfo(id, primaryColour, secondaryColour));
	}

	// the highest free id of the global table (1 to 255)
	public static int findGlobalUniqueEntityId()
	{
		for (int id = 255; id > 0; id--)
		{
			if (EntityList.func_75617_a(id) == null)
				return id;
		}
		throw new IllegalStateException("no free global entity id");
	}
}
