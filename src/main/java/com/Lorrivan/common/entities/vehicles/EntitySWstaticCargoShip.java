/*
 * Configures a landed cargo ship through EntityVehicleBase's hooks. It has 300 health, zero speed
 * and acceleration, no passengers and empty sound names. Both of its sound ratios are fixed at 0.
 */
package com.Lorrivan.common.entities.vehicles;

import net.minecraft.world.World;

/**
 * Landed cargo ship: a large vehicle that does not move and has no engine sound.
 */
public class EntitySWstaticCargoShip extends EntityVehicleBase
{
	public EntitySWstaticCargoShip(World world)
	{
		super(world);
		// The largest size among these vehicles, which makes it the biggest hitbox.
		this.setDynamicSize(6.0F, 10.0F, 4.0F);
	}

	@Override
	public float damageAbsorption()
	{
		return 1F;
	}

	@Override
	public float riderProtection()
	{
		return 1F;
	}

	@Override
	public float shouldExplode()
	{
		// Returns -1, while the land speeder returns 3 and the bike returns 2.
		return -1F;
	}

	@Override
	public int getIntMaxHealth()
	{
		return 300;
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
		return 1.0D;
	}

	@Override
	public double getRiderZOffset()
	{
		return 0D;
	}

	@Override
	public String getStartSound()
	{
		// Empty names give no start sound and no idle sound.
		return "";
	}

	@Override
	public String getIdleSound()
	{
		return "";
	}

	@Override
	public int climbHeight()
	{
		return 1;
	}

	@Override
	public float getMaxSpeed()
	{
		// With max speed and acceleration both at 0, the base movement code has nothing to speed
		// it up with, so it stays where it is.
		return 0F;
	}

	@Override
	public float getAccelerationRate()
	{
		return 0F;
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
		// Zero passengers, even though getRiderYOffset still returns 1.
		return 0;
	}

	@Override
	public void shoot()
	{
		// cannot shoot: canShoot stays false
	}

	// no speed: keep the sound ratios at 0 rather than dividing by getMaxSpeed()
	@Override
	public double getSoundPitchRatio()
	{
		return 0D;
	}

	@Override
	public double getSoundVolumeRatio()
	{
		return 0D;
	}
}
