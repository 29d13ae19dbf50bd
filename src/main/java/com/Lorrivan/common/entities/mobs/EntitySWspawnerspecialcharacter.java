package com.Lorrivan.common.entities.mobs;

import com.Lorrivan.common.entities.EntityManager;
import com.Lorrivan.common.interfaces.ISpecialCharacter;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * Spawns the first special character (EntityManager.SpecialCharacters) that has not been spawned yet,
 * and records it in EntityManager.SpecialSpawned; nothing once all have been spawned.
 */
public class EntitySWspawnerspecialcharacter extends EntitySWspawner
{
	public EntitySWspawnerspecialcharacter(World world)
	{
		super(world);
	}

	@Override
	protected void spawnMobs()
	{
		EntityManager manager = EntityManager.getInstance();
		for (Object character : manager.SpecialCharacters)
		{
			Class characterClass = (Class) character;
			if (manager.SpecialSpawned.containsKey(characterClass))
				continue;
			try
			{
				Entity mob = (Entity) characterClass.getConstructor(World.class).newInstance(this.field_70170_p);
				this.spawnMob(mob, 0D, 0D);
				manager.SpecialSpawned.put(characterClass, (ISpecialCharacter) mob);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return;
		}
	}
}
