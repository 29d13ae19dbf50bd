// Stand-in for the host's EntityOtherPlayerMP (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** Another player as this client sees it. */
public class EntityOtherPlayerMP extends EntityPlayer
{
	public EntityOtherPlayerMP(World world, String name)
	{
		super(world, name);
	}
}
