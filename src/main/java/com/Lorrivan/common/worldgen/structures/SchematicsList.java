/*
 * Loads both schematics from the jar's resources when the class is first used. A read error is
 * rethrown unchecked, so it surfaces as a failure to initialize this class.
 */
package com.Lorrivan.common.worldgen.structures;

import java.io.IOException;

/**
 * The mod's structures, read once from its resources.
 */
public class SchematicsList
{
	public static MCEditSchematic moseisley_cantina_29x26 = load("moseisley_cantina_29x26");
	public static MCEditSchematic tatooine_hutt_palace_126x125 = load("tatooine_hutt_palace_126x125");

	private static MCEditSchematic load(String name)
	{
		try
		{
			return new MCEditSchematic(SchematicsList.class.getResourceAsStream("/assets/starwars/schematics/" + name + ".schematic"));
		}
		catch (IOException e)
		{
			throw new RuntimeException("Unable to read the schematic " + name, e);
		}
	}
}
