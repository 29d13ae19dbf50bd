/*
 * Special-character Sith that overrides the Sith stats and throws a red double saber, with
 * saberIsDouble passed on to the thrown lightsaber entity.
 */
package com.Lorrivan.common.entities.mobs;

import com.Lorrivan.common.enums.Factions;
import com.Lorrivan.common.interfaces.ISpecialCharacter;

import net.minecraft.world.World;

public class EntitySWsavageopress extends EntitySWsith implements ISpecialCharacter
{
	public EntitySWsavageopress(World world)
	{
		super(world);
		this.setStats(Factions.Sith.Id, 2000, 200, 150F);
		this.attackDamage = 8F;
		this.saberName = "ls_stnd_double_red_on";
		this.saberIsDouble = true;
	}
}
