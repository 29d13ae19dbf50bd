// Stand-in for the host's NetworkRegistry (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package cpw.mods.fml.common.network;

import java.util.LinkedHashMap;
import java.util.Map;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.network.packet.Packet250CustomPayload;

public class NetworkRegistry
{
	private static final NetworkRegistry INSTANCE = new NetworkRegistry();

	// channel -> handler, per side
	public final Map<String, IPacketHandler> clientChannels = new LinkedHashMap<String, IPacketHandler>();
	public final Map<String, IPacketHandler> serverChannels = new LinkedHashMap<String, IPacketHandler>();
	public final Map<Object, IGuiHandler> guiHandlers = new LinkedHashMap<Object, IGuiHandler>();

	public static NetworkRegistry instance()
	{
		return INSTANCE;
	}

	public void registerChannel(IPacketHandler handler, String channel, Side side)
	{
		(side.isClient() ? this.clientChannels : this.serverChannels).put(channel, handler);
	}

	public void registerGuiHandler(Object mod, IGuiHandler handler)
	{
		this.guiHandlers.put(mod, handler);
	}

	// hands the packet to this JVM side's handler of its channel
	public boolean deliver(Packet250CustomPayload packet, Player player)
	{
		IPacketHandler handler = (FMLCommonHandler.instance().getSide().isClient() ? this.clientChannels : this.serverChannels).get(packet.field_73630_a);
		if (handler == null)
			return false;
		handler.onPacketData(null, packet, player);
		return true;
	}
}
