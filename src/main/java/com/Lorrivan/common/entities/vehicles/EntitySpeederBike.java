/*
 * Configures a one-rider speeder bike through EntityVehicleBase's hooks, and it is the only
 * vehicle here that fires. The constructor turns on canShoot and sets a reload of 20 and a shot
 * damage of 6. shoot spawns a laser beam that carries shootDamage and credits the rider, then
 * restarts the reload.
 */
package com.Lorrivan.common.entities.vehicles;

import com.Lorrivan.common.entities.EntitySWlaserbeam;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Fast one-seat bike that fires laser bolts forward.
 */
public class EntitySpeederBike extends EntityVehicleBase
{
	public EntitySpeederBike(World world)
	{
		super(world);
		// These are base-class fields, and shoot reads maxReloadingTime and shootDamage from them.
		this.canShoot = true;
		this.maxReloadingTime = 20;
		this.shootDamage = 6F;
	}

	@Override
	public float damageAbsorption()
	{
		return 0.5F;
	}

	@Override
	public float riderProtection()
	{
		return 0.5F;
	}

	@Override
	public float shouldExplode()
	{
		return 2F;
	}

	@Override
	public int getIntMaxHealth()
	{
		return 40;
	}

	@Override
	public boolean hasInventory()
	{
		return false;
	}

	@Override
	public boolean canJump()
	{
		return false;
	}

	@Override
	public double getRiderXOffset()
	{
		return 0D;
	}

	@Override
	public double getRiderYOffset()
	{
		return 0.6D;
	}

	@Override
	public double getRiderZOffset()
	{
		return 0D;
	}

	@Override
	public String getStartSound()
	{
		return "starwars:vehicles.speederbike_start";
	}

	@Override
	public String getIdleSound()
	{
		return "starwars:vehicles.speederbike_idle";
	}

	@Override
	public int climbHeight()
	{
		return 1;
	}

	@Override
	public float getMaxSpeed()
	{
		return 0.6F;
	}

	@Override
	public float getAccelerationRate()
	{
		return 0.25F;
	}

	@Override
	public float getReducedFallDistance()
	{
		return 2F;
	}

	@Override
	public double getVehicleIdlePitch()
	{
		return 0.8D;
	}

	@Override
	public float getVehicleMaxPitch()
	{
		return 2F;
	}

	@Override
	public double getVehicleIdleVolume()
	{
		return 0.5D;
	}

	@Override
	public float getVehicleMaxVolume()
	{
		return 1F;
	}

	@Override
	public int maxPassengers()
	{
		return 1;
	}

	@Override
	public void shoot()
	{
		// fired from the bike by its rider, whose are the kills
		EntitySWlaserbeam beam = new EntitySWlaserbeam(this.field_70170_p, this, this.shootDamage);
		// Set after the beam is built, because its constructor receives the bike and not the
		// rider; a rider of null leaves shootingEntity null.
		beam.shootingEntity = (EntityLivingBase) this.field_70153_n;
		this.field_70170_p.func_72838_d(beam);
		// Each shot puts reloadingTime back to the full maxReloadingTime of 20.
		this.reloadingTime = this.maxReloadingTime;
	}
}
