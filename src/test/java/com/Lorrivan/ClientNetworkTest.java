/*
 * Loads the mod as a client once, then feeds scripted server packets to a client world. Each check
 * looks at what a packet leaves in the player's properties, the open screen and the client outbox.
 * me() gives each test a fresh player and an empty outbox, so an outbox holds only that test's
 * sends. Screens are driven by click(index) and keys by KeyBindingRegistry.press. The expected
 * bytes come from Packets, which the server-side tests replay too.
 */
package com.Lorrivan;

import static org.junit.Assert.*;

import com.Lorrivan.client.guis.GuiCommunicator;
import com.Lorrivan.client.guis.GuiFactionChoice;
import com.Lorrivan.client.guis.GuiTravel;
import com.Lorrivan.client.guis.GuiVirtualShop;
import com.Lorrivan.common.entities.mobs.EntitySWB1battledroid;
import com.Lorrivan.common.entities.mobs.EntitySWpilot;
import com.Lorrivan.common.entities.player.PlayerCustomProperties;
import com.Lorrivan.common.entities.vehicles.EntitySpeederBike;
import com.Lorrivan.common.enums.Factions;
import com.Lorrivan.common.items.ItemManager;
import com.Lorrivan.common.network.Channels;
import com.Lorrivan.common.network.Senders;
import com.Lorrivan.common.powers.Powers;
import com.Lorrivan.common.worlds.Worlds;

import cpw.mods.fml.client.registry.KeyBindingRegistry;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.packet.Packet;
import net.minecraft.world.WorldProviderSurface;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.Launcher;

/** The client side of SWMain: the server's packets (the bytes of Packets) handed to the registered handler, and what the screens and keys send. */
public class ClientNetworkTest
{
	static Minecraft mc;
	static WorldClient world;
	/**
	 * The dispatcher's list of packets the client sends; every test shares it and only me()
	 * empties it.
	 */
	static List<Packet> outbox = PacketDispatcher.clientOutbox;

	@BeforeClass
	public static void start() throws Exception
	{
		File game = Files.createTempDirectory("swnetclient").toFile();
		Launcher.load(Side.CLIENT, game);
		mc = Minecraft.func_71410_x();
		// The client world is built by hand and installed as the game's world, so every entity the
		// tests add lands in this one world.
		world = new WorldClient(new WorldProviderSurface(), game, 0);
		mc.field_71441_e = world;
	}

	// what the host does when this client enters a world: its player, in the client world
	static EntityPlayer me(String name)
	{
		// Closes any screen left open by an earlier test, since several checks expect no screen at
		// all.
		mc.func_71373_a(null);
		mc.field_71439_g = new EntityClientPlayerMP(world, name);
		world.func_72838_d(mc.field_71439_g);
		// Emptied after the player joins the world, so anything sent on joining is not counted.
		outbox.clear();
		return mc.field_71439_g;
	}

	static PlayerCustomProperties props(EntityPlayer player)
	{
		// The mod's per-player data is found under this key; both sides of the network tests read
		// it.
		return (PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties");
	}

	// the host's right click with the Communicator in hand
	static void openCommunicator(EntityPlayer player)
	{
		Item communicator = ItemManager.getInstance().Communicator;
		communicator.func_77659_a(new ItemStack(communicator, 1, 0), world, player);
		assertTrue(mc.field_71462_r instanceof GuiCommunicator);
	}

	@Test
	public void newUserChoosesFactionAndBuys()
	{
		EntityPlayer luke = me("Luke");
		// A join packet for a new user sets 1000 credits and opens the faction choice; picking a
		// faction closes it.
		Packets.deliver(Packets.JOIN_NEW, luke);
		assertEquals(1000, props(luke).credits);
		assertTrue(mc.field_71462_r instanceof GuiFactionChoice);
		assertTrue(mc.field_71462_r.click(0)); // Jedi
		assertNull(mc.field_71462_r);

		openCommunicator(luke);
		assertTrue(mc.field_71462_r.click(2)); // Virtual Shop
		assertTrue(mc.field_71462_r instanceof GuiVirtualShop);
		assertTrue(mc.field_71462_r.click(4)); // the first item of the first page
		// Two sends in order: the faction choice, then the purchase.
		assertEquals(2, outbox.size());
		assertArrayEquals(Packets.FACTION_LUKE_JEDI, Packets.at(outbox, 0));
		assertArrayEquals(Packets.BUY_LUKE, Packets.at(outbox, 1));

		// the server's answers: the faction to all, the wallet to Luke
		Packets.deliver(Packets.OTHER_LUKE_JEDI, luke);
		Packets.deliver(Packets.CREDITS_LUKE, luke);
		assertEquals(Factions.Jedi.Id, props(luke).faction);
		// The server's credit answer sets the wallet, here 300 below the 1000 Luke joined with.
		assertEquals(700, props(luke).credits);
	}

	@Test
	public void serverPacketsApply()
	{
		EntityPlayer vader = me("Vader");
		Packets.deliver(Packets.JOIN_SITH, vader);
		PlayerCustomProperties p = props(vader);
		assertEquals(Factions.Sith.Id, p.faction);
		assertEquals(80, p.energy);
		assertEquals(500, p.credits);
		assertEquals(2, p.spendablePoints);
		assertEquals(1000, p.exp);
		assertEquals(3, p.level);
		assertTrue(p.unlockedHolocrons.get(7));
		assertEquals(2, p.playerPowers.get(Powers.Power.Throwingsaber).level);
		assertEquals(1, p.playerPowers.get(Powers.Power.Shocking).level);
		// Unlike JOIN_NEW, a join packet that already carries a faction opens no screen.
		assertNull(mc.field_71462_r);

		// another player comes into sight: the client asks for his data and shows the answer
		EntityOtherPlayerMP obi = new EntityOtherPlayerMP(world, "Obi");
		// Adding another player makes the client send a data request for him at once, before any
		// answer arrives.
		world.func_72838_d(obi);
		assertArrayEquals(Packets.REQUEST_VADER_OBI, Packets.at(outbox, -1));
		Item saber = ItemManager.getInstance().lightSabers.get("ls_stnd_single_blue_on");
		// The answer carries the saber's item id, which ends up in Obi's inventory slot 1.
		Packets.deliver(Packets.answerObi(saber.field_77779_bT), vader);
		assertEquals(Factions.Jedi.Id, props(obi).faction);
		assertEquals(250, props(obi).exp);
		assertSame(saber, obi.field_71071_by.field_70462_a[1].func_77973_b());

		Packets.deliver(Packets.THROW_ON_VADER, vader);
		assertTrue(p.playerPowers.get(Powers.Power.Throwingsaber).isActive);
		// The powers packet ends with Obi's entity id as the target, so both Vader's power and
		// Obi's shocked flag change.
		Packets.deliver(Packets.bytes(Channels.Powers, Senders.normalServer, "Vader", 2, true, 1, 1, obi.field_70157_k), vader);
		assertTrue(p.playerPowers.get(Powers.Power.Shocking).isActive);
		assertTrue(props(obi).isShocked);

		EntitySWB1battledroid droid = new EntitySWB1battledroid(world);
		world.func_72838_d(droid);
		// Mob and target are named by entity id, so the droid must already be in the world.
		Packets.deliver(Packets.mobTarget(droid.field_70157_k, vader.field_70157_k), vader);
		assertSame(vader, droid.func_70638_az());
		Packets.deliver(Packets.MOTION_VADER, vader);
		assertEquals(1, vader.field_70181_x, 0.001);
		Packets.deliver(Packets.OPEN_COMMUNICATOR_VADER, vader);
		assertTrue(mc.field_71462_r instanceof GuiCommunicator);
	}

	@Test
	public void keysAndHomePageSend()
	{
		// JOIN_SITH gives Vader level 3, 500 credits, 2 points and his two powers, which the home
		// page text checks below.
		EntityPlayer vader = me("Vader");
		Packets.deliver(Packets.JOIN_SITH, vader);
		Item saberOn = ItemManager.getInstance().lightSabers.get("ls_stnd_single_red_on");
		vader.field_71071_by.func_70299_a(0, new ItemStack(ItemManager.getInstance().lightSabers.get("ls_stnd_single_red_off"), 1, 0));

		// The lit variant replaces the unlit one in slot 0 on the client, and the packet sent
		// carries the lit item's id.
		KeyBindingRegistry.press(47); // lightsaber on/off
		assertSame(saberOn, vader.field_71071_by.field_70462_a[0].func_77973_b());
		assertArrayEquals(Packets.saberVader(saberOn.field_77779_bT), Packets.at(outbox, -1));
		KeyBindingRegistry.press(19); // power on/off
		assertArrayEquals(Packets.THROW_VADER, Packets.at(outbox, -1));
		KeyBindingRegistry.press(34); // next power
		assertEquals(1, props(vader).currentPowerIndex);
		// The shoot key sends only while the player rides the bike, hence the mount before
		// pressing it.
		EntitySpeederBike bike = new EntitySpeederBike(world);
		world.func_72838_d(bike);
		vader.func_70078_a(bike);
		KeyBindingRegistry.press(45); // vehicle shoot
		assertArrayEquals(Packets.SHOOT_VADER, Packets.at(outbox, -1));

		openCommunicator(vader);
		// FontRenderer records drawn text, so clearing it first leaves only this frame's strings.
		FontRenderer.drawnStrings.clear();
		mc.field_71462_r.func_73863_a(0, 0, 0);
		assertTrue(FontRenderer.drawnStrings.containsAll(Arrays.asList("Faction: Sith", "Level: 3", "Credits: 500", "Points: 2", "Saber Throw  level 2", "Force Lightning  level 1")));
		assertTrue(mc.field_71462_r.click(4)); // + on the first power
		// The client raises the power at once, from level 2 to 3, without waiting for the server.
		assertArrayEquals(Packets.UPGRADE_VADER, Packets.at(outbox, -1));
		assertEquals(3, props(vader).playerPowers.get(Powers.Power.Throwingsaber).level);
		assertTrue(mc.field_71462_r.click(3)); // Leave
		assertNull(mc.field_71462_r);
	}

	@Test
	public void comlinkPilotAndTravelSend()
	{
		EntityPlayer han = me("Han");
		// Hunter with 1000 credits and no powers, so only the credit changes below matter.
		Packets.deliver(Packets.bytes(Channels.MainPlayerDataOnJoin_ServerSender, Senders.normalServer, "Han", Factions.Hunter.Id, 0, 1000, 0, 0, 0, -1, -1), han);
		openCommunicator(han);
		assertTrue(mc.field_71462_r.click(1)); // Comlink
		assertTrue(mc.field_71462_r.click(4)); // call a pilot
		assertArrayEquals(Packets.COMLINK_HAN, Packets.at(outbox, -1));
		// The pilot call costs 100 on the client, taking 1000 to 900, and closes the screen.
		assertEquals(900, props(han).credits);
		assertNull(mc.field_71462_r);

		// the pilot the server spawned, as the client sees it, and another one nearer
		world.func_72838_d(new EntitySWpilot(world, 0, 0, 1, false));
		EntitySWpilot pilot = new EntitySWpilot(world, 2, 2, 2, true);
		world.func_72838_d(pilot);
		// Han interacts with the second pilot, and the travel packet must carry that pilot's
		// entity id.
		assertTrue(han.interactWith(pilot));
		assertTrue(mc.field_71462_r instanceof GuiTravel);
		// Travel buttons are indexed by Worlds ordinal, so Tatooine is button 1.
		assertTrue(mc.field_71462_r.click(Worlds.Tatooine.ordinal()));
		assertArrayEquals(Packets.travelHan(pilot.field_70157_k), Packets.at(outbox, -1));
		// Travel costs 500 here: 900 down to 400.
		assertEquals(400, props(han).credits);
	}
}
