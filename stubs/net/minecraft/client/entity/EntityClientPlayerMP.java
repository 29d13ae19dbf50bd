// Stand-in for the host's EntityClientPlayerMP (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** The player of this client. */
public class EntityClientPlayerMP extends EntityPlayer
{
	public EntityClientPlayerMP(World world, String name)
	{
		super(world, name);
	}
}
