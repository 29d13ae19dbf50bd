package com.Lorrivan.common.worlds;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.DimensionManager;

/**
 * The worlds the mod knows, with their dimension ids. The planets take plain ids that the game
 * leaves free (it uses -1 and 1).
 */
public enum Worlds
{
	Earth(0),
	Tatooine(2),
	Dagobah(3),
	Endor(4),
	Mustafar(5),
	UNKNOWN(Integer.MIN_VALUE);

	public final int dimensionID;

	Worlds(int dimensionID)
	{
		this.dimensionID = dimensionID;
	}

	public static Worlds getWorldFromID(int dimensionID)
	{
		for (Worlds world : values())
		{
			if (world.dimensionID == dimensionID) return world;
		}
		return UNKNOWN;
	}

	/**
	 * Each planet is a dimension of its own with the plain WorldProviderSW.
	 */
	public static void registerDimensions()
	{
		for (Worlds world : values())
		{
			if (world == Earth || world == UNKNOWN) continue;
			DimensionManager.registerProviderType(world.dimensionID, WorldProviderSW.class, false);
			DimensionManager.registerDimension(world.dimensionID, world.dimensionID);
		}
	}

	public static void transferPlayerToPlanet(EntityPlayerMP player, int dimensionID)
	{
		MinecraftServer.func_71276_C().func_71203_ab().func_72356_a(player, dimensionID);
	}
}
