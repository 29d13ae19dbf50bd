package com.Lorrivan.common.enums;

/**
 * The factions of players and mobs. Neutral is 0: the code treats faction > 0 as a Star Wars player.
 */
public enum Factions
{
	Neutral(0), Hostile(1), Jedi(2), Sith(3), Clone(4), Droid(5), Hunter(6);

	public final int Id;

	private Factions(int id)
	{
		this.Id = id;
	}

	/**
	 * Same sides as FactionEnemiesController.checkEnemyFromFaction, by faction id: Hostile and Hunter
	 * fight all four armies and hostiles, Jedi and Clone fight Sith, Droid and hostiles, Sith and
	 * Droid fight Jedi, Clone and hostiles.
	 */
	public static boolean areEnemies(int faction, int otherFaction)
	{
		if (otherFaction == Hostile.Id)
			return faction == Hostile.Id || faction == Hunter.Id || faction == Jedi.Id || faction == Clone.Id || faction == Sith.Id || faction == Droid.Id;
		if (faction == Hostile.Id || faction == Hunter.Id)
			return otherFaction == Jedi.Id || otherFaction == Clone.Id || otherFaction == Sith.Id || otherFaction == Droid.Id;
		if (faction == Jedi.Id || faction == Clone.Id)
			return otherFaction == Sith.Id || otherFaction == Droid.Id;
		if (faction == Sith.Id || faction == Droid.Id)
			return otherFaction == Jedi.Id || otherFaction == Clone.Id;
		return false;
	}
}
