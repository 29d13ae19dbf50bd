// Stand-in for the host's ServerConfigurationManager (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.packet.Packet;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

// the players on the server
public class ServerConfigurationManager
{
	public final List<EntityPlayerMP> playerEntityList = new ArrayList<EntityPlayerMP>();

	// a player joins: into the list and into its world
	public void playerLoggedIn(EntityPlayerMP player)
	{
		this.playerEntityList.add(player);
		player.field_70170_p.func_72838_d(player);
	}

	public void func_72384_a(Packet packet)
	{
		for (EntityPlayerMP p : this.playerEntityList)
			p.outbox.add(packet);
	}

	public void func_72396_a(Packet packet, int dimension)
	{
		for (EntityPlayerMP p : this.playerEntityList)
		{
			if (p.field_70170_p.field_73011_w.field_76574_g == dimension)
				p.outbox.add(packet);
		}
	}

	// to the players of the dimension within range of the point
	public void func_72393_a(double x, double y, double z, double range, int dimension, Packet packet)
	{
		for (EntityPlayerMP p : this.playerEntityList)
		{
			if (p.field_70170_p.field_73011_w.field_76574_g == dimension && p.func_70011_f(x, y, z) < range)
				p.outbox.add(packet);
		}
	}

	public EntityPlayerMP func_72361_f(String name)
	{
		for (EntityPlayerMP p : this.playerEntityList)
		{
			if (p.field_71092_bJ.equalsIgnoreCase(name))
				return p;
		}
		return null;
	}

	// moves the player into the world of the dimension, at the same place
	public void func_72356_a(EntityPlayerMP player, int dimension)
	{
		World target = DimensionManager.getWorld(dimension);
		player.field_70170_p.removeEntity(player);
		player.field_70170_p = target;
		target.func_72838_d(player);
	}

	// the dead player comes back as a new player, in the same world and place, keeping the data persisted across death
	public EntityPlayerMP respawnPlayer(EntityPlayerMP player)
	{
		EntityPlayerMP respawned = new EntityPlayerMP(player.field_70170_p, player.field_71092_bJ);
		if (player.getEntityData().func_74764_b("PlayerPersisted"))
			respawned.getEntityData().func_74766_a("PlayerPersisted", player.getEntityData().func_74775_l("PlayerPersisted"));
		respawned.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);
		this.playerEntityList.remove(player);
		player.field_70170_p.removeEntity(player);
		this.playerLoggedIn(respawned);
		return respawned;
	}
}
