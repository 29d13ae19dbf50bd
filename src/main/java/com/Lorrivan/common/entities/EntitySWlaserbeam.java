/*
 * Moves a 0.25 by 0.25 bolt two blocks per tick along a heading fixed when it is fired. Only the
 * server looks for hits, inside the box swept by this tick's motion; the client just moves the
 * bolt.
 */
package com.Lorrivan.common.entities;

import com.Lorrivan.common.StarwarsCommon;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Blaster bolt. Flies straight along its motion, damages the first living entity it reaches other
 * than its shooter and what its shooter rides, and dies then, or after MAX_TICKS.
 */
public class EntitySWlaserbeam extends Entity
{
	/**
	 * With SPEED at 2, the bolt covers at most 40 × 2 = 80 blocks before it dies.
	 */
	public static final int MAX_TICKS = 40;
	public static final float SPEED = 2F;

	public EntityLivingBase shootingEntity;
	public float damage;
	private int ticksInAir = 0;

	public EntitySWlaserbeam(World world)
	{
		super(world);
		this.func_70105_a(0.25F, 0.25F);
	}

	/**
	 * Starts at the shooter's eye height, one and a half blocks ahead of it, heading where it looks.
	 */
	public EntitySWlaserbeam(World world, EntityLivingBase shooter, float damage)
	{
		this(world);
		this.shootingEntity = shooter;
		this.damage = damage;
		float yaw = shooter.field_70177_z / 180F * (float) Math.PI;
		float pitch = shooter.field_70125_A / 180F * (float) Math.PI;
		// Facing yaw 0 and pitch 0 gives motion (0, 0, 2), straight along +Z at full speed; pitch
		// 90 gives (0, -2, 0), straight down.
		this.field_70159_w = -MathHelper.func_76126_a(yaw) * MathHelper.func_76134_b(pitch) * SPEED;
		this.field_70179_y = MathHelper.func_76134_b(yaw) * MathHelper.func_76134_b(pitch) * SPEED;
		this.field_70181_x = -MathHelper.func_76126_a(pitch) * SPEED;
		// Motion times 0.75 puts the start 1.5 blocks ahead at full speed, so the bolt does not
		// begin inside the shooter.
		this.func_70012_b(shooter.field_70165_t + this.field_70159_w * 0.75D, shooter.field_70163_u + shooter.func_70047_e() + this.field_70181_x * 0.75D, shooter.field_70161_v + this.field_70179_y * 0.75D, shooter.field_70177_z, shooter.field_70125_A);
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		if (!StarwarsCommon.proxy.isClientEnviroment())
		{
			// Widening the box by the motion covers the whole path of this tick, so a fast bolt
			// cannot jump past a target.
			List list = this.field_70170_p.func_72872_a(EntityLivingBase.class, this.field_70121_D.func_72321_a(this.field_70159_w, this.field_70181_x, this.field_70179_y));
			Entity hit = null;
			double nearest = Double.MAX_VALUE;
			for (int i = 0; i < list.size(); i++)
			{
				Entity entity = (Entity) list.get(i);
				double distance = this.func_70011_f(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
				// The null test keeps a bolt with no shooter from failing on the mount check;
				// among the remaining entities, only distance decides.
				if (entity != this.shootingEntity && (this.shootingEntity == null || entity != this.shootingEntity.field_70154_o) && distance < nearest)
				{
					hit = entity;
					nearest = distance;
				}
			}
			if (hit != null)
			{
				// Returning here skips the move, so the bolt dies where it struck.
				hit.func_70097_a(DamageSource.func_76356_a(this, this.shootingEntity), this.damage);
				this.func_70106_y();
				return;
			}
		}

		// Moves the bolt without collision checks, so blocks do not stop it.
		this.func_70107_b(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
		if (++this.ticksInAir >= MAX_TICKS)
			this.func_70106_y();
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
