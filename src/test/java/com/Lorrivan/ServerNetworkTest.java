/*
 * Drives the mod's server packet handler end to end on a loaded server. Each test builds players
 * with a set faction, exp and credits and has them join. It then feeds client packets through
 * Packets.deliver and checks both the stored player properties and the packets left in the
 * player's outbox. Vader is built once in start and used by two tests, so his properties and
 * outbox persist between them; his later packets are read at index -1 rather than at a fixed
 * position. A rejected request is detected by comparing the outbox size before and after it.
 */
package com.Lorrivan;

import static org.junit.Assert.*;

import com.Lorrivan.common.entities.EntitySWlightsaber;
import com.Lorrivan.common.entities.mobs.EntitySWB1battledroid;
import com.Lorrivan.common.entities.mobs.EntitySWpilot;
import com.Lorrivan.common.entities.player.PlayerCustomProperties;
import com.Lorrivan.common.enums.Factions;
import com.Lorrivan.common.items.ItemManager;
import com.Lorrivan.common.network.Channels;
import com.Lorrivan.common.network.Senders;
import com.Lorrivan.common.network.ServerPacketHandler;
import com.Lorrivan.common.powers.PlayerPower;
import com.Lorrivan.common.powers.Powers;

import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.Launcher;

/** The server side of SWMain: client packets (the bytes of Packets) handed to the registered handler, and what it sends back (the vehicle shoot: EntitiesTest). */
public class ServerNetworkTest
{
	/**
	 * Overworld (dimension 0), read only after the launcher has loaded the server; player() builds
	 * every test player in it.
	 */
	static World world;
	/**
	 * Created once for the class, so whatever one test does to his energy, points, powers or
	 * outbox is still there in the next.
	 */
	static EntityPlayerMP vader;

	@BeforeClass
	public static void start() throws Exception
	{
		// Loads the server into a fresh temporary game directory; world and every player built
		// below depend on it, so it runs first.
		Launcher.load(Side.SERVER, Files.createTempDirectory("swnet").toFile());
		world = DimensionManager.getWorld(0);
		// Sith with 1000 exp and 500 credits. The properties below are set before join, so they
		// are in place when he logs in and his first packet is compared with JOIN_SITH.
		vader = player("Vader", Factions.Sith.Id, 1000, 500);
		PlayerCustomProperties p = props(vader);
		p.energy = 80;
		// Two points: the upgrade checks later expect level 3 after one upgrade and 4 after the
		// second, so Throwingsaber starts at level 2 and 80 energy is enough for one 40-energy
		// throw.
		p.spendablePoints = 2;
		p.unlockedHolocrons.put(7, true);
		p.playerPowers.put(Powers.Power.Throwingsaber, new PlayerPower(1, 2));
		p.playerPowers.put(Powers.Power.Shocking, new PlayerPower(2, 1));
		join(vader);
	}

	/**
	 * Builds a player who has not yet joined and writes faction, exp and credits straight into his
	 * stored properties; callers choose when to join. A faction of 0, as Luke's, gives the
	 * new-user join packet.
	 */
	static EntityPlayerMP player(String name, int faction, int exp, int credits)
	{
		EntityPlayerMP player = new EntityPlayerMP(world, name);
		props(player).faction = faction;
		props(player).exp = exp;
		props(player).credits = credits;
		return player;
	}

	static void join(EntityPlayerMP player)
	{
		// Logging in through the server's player list is what puts the join packet first in the
		// player's outbox, which the tests read at index 0.
		MinecraftServer.func_71276_C().func_71203_ab().playerLoggedIn(player);
	}

	static PlayerCustomProperties props(EntityPlayerMP player)
	{
		// Every assertion on faction, exp, credits, energy, points and powers reads through this
		// lookup by the mod's property key.
		return (PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties");
	}

	@Test
	public void newUserChoosesFactionAndBuys()
	{
		EntityPlayerMP luke = player("Luke", 0, 0, 1000);
		join(luke);
		assertArrayEquals(Packets.JOIN_NEW, Packets.at(luke.outbox, 0));

		// The faction is chosen before the purchase. Starting from 1000 credits, 700 remain
		// afterwards, so the pistol costs 300.
		Packets.deliver(Packets.FACTION_LUKE_JEDI, luke);
		Packets.deliver(Packets.BUY_LUKE, luke);
		assertEquals(Factions.Jedi.Id, props(luke).faction);
		assertTrue(props(luke).playerPowers.containsKey(Powers.Power.Throwingsaber));
		// Compared by identity: the item must be the very instance registered under that gun name.
		assertSame(ItemManager.getInstance().guns.get("Pistol_SE14"), luke.field_71071_by.field_70462_a[0].func_77973_b());
		assertEquals(700, props(luke).credits);
		// The faction change shows up somewhere in the outbox as other-player data, but the
		// credits update must be the last packet sent.
		assertTrue(Packets.holds(luke.outbox, Packets.OTHER_LUKE_JEDI));
		assertArrayEquals(Packets.CREDITS_LUKE, Packets.at(luke.outbox, -1));

		// the rocket launcher costs 2000: nothing is given, nothing taken, nothing sent
		int sent = luke.outbox.size();
		Packets.deliver(Packets.bytes(Channels.Shop, Senders.client, "Luke", "Weapons", 7), luke);
		assertNull(luke.field_71071_by.field_70462_a[1]);
		assertEquals(700, props(luke).credits);
		assertEquals(sent, luke.outbox.size());

		// a client's own values change nothing: no second faction, no exp, points or credits
		Packets.deliver(Packets.bytes(Channels.MainPlayerData_ClientSender, Senders.client, "Luke", 0, Factions.Sith.Id, 99999, 99, 99999), luke);
		// A shorter payload on the same channel is tried as well; neither form may change any
		// value the server holds.
		Packets.deliver(Packets.bytes(Channels.MainPlayerData_ClientSender, Senders.client, "Luke", 5, 99999), luke);
		assertEquals(Factions.Jedi.Id, props(luke).faction);
		assertEquals(0, props(luke).exp);
		assertEquals(0, props(luke).spendablePoints);
		assertEquals(700, props(luke).credits);
	}

	@Test
	public void sithKeysAndUpgrade()
	{
		// Index 0 is the join from start, so this holds whichever test ran earlier.
		assertArrayEquals(Packets.JOIN_SITH, Packets.at(vader.outbox, 0));

		Item saberOn = ItemManager.getInstance().lightSabers.get("ls_stnd_single_red_on");
		// Slot 0 starts with the off red saber, and the packet names the id of the on variant, so
		// the swap is checked by identity.
		vader.field_71071_by.func_70299_a(0, new ItemStack(ItemManager.getInstance().lightSabers.get("ls_stnd_single_red_off"), 1, 0));
		Packets.deliver(Packets.saberVader(saberOn.field_77779_bT), vader);
		assertSame(saberOn, vader.field_71071_by.field_70462_a[0].func_77973_b());
		// an item change turns a saber on or off and makes nothing else
		Packets.deliver(Packets.bytes(Channels.ItemChange, Senders.client, "Vader", 0, ItemManager.getInstance().Rocketlauncher.field_77779_bT, 64, 0), vader);
		// Even the right saber id with a count of 64 must leave exactly one item in the slot.
		Packets.deliver(Packets.bytes(Channels.ItemChange, Senders.client, "Vader", 0, saberOn.field_77779_bT, 64, 0), vader);
		assertSame(saberOn, vader.field_71071_by.field_70462_a[0].func_77973_b());
		assertEquals(1, vader.field_71071_by.field_70462_a[0].field_77994_a);

		// A throw spends 40 of his 80 energy and spawns one thrown saber within 4 blocks of him;
		// the power-on packet must be the last one sent.
		Packets.deliver(Packets.THROW_VADER, vader);
		assertTrue(props(vader).playerPowers.get(Powers.Power.Throwingsaber).isActive);
		assertEquals(1, world.func_72872_a(EntitySWlightsaber.class, vader.field_70121_D.func_72314_b(4, 4, 4)).size());
		assertEquals(40, props(vader).energy);
		assertArrayEquals(Packets.THROW_ON_VADER, Packets.at(vader.outbox, -1));

		// One upgrade raises the level from 2 to 3 and uses one point (2 to 1).
		Packets.deliver(Packets.UPGRADE_VADER, vader);
		assertEquals(3, props(vader).playerPowers.get(Powers.Power.Throwingsaber).level);
		assertEquals(1, props(vader).spendablePoints);
		// a level costs a point: none is left for a third upgrade, and a power he lacks gets none
		Packets.deliver(Packets.UPGRADE_VADER, vader);
		Packets.deliver(Packets.UPGRADE_VADER, vader);
		// A MainPlayerData payload and an upgrade for power 9, which he does not hold, must both
		// change nothing.
		Packets.deliver(Packets.bytes(Channels.MainPlayerData_ClientSender, Senders.client, "Vader", 4, 5), vader);
		Packets.deliver(Packets.bytes(Channels.UpgradePower, Senders.client, "Vader", 9), vader);
		// Of the three UPGRADE packets only two take effect: his 2 points buy levels 3 and 4,
		// leaving 0.
		assertEquals(4, props(vader).playerPowers.get(Powers.Power.Throwingsaber).level);
		assertEquals(0, props(vader).spendablePoints);
	}

	@Test
	public void comlinkCallsAPilotWhoFliesToTatooine()
	{
		EntityPlayerMP han = player("Han", Factions.Hunter.Id, 0, 1000);
		han.func_70107_b(10.5, 5, 10.5);
		join(han);
		// A comlink call costs 100 (1000 to 900). The pilot appears within 3 blocks, at x 12,
		// while Han stands at 10.5.
		Packets.deliver(Packets.COMLINK_HAN, han);
		List<EntitySWpilot> pilots = world.func_72872_a(EntitySWpilot.class, han.field_70121_D.func_72314_b(3, 3, 3));
		assertEquals(1, pilots.size());
		assertEquals(12, pilots.get(0).field_70165_t, 0.01);
		assertEquals(900, props(han).credits);
		// only a pilot flies, for his fare: a droid's id with the client's price takes Han nowhere
		EntitySWB1battledroid droid = new EntitySWB1battledroid(world);
		droid.func_70107_b(12, 5, 10.5);
		world.func_72838_d(droid);
		Packets.deliver(Packets.bytes(Channels.TravelWorlds, Senders.client, "Han", droid.field_70157_k, 2, -1000), han);
		assertFalse(droid.field_70128_L);
		assertSame(world, han.field_70170_p);
		assertEquals(900, props(han).credits);

		// With the real pilot's id, the pilot is removed, Han moves to dimension 2 and the 500
		// fare is taken (900 to 400).
		Packets.deliver(Packets.travelHan(pilots.get(0).field_70157_k), han);
		assertNull(world.func_73045_a(pilots.get(0).field_70157_k));
		assertSame(DimensionManager.getWorld(2), han.field_70170_p);
		assertEquals(400, props(han).credits);
		// the fare is taken before the move, so the join values the move sends hold it
		assertArrayEquals(Packets.bytes(Channels.MainPlayerDataOnJoin_ServerSender, Senders.normalServer, "Han", Factions.Hunter.Id, 0, 400, 0, 0, 0, -1, -1), Packets.at(han.outbox, -1));

		// a call costs the server's price, not the client's; a fare he can't pay flies him nowhere
		Packets.deliver(Packets.bytes(Channels.Comlink, Senders.client, "Han", 1, -100), han);
		// The server charges its own 100 again (400 to 300), not the client's -100. With 300 left
		// Han cannot pay the 500 fare, so the pilot stays and his credits are unchanged.
		assertEquals(300, props(han).credits);
		// The new pilot is looked up in Han's current world, not in the shared overworld, since he
		// has been moved.
		EntitySWpilot pilot = (EntitySWpilot) han.field_70170_p.func_72872_a(EntitySWpilot.class, han.field_70121_D.func_72314_b(3, 3, 3)).get(0);
		Packets.deliver(Packets.travelHan(pilot.field_70157_k), han);
		assertFalse(pilot.field_70128_L);
		assertEquals(300, props(han).credits);
	}

	@Test
	public void requestsGuisMotionMobTargetAndErrors()
	{
		// Obi joins holding a blue saber in slot 1. Vader asks about him and must receive the
		// answer, which carries that saber's id, as his last packet.
		EntityPlayerMP obi = player("Obi", Factions.Jedi.Id, 250, 0);
		Item saber = ItemManager.getInstance().lightSabers.get("ls_stnd_single_blue_on");
		obi.field_71071_by.func_70299_a(1, new ItemStack(saber, 1, 0));
		join(obi);
		Packets.deliver(Packets.REQUEST_VADER_OBI, vader);
		assertArrayEquals(Packets.answerObi(saber.field_77779_bT), Packets.at(vader.outbox, -1));

		// the server's other packets, in the layout the client reads
		ServerPacketHandler.sendOpenGuiPacket(vader, 1);
		assertArrayEquals(Packets.OPEN_COMMUNICATOR_VADER, Packets.at(vader.outbox, -1));
		ServerPacketHandler.forcePlayerMotion(vader, 0.5F, 1F, -0.5F);
		assertArrayEquals(Packets.MOTION_VADER, Packets.at(vader.outbox, -1));
		EntitySWB1battledroid droid = new EntitySWB1battledroid(world);
		ServerPacketHandler.sendMobTarget(droid, vader.field_70157_k);
		assertArrayEquals(Packets.mobTarget(droid.field_70157_k, vader.field_70157_k), Packets.at(vader.outbox, -1));

		// no answer for a player who isn't there, nothing for an unknown channel
		int sent = vader.outbox.size();
		Packets.deliver(Packets.bytes(Channels.OtherPlayerData_ClientRequest, Senders.client, "Vader", "Nobody", 0), vader);
		Packets.deliver(Packets.bytes(99, 0, Senders.client, "Vader", 5), vader);
		assertEquals(sent, vader.outbox.size());
		// Still the 500 set in start: none of these requests charged Vader.
		assertEquals(500, props(vader).credits);
	}
}
