// Stand-in for the host's SoundManager (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;

/** Keeps every sound played, and the sound each entity is playing. */
public class SoundManager
{
	public final List<String> played = new ArrayList<String>();
	public final Map<Entity, String> entitySounds = new HashMap<Entity, String>();

	/** Plays a sound at a point. */
	public void func_77364_b(String name, float x, float y, float z, float volume, float pitch)
	{
		this.played.add(name);
	}

	/** Plays a sound that follows the entity (looped or not). */
	public void func_82467_a(String name, Entity entity, float volume, float pitch, boolean priority)
	{
		this.played.add(name);
		this.entitySounds.put(entity, name);
	}

	/** Is this entity's sound playing. */
	public boolean func_82465_b(Entity entity)
	{
		return this.entitySounds.containsKey(entity);
	}

	/** Moves the entity's sound along with it; the stand-in has no positions to update. */
	public void func_82460_a(Entity entity)
	{
	}

	/** Sets the volume of the entity's sound; the stand-in plays no audio. */
	public void func_82468_a(Entity entity, float volume)
	{
	}

	/** Sets the pitch of the entity's sound; the stand-in plays no audio. */
	public void func_82463_b(Entity entity, float pitch)
	{
	}

	/** Stops the entity's sound. */
	public void func_82469_c(Entity entity)
	{
		this.entitySounds.remove(entity);
	}
}
