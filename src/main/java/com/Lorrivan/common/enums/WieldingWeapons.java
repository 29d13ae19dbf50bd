/*
 * Ways a player holds weapons, each with an id and a combo length. The static block fills Ids so
 * an id read back as a number can be turned into its constant.
 */
package com.Lorrivan.common.enums;

import java.util.HashMap;

/**
 * How a player holds his weapons. importantValue is the combo length (maxAttackNumber).
 */
public enum WieldingWeapons
{
	Nothing(0, 1),
	Blaster(1, 1),
	Pistol_Heavy(2, 1),
	Pistol_Light(3, 1),
	/**
	 * Saber entries give combos of 3 to 5 hits, while every gun entry and Nothing gives 1.
	 */
	Saber_single_standard_one(4, 3),
	Saber_single_standard_two(5, 4),
	Saber_double_standard_one(6, 4),
	Saber_double_standard_two(7, 5);

	public static final HashMap<Integer, WieldingWeapons> Ids = new HashMap<Integer, WieldingWeapons>();

	/**
	 * Runs after the constants exist, so values() is complete; Ids.get returns null for an id that
	 * no constant has.
	 */
	static
	{
		for (WieldingWeapons w : values())
			Ids.put(w.Id, w);
	}

	public final int Id;
	public final int importantValue;

	private WieldingWeapons(int id, int importantValue)
	{
		this.Id = id;
		this.importantValue = importantValue;
	}
}
