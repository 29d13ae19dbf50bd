package com.Lorrivan.common.entities.mobs;

import com.Lorrivan.common.StarwarsCommon;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A plain marker entity: on its first server tick it puts its mobs in the world where it stands and
 * is removed.
 */
public abstract class EntitySWspawner extends Entity
{
	public EntitySWspawner(World world)
	{
		super(world);
	}

	protected abstract void spawnMobs();

	protected void spawnMob(Entity mob, double offsetX, double offsetZ)
	{
		mob.func_70012_b(this.field_70165_t + offsetX, this.field_70163_u, this.field_70161_v + offsetZ, this.field_70177_z, 0F);
		this.field_70170_p.func_72838_d(mob);
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (!StarwarsCommon.proxy.isClientEnviroment())
		{
			this.spawnMobs();
			this.func_70106_y();
		}
	}

	@Override
	protected void func_70088_a()
	{
	}

	@Override
	protected void func_70037_a(NBTTagCompound compound)
	{
	}

	@Override
	protected void func_70014_b(NBTTagCompound compound)
	{
	}
}
