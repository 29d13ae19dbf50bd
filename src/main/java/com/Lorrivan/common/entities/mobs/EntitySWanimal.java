package com.Lorrivan.common.entities.mobs;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.world.World;

/**
 * A Star Wars creature; exp and money are the rewards for killing it.
 */
public class EntitySWanimal extends EntityAnimal
{
	public int exp = 0;
	public int money = 0;

	public EntitySWanimal(World world)
	{
		super(world);
	}

	protected void setStats(int exp, int money, float health)
	{
		this.exp = exp;
		this.money = money;
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(health);
		this.func_70606_j(health);
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable mate)
	{
		// no breeding
		return null;
	}
}
