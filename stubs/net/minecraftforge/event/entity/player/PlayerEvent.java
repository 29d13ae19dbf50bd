// Stand-in for the host's PlayerEvent (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent
{
	public final EntityPlayer entityPlayer;

	public PlayerEvent(EntityPlayer player)
	{
		super(player);
		this.entityPlayer = player;
	}

	// asks the speed at which the player breaks a block
	public static class BreakSpeed extends PlayerEvent
	{
		public float newSpeed;

		public BreakSpeed(EntityPlayer player, float originalSpeed)
		{
			super(player);
			this.newSpeed = originalSpeed;
		}
	}
}
