package com.Lorrivan.common.entities.mobs;

import com.Lorrivan.common.StarwarsCommon;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * The freelance pilot: a right click opens the travel screen (gui 2) on the client. A pilot called
 * with the comlink leaves after a minute.
 */
public class EntitySWpilot extends EntitySWanimal
{
	// in credits, taken by the server: a call with the comlink, a flight to another planet
	public static final int callPrice = 100;
	public static final int travelPrice = 500;

	public boolean isCalled = false;
	private int ticksLeft = 1200;

	public EntitySWpilot(World world)
	{
		super(world);
		this.setStats(0, 0, 20F);
	}

	public EntitySWpilot(World world, int x, int y, int z, boolean isCalled)
	{
		this(world);
		this.func_70107_b(x, y, z);
		this.isCalled = isCalled;
	}

	@Override
	public boolean func_70085_c(EntityPlayer player)
	{
		if (StarwarsCommon.proxy.isClientEnviroment())
			player.openGui(StarwarsCommon.instance, 2, this.field_70170_p, this.field_70157_k, 0, 0);
		return true;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (this.isCalled && !StarwarsCommon.proxy.isClientEnviroment() && --this.ticksLeft <= 0)
			this.func_70106_y();
	}
}
