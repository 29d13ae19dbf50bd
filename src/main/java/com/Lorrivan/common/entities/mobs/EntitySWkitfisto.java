/*
 * Special-character Jedi whose setStats call runs after the Jedi constructor, so 2000 exp, 200
 * money, 150 health, 8 damage and a green saber replace the Jedi values.
 */
package com.Lorrivan.common.entities.mobs;

import com.Lorrivan.common.enums.Factions;
import com.Lorrivan.common.interfaces.ISpecialCharacter;

import net.minecraft.world.World;

public class EntitySWkitfisto extends EntitySWjedi implements ISpecialCharacter
{
	public EntitySWkitfisto(World world)
	{
		super(world);
		this.setStats(Factions.Jedi.Id, 2000, 200, 150F);
		this.attackDamage = 8F;
		this.saberName = "ls_stnd_single_green_on";
	}
}
