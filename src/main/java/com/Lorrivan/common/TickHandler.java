package com.Lorrivan.common;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedDeque;

import net.minecraft.world.World;

/**
 * Runs the work queued during world generation (block updates, entity spawners, tile entities to
 * wake) at the start of the next server tick of that world.
 */
public class TickHandler implements ITickHandler
{
	/** Keyed by dimension id. */
	public static Map<Integer, ConcurrentLinkedDeque<Runnable>> runLaters = new HashMap<Integer, ConcurrentLinkedDeque<Runnable>>();

	@Override
	public void tickStart(EnumSet<TickType> type, Object... tickData)
	{
		World world = (World) tickData[0];
		ConcurrentLinkedDeque<Runnable> deque = runLaters.get(world.field_73011_w.field_76574_g);
		if (deque == null) return;
		// Taken from the head, where push puts them, so the last queued runs first.
		Runnable runLater;
		while ((runLater = deque.poll()) != null)
		{
			runLater.run();
		}
	}

	@Override
	public void tickEnd(EnumSet<TickType> type, Object... tickData)
	{
	}

	@Override
	public EnumSet<TickType> ticks()
	{
		return EnumSet.of(TickType.WORLD);
	}

	@Override
	public String getLabel()
	{
		return "Starwars run laters";
	}
}
