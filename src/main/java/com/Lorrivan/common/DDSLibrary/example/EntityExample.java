package com.Lorrivan.common.DDSLibrary.example;

import com.Lorrivan.common.DDSLibrary.animation.Channel;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityExample extends Entity
{

	/**All channels declared in this entity*/
	public HashMap<String, Channel> animCurrentChannels = new HashMap<>();
	/**All the animations statuses for each channel*/
	public HashMap<String, Integer> animCurrentTicks = new HashMap<>();

	/**Example flag that triggers the animation*/
	public static boolean isAttacking = false;

	public EntityExample(World world)
	{
		super(world);

		//Initialize all channels
		if (field_70170_p.field_72995_K)
		{
			// Channels exist only when field_72995_K is true. Otherwise both maps stay empty.
			animCurrentChannels.put("Example1", new Channel1Example("Example1"));
			// A tick count of 0 means idle. The model animates only counts above 0.
			animCurrentTicks.put("Example1",0);
			animCurrentChannels.put("Example2", new Channel2Example("Example2"));
			animCurrentTicks.put("Example2",0);
		}

	}

	/**Nothing to register in the DataWatcher for this example*/
	@Override
	protected void func_70088_a() {}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		if (field_70170_p.field_72995_K)
		{
			for (String channel : animCurrentChannels.keySet())
			{
				//A running animation moves on one tick, also from the start of a frame past the first
				if (animCurrentTicks.get(channel) > 0 || animCurrentChannels.get(channel).frameNumber > 0)
				{
					animCurrentTicks.put(channel, animCurrentTicks.get(channel) + 1);
				}
				// isAttacking is static, so it starts the animation for every EntityExample at once.
				//Only start the animation when it is not already running
				else if (isAttacking)
				{
					//Put 1 into currentTicks to activate the animation
					animCurrentTicks.put(channel,1);//Activate animation
					// Speed multiplies each frame's frameSpeed: 2.0 with 0.02 reaches full blend
					// in 25 ticks.
					animCurrentChannels.get(channel).speed = 2.0F;//Adjust the speed to your liking
				}
			}
		}
	}


	@Override
	protected void func_70037_a(NBTTagCompound nbttagcompound)
	{
	}

	@Override
	protected void func_70014_b(NBTTagCompound nbttagcompound)
	{
	}

}
