package com.Lorrivan.common.powers;

import com.Lorrivan.common.entities.player.PlayerCustomProperties;
import com.Lorrivan.common.enums.Factions;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;

/**
 * A power as one player has it: its level and whether it is running.
 */
public class PlayerPower
{
	public int powerID;
	public int level;
	public boolean isActive = false;

	public PlayerPower(int powerID, int level)
	{
		this.powerID = powerID;
		this.level = level;
	}

	/**
	 * The index-th entry in the map's order, or null past its end.
	 */
	public static PlayerPower getPlayerPowerFromMapViaIndex(Map<Powers.Power, PlayerPower> map, int index)
	{
		int i = 0;
		for (PlayerPower playerPower : map.values())
		{
			if (i == index)
				return playerPower;
			i++;
		}
		return null;
	}

	/**
	 * Rebuilds the player's powers from his faction and level: Jedi and Sith throw the saber, Sith
	 * also shock. A power already held keeps its level.
	 */
	public static void setPowersListForPlayer(EntityPlayer player)
	{
		PlayerCustomProperties ExtPropPlayer = (PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties");
		Map<Powers.Power, PlayerPower> powers = new LinkedHashMap<Powers.Power, PlayerPower>();

		if (ExtPropPlayer.faction == Factions.Jedi.Id || ExtPropPlayer.faction == Factions.Sith.Id)
			addPower(powers, ExtPropPlayer, Powers.Power.Throwingsaber);
		if (ExtPropPlayer.faction == Factions.Sith.Id)
			addPower(powers, ExtPropPlayer, Powers.Power.Shocking);

		ExtPropPlayer.playerPowers.clear();
		ExtPropPlayer.playerPowers.putAll(powers);
	}

	private static void addPower(Map<Powers.Power, PlayerPower> powers, PlayerCustomProperties ExtPropPlayer, Powers.Power power)
	{
		PlayerPower held = ExtPropPlayer.playerPowers.get(power);
		if (held != null)
			powers.put(power, held);
		else if (ExtPropPlayer.level >= power.unlockLevel)
			powers.put(power, new PlayerPower(power.ID, 1));
	}
}
