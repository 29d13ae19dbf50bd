/*
 * Configures a two-passenger land speeder by returning fixed values from EntityVehicleBase's
 * hooks. It has 60 health, a top speed of 0.45 with acceleration 0.15, climbs one block and uses
 * its own start and idle sounds. Its shoot does nothing.
 */
package com.Lorrivan.common.entities.vehicles;

import net.minecraft.world.World;

/**
 * Slower two-seat land speeder; it cannot shoot.
 */
public class EntitySWlandSpeeder extends EntityVehicleBase
{
	public EntitySWlandSpeeder(World world)
	{
		super(world);
		// The three size floats go to the base class, which sets the vehicle's dimensions.
		this.setDynamicSize(2.0F, 4.0F, 1.4F);
	}

	@Override
	public float damageAbsorption()
	{
		return 0.5F;
	}

	@Override
	public float riderProtection()
	{
		return 0.7F;
	}

	@Override
	public float shouldExplode()
	{
		return 3F;
	}

	@Override
	public int getIntMaxHealth()
	{
		return 60;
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
		// The rider sits 0.5 up and is centred on x and z.
		return 0.5D;
	}

	@Override
	public double getRiderZOffset()
	{
		return 0D;
	}

	@Override
	public String getStartSound()
	{
		return "starwars:vehicles.landspeeder_start";
	}

	@Override
	public String getIdleSound()
	{
		return "starwars:vehicles.landspeeder_idle";
	}

	@Override
	public int climbHeight()
	{
		return 1;
	}

	@Override
	public float getMaxSpeed()
	{
		// The top speed is lower than the speeder bike's 0.6, and so is the acceleration (0.15
		// against 0.25).
		return 0.45F;
	}

	@Override
	public float getAccelerationRate()
	{
		return 0.15F;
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
		// Two riders, against one on the speeder bike and none on the cargo ship.
		return 2;
	}

	@Override
	public void shoot()
	{
		// cannot shoot: canShoot stays false
	}
}
