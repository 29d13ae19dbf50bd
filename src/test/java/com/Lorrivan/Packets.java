package com.Lorrivan;

import static org.junit.Assert.assertTrue;

import com.Lorrivan.common.network.Channels;
import com.Lorrivan.common.network.Senders;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet250CustomPayload;

/**
 * The SWMain packets that cross between the two test classes (one side per JVM): each is written
 * here once, field by field in the layout ServerPacketHandler writes and reads. A side's test
 * checks that what it sends is these very bytes, the other side's test hands the same bytes to
 * its handler: so the bytes are carried across. The tests of both sides deliver through here.
 */
public class Packets
{
	// server -> client
	static final byte[] JOIN_NEW = bytes(Channels.MainPlayerDataOnJoin_ServerSender, Senders.normalServer, "Luke", 0, 0, 1000, 0, 0, 0, -1, -1);
	// Sith, energy 80, credits 500, 2 points, exp 1000 (level 3), holocron 7, Throwingsaber 2 and Shocking 1
	static final byte[] JOIN_SITH = bytes(Channels.MainPlayerDataOnJoin_ServerSender, Senders.normalServer, "Vader", 3, 80, 500, 2, 1000, 0, 1, 7, true, 2, 1, 2, 2, 1);
	static final byte[] OTHER_LUKE_JEDI = bytes(Channels.OtherPlayerData_ServerSender, Senders.normalServer, "Luke", 0, 2, 0, -1);
	static final byte[] CREDITS_LUKE = bytes(Channels.MainPlayerData_ServerSender, Senders.normalServer, "Luke", 3, 700);
	static final byte[] THROW_ON_VADER = bytes(Channels.Powers, Senders.normalServer, "Vader", 1, true, 2, 0);
	static final byte[] OPEN_COMMUNICATOR_VADER = bytes(Channels.OpenGui, Senders.normalServer, "Vader", 1);
	static final byte[] MOTION_VADER = bytes(Channels.ForcedMainPlayerMotion, Senders.normalServer, 0.5F, 1F, -0.5F);

	static byte[] answerObi(int saberId)
	{
		return bytes(Channels.OtherPlayerDataFromRequest_ServerSender, Senders.normalServer, "Obi", 0, 2, 250, saberId, 1, 0);
	}

	static byte[] mobTarget(int mob, int target)
	{
		return bytes(Channels.MobTarget, Senders.normalServer, "fakePlayer", mob, target);
	}

	// client -> server
	static final byte[] FACTION_LUKE_JEDI = bytes(Channels.MainPlayerData_ClientSender, Senders.client, "Luke", 0, 2, 0, 0, 1000);
	static final byte[] BUY_LUKE = bytes(Channels.Shop, Senders.client, "Luke", "Weapons", 0);
	static final byte[] REQUEST_VADER_OBI = bytes(Channels.OtherPlayerData_ClientRequest, Senders.client, "Vader", "Obi", 0);
	static final byte[] THROW_VADER = bytes(Channels.MainPlayerData_ClientSender, Senders.client, "Vader", 6, 0, true, 0);
	static final byte[] UPGRADE_VADER = bytes(Channels.UpgradePower, Senders.client, "Vader", 1);
	static final byte[] SHOOT_VADER = bytes(Channels.VehicleShoot, Senders.client, "Vader");
	static final byte[] COMLINK_HAN = bytes(Channels.Comlink, Senders.client, "Han", 1, 100);

	static byte[] saberVader(int saberId)
	{
		return bytes(Channels.ItemChange, Senders.client, "Vader", 0, saberId, 1, 0);
	}

	static byte[] travelHan(int pilotId)
	{
		return bytes(Channels.TravelWorlds, Senders.client, "Han", pilotId, 2, 500);
	}

	/** Channels as id and sub, Senders as id, then ints, floats, booleans and UTF strings. */
	static byte[] bytes(Object... fields)
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(bos);
		try
		{
			for (Object f : fields)
			{
				if (f instanceof Channels) { dos.writeInt(((Channels) f).id); dos.writeInt(((Channels) f).sub); }
				else if (f instanceof Senders) dos.writeInt(((Senders) f).id);
				else if (f instanceof Integer) dos.writeInt((Integer) f);
				else if (f instanceof Float) dos.writeFloat((Float) f);
				else if (f instanceof Boolean) dos.writeBoolean((Boolean) f);
				else dos.writeUTF((String) f);
			}
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		return bos.toByteArray();
	}

	/** Hands the data to the SWMain handler of this side, as come from (server) or to (client) the player. */
	static void deliver(byte[] data, EntityPlayer player)
	{
		assertTrue(NetworkRegistry.instance().deliver(new Packet250CustomPayload("SWMain", data), player));
	}

	/** The data of the i-th packet in the box (-1: the last), after checking its channel. */
	static byte[] at(List<Packet> box, int i)
	{
		Packet250CustomPayload packet = (Packet250CustomPayload) box.get(i < 0 ? box.size() + i : i);
		if (!"SWMain".equals(packet.field_73630_a)) throw new AssertionError(packet.field_73630_a);
		return packet.field_73629_c;
	}

	static boolean holds(List<Packet> box, byte[] data)
	{
		for (Packet packet : box)
			if (Arrays.equals(((Packet250CustomPayload) packet).field_73629_c, data)) return true;
		return false;
	}
}
