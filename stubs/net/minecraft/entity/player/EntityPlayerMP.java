// Stand-in for the host's EntityPlayerMP (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.packet.Packet;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer
{
	// packets sent to this player
	public final List<Packet> outbox = new ArrayList<Packet>();

	public EntityPlayerMP(World world, String name)
	{
		super(world, name);
	}
}
