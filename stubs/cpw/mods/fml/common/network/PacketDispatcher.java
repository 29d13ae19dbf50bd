// Stand-in for the host's PacketDispatcher (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package cpw.mods.fml.common.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.packet.Packet;

public class PacketDispatcher
{
	// what the client sent to the server
	public static final List<Packet> clientOutbox = new ArrayList<Packet>();

	public static void sendPacketToPlayer(Packet packet, Player player)
	{
		((EntityPlayerMP) player).outbox.add(packet);
	}

	public static void sendPacketToServer(Packet packet)
	{
		clientOutbox.add(packet);
	}
}
