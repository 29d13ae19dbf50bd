package com.Lorrivan.common.powers;

/**
 * The Force powers, each with its global ID, its shown name, the player level that unlocks it and
 * its energy cost (Throwingsaber per throw, Shocking per tick).
 */
public class Powers
{
	public enum Power
	{
		Throwingsaber(1, "Saber Throw", 1, 40),
		Shocking(2, "Force Lightning", 3, 2);

		public final int ID;
		public final String name;
		public final int unlockLevel;
		public final int energyCost;

		private Power(int id, String name, int unlockLevel, int energyCost)
		{
			this.ID = id;
			this.name = name;
			this.unlockLevel = unlockLevel;
			this.energyCost = energyCost;
		}
	}

	/**
	 * Returns null for an unknown ID.
	 */
	public static Power getPowerFromGlobalID(int id)
	{
		for (Power power : Power.values())
		{
			if (power.ID == id)
				return power;
		}
		return null;
	}
}
