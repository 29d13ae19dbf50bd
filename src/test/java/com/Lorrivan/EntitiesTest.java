/*
 * Loads the mod as a server once and drives the overworld by calling its tick directly, so every
 * timing check counts those calls. Before each test all non-player entities are removed and x0
 * moves on. The helpers place players and entities relative to x0 at height 64. Players persist
 * across tests and are logged in through the server's player list, so the server's packets collect
 * in their outbox, which targets() decodes. Some tests replay packet bytes shared with the client
 * tests to reach the same server handlers a client would.
 */
package com.Lorrivan;

import static org.junit.Assert.*;

import com.Lorrivan.common.entities.EntitySWlaserbeam;
import com.Lorrivan.common.entities.EntitySWlightsaber;
import com.Lorrivan.common.entities.EntitySWrocket;
import com.Lorrivan.common.entities.mobs.EntitySWB1battledroid;
import com.Lorrivan.common.entities.mobs.EntitySWclonetrooper;
import com.Lorrivan.common.entities.mobs.EntitySWjawa;
import com.Lorrivan.common.entities.mobs.EntitySWjedi;
import com.Lorrivan.common.entities.player.PlayerCustomProperties;
import com.Lorrivan.common.entities.vehicles.EntitySWlandSpeeder;
import com.Lorrivan.common.entities.vehicles.EntitySWstaticCargoShip;
import com.Lorrivan.common.entities.vehicles.EntitySpeederBike;
import com.Lorrivan.common.enums.Factions;
import com.Lorrivan.common.items.ItemManager;
import com.Lorrivan.common.network.Channels;

import cpw.mods.fml.relauncher.Side;

import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet250CustomPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.Launcher;

/** Mobs, thrown sabers, rockets, laserbeams and vehicles on the server, driven by world ticks and the players' calls; each test in its own stretch of the overworld. */
public class EntitiesTest
{
	private static World world;
	/**
	 * Starts at 0 and grows by 100 before each test, so the first test runs at x=100 and the next
	 * at 200; every position in the tests is an offset from it.
	 */
	private static int x0;

	@BeforeClass
	public static void load() throws Exception
	{
		Launcher.load(Side.SERVER, Files.createTempDirectory("swentities").toFile());
		world = DimensionManager.getWorld(0);
	}

	@Before
	public void clear()
	{
		// Players are kept, which is why a name such as Vader can exist twice. Everything else is
		// ended, and the following tick lets the world drop it before the test spawns anything.
		for (Entity e : world.loadedEntityList)
			if (!(e instanceof EntityPlayer))
				e.func_70106_y();
		world.tick();
		x0 += 100;
	}

	@Test
	public void cloneAndDroidTargetEachOtherAndTellTheClients()
	{
		EntityPlayerMP watcher = player("watcher", 0, 40, Factions.Neutral.Id);
		EntitySWclonetrooper clone = spawn(new EntitySWclonetrooper(world), 0, 0, 0);
		EntitySWB1battledroid droid = spawn(new EntitySWB1battledroid(world), 6, 0, 0);
		// Three ticks let both choose each other. The watcher, a neutral player 40 blocks off on
		// z, must still receive a mob-target packet for each pair.
		tick(3);
		assertSame(droid, clone.func_70638_az());
		assertSame(clone, droid.func_70638_az());
		assertTrue(targets(watcher).contains(clone.field_70157_k + ">" + droid.field_70157_k));
		assertTrue(targets(watcher).contains(droid.field_70157_k + ">" + clone.field_70157_k));
	}

	@Test
	public void droidDropsAJediPlayerInDefensePosition()
	{
		EntityPlayerMP jedi = player("jediplayer", 0, 0, Factions.Jedi.Id);
		EntitySWB1battledroid droid = spawn(new EntitySWB1battledroid(world), 6, 0, 0);
		tick(1);
		assertSame(jedi, droid.func_70638_az());
		ItemStack saber = new ItemStack(ItemManager.getInstance().lightSabers.get("ls_stnd_single_blue_on"), 1, 0);
		// Using the lit saber puts the player in defense position; the outbox is cleared
		// afterwards so only the next ticks' packets are checked.
		saber.func_77973_b().func_77659_a(saber, world, jedi);
		jedi.outbox.clear();
		tick(3);
		assertNull(droid.func_70638_az());
		// Dropping the target is sent as target id -1, and it is the only mob-target packet in
		// that stretch.
		assertEquals("[" + droid.field_70157_k + ">-1]", targets(jedi).toString());
		// and sends back a saber thrown at him
		EntitySWlightsaber thrown = new EntitySWlightsaber(world, droid, saber.func_77973_b().field_77779_bT, false);
		world.func_72838_d(thrown);
		tick(6);
		// The droid stands at +6 and throws toward the jedi at 0, so positive x motion means the
		// saber is flying back.
		assertTrue(thrown.field_70159_w > 0);
		jedi.stopUsingItem();
		tick(1);
		// Once the player stops using the saber, the droid takes him as target again within one
		// tick.
		assertSame(jedi, droid.func_70638_az());
	}

	@Test
	public void aPlayersThrownSaberBouncesOffAPlayerInDefensePosition()
	{
		EntityPlayerMP guard = player("guard", 0, 0, Factions.Jedi.Id), thrower = player("siththrower", 4, 0, Factions.Sith.Id);
		ItemStack saber = new ItemStack(ItemManager.getInstance().lightSabers.get("ls_stnd_single_blue_on"), 1, 0);
		saber.func_77973_b().func_77659_a(saber, world, guard);
		// Yaw 90 faces decreasing x, toward the guard. A bounce therefore shows as positive x
		// motion, and the guard's health staying at 20 shows the hit did no harm.
		thrower.field_70177_z = 90F;
		EntitySWlightsaber thrown = new EntitySWlightsaber(world, thrower, saber.func_77973_b().field_77779_bT, false, 1);
		world.func_72838_d(thrown);
		tick(4);
		assertTrue(thrown.field_70159_w > 0);
		assertEquals(20F, guard.func_110143_aJ(), 0F);
	}

	@Test
	public void jediMobThrowsItsSaberWhichHurtsAndComesBack()
	{
		EntitySWjedi jedi = spawn(new EntitySWjedi(world), 0, 0, 0);
		EntitySWB1battledroid droid = spawn(new EntitySWB1battledroid(world), 0, 10, 0);
		tick(1);
		EntitySWlightsaber saber = (EntitySWlightsaber) all(EntitySWlightsaber.class).get(0);
		assertSame(jedi, saber.shootingEntitySWmob);
		// Waits up to 15 ticks for the first hit, which costs the droid 4 health (20 to 16).
		for (int i = 0; i < 15 && droid.func_110143_aJ() == 20F; i++)
			tick(1);
		assertEquals(16F, droid.func_110143_aJ(), 0F);
		for (int i = 0; i < 60 && !saber.field_70128_L; i++)
			tick(1);
		assertTrue(saber.field_70128_L);
		// After up to 60 ticks the saber has ended within half a block of the point it was thrown
		// from.
		assertTrue(saber.func_70011_f(saber.initposX, saber.initposY, saber.initposZ) < 0.5D);
		// a hit makes the Jedi guard, and a guarding mob sends a saber back
		jedi.func_70097_a(DamageSource.func_76358_a(droid), 1F);
		assertTrue(jedi.GetDefendingPosition());
		EntitySWlightsaber thrown = spawn(new EntitySWlightsaber(world, droid, saber.IDItemLightsaber, false), 0, 0, 0);
		// Placed one block short of the Jedi on z and moving +z at speed 1. One tick later its z
		// motion is exactly -1: sent back at the same speed.
		thrown.func_70107_b(jedi.field_70165_t, jedi.field_70163_u, jedi.field_70161_v - 1);
		thrown.field_70159_w = 0D;
		thrown.field_70179_y = 1D;
		tick(1);
		assertEquals(-1D, thrown.field_70179_y, 0D);
	}

	@Test
	public void thrownSaberTurnsBackAtItsRangeAndOnBlocksAndIsGoneWithItsThrower()
	{
		EntityPlayerMP thrower = player("thrower", 0, 0, Factions.Jedi.Id);
		// Yaw -90 faces increasing x, so the farthest x offset measures the throw's range, exactly
		// 10 blocks.
		thrower.field_70177_z = -90F;
		int saberId = ItemManager.getInstance().lightSabers.get("ls_stnd_single_blue_on").field_77779_bT;
		EntitySWlightsaber saber = new EntitySWlightsaber(world, thrower, saberId, false, 1);
		world.func_72838_d(saber);
		double farthest = 0;
		for (int i = 0; i < 40 && !saber.field_70128_L; i++)
		{
			tick(1);
			farthest = Math.max(farthest, saber.field_70165_t - x0);
		}
		assertEquals(10D, farthest, 1E-4D);
		assertTrue(saber.field_70128_L);

		// a block breaks on the saber and sends it back
		EntitySWjedi jedi = spawn(new EntitySWjedi(world), 0, 20, 0);
		// A block three ahead of the Jedi at z 20. After three ticks it is air (id 0) and the
		// saber's z motion points back toward the Jedi.
		world.setBlock(x0, 64, 23, Block.field_72091_am.field_71990_ca, 0);
		EntitySWlightsaber mobSaber = new EntitySWlightsaber(world, jedi, saberId, false);
		world.func_72838_d(mobSaber);
		tick(3);
		assertEquals(0, world.func_72798_a(x0, 64, 23));
		assertTrue(mobSaber.field_70179_y < 0);
		jedi.func_70106_y();
		// Ending the Jedi ends its saber on the next tick.
		tick(1);
		assertTrue(mobSaber.field_70128_L);
	}

	@Test
	public void rocketFromTheLauncherExplodesOnAZombie()
	{
		EntityPlayerMP shooter = player("shooter", 0, 0, Factions.Neutral.Id);
		EntityZombie zombie = spawn(new EntityZombie(world), 0, 10, 0);
		ItemStack launcher = new ItemStack(ItemManager.getInstance().Rocketlauncher, 1, 0);
		// Yaw 0 faces +z, toward the zombie 10 blocks ahead.
		launcher.func_77973_b().func_77659_a(launcher, world, shooter);
		Entity rocket = all(EntitySWrocket.class).get(0);
		tick(10);
		assertTrue(rocket.field_70128_L);
		assertTrue(zombie.func_110143_aJ() < 20F);
		assertTrue(zombie.field_70179_y > 0);
		// The shooter, 10 blocks from the blast, keeps full health while the zombie is hurt and
		// pushed away along +z.
		assertEquals(20F, shooter.func_110143_aJ(), 0F);
	}

	@Test
	public void rocketBlastFallsOffWithDistance()
	{
		EntitySWrocket rocket = new EntitySWrocket(world);
		// The rocket is never added to the world; only its position feeds doExplosion.
		rocket.func_70012_b(x0, 64, 0, 0, 0);
		EntityZombie near = spawn(new EntityZombie(world), 2.5, 0, 0), mid = spawn(new EntityZombie(world), 4, 0, 0), far = spawn(new EntityZombie(world), 6, 0, 0);
		rocket.doExplosion(world, rocket.field_70165_t, rocket.field_70163_u, rocket.field_70161_v, 4);
		// With power 4, the zombie at 2.5 blocks loses 12 health and the one at 4 loses 3. The one
		// at 6 is untouched, and the nearer zombie is pushed harder.
		assertEquals(20F - 12F, near.func_110143_aJ(), 0F);
		assertEquals(20F - 3F, mid.func_110143_aJ(), 0F);
		assertEquals(20F, far.func_110143_aJ(), 0F);
		assertTrue(near.field_70159_w > mid.field_70159_w && mid.field_70159_w > 0);
	}

	@Test
	public void rocketLastsItsLifetimeLandsSavesLoadsAndIsPickedUp()
	{
		EntityPlayerMP shooter = player("skyshooter", 0, 0, Factions.Neutral.Id);
		// Pitch -90 fires straight up, so nothing stops it early. It is alive after 350 ticks and
		// gone two ticks later.
		shooter.field_70125_A = -90F;
		ItemStack launcher = new ItemStack(ItemManager.getInstance().Rocketlauncher, 1, 0);
		launcher.func_77973_b().func_77659_a(launcher, world, shooter);
		Entity skyward = all(EntitySWrocket.class).get(0);
		tick(350);
		assertFalse(skyward.field_70128_L);
		tick(2);
		assertTrue(skyward.field_70128_L);

		// fired level at a wall: it lands, and explodes the next tick
		shooter.field_70125_A = 0F;
		// A 3 by 3 stone wall at z 4, from x0-1 to x0+1 and y 64 to 66, in the rocket's level
		// path.
		for (int x = -1; x < 2; x++)
			for (int y = 64; y < 67; y++)
				world.setBlock(x0 + x, y, 4, Block.stone.field_71990_ca, 0);
		launcher.func_77973_b().func_77659_a(launcher, world, shooter);
		EntitySWrocket rocket = (EntitySWrocket) all(EntitySWrocket.class).get(0);
		NBTTagCompound saved = new NBTTagCompound();
		// Saves each tick until inGround is set, at most 5 ticks; zTile 4 shows it stuck in the
		// wall.
		for (int i = 0; i < 5 && !saved.func_74767_n("inGround"); i++)
		{
			tick(1);
			rocket.func_70014_b(saved);
		}
		assertEquals(4, saved.func_74765_d("zTile"));
		tick(1);
		assertTrue(rocket.field_70128_L);

		EntitySWrocket loaded = new EntitySWrocket(world);
		loaded.func_70037_a(saved);
		NBTTagCompound again = new NBTTagCompound();
		loaded.func_70014_b(again);
		// Loading the save and saving again gives the same tags, so every saved field is also read
		// back.
		assertEquals(saved.tags.toString(), again.tags.toString());
		// a grounded rocket of a player, once still, is picked up by the player touching it
		saved.func_74774_a("shake", (byte) 0);
		loaded.func_70037_a(saved);
		spawn(loaded, 0, 0, 0);
		EntityZombie witness = spawn(new EntityZombie(world), 1, 0, 0);
		tick(1);
		assertTrue(loaded.field_70128_L);
		assertEquals(20F, witness.func_110143_aJ(), 0F);
	}

	@Test
	public void speederBikeIsClaimedLockedRiddenSteeredAndPickedUp()
	{
		EntityPlayerMP p1 = player("player1", 1, 0, Factions.Neutral.Id), p2 = player("player2", -1, 0, Factions.Neutral.Id);
		EntitySpeederBike bike = spawn(new EntitySpeederBike(world), 0, 0, 0);
		// The first player to interact claims the bike and rides it, and its name then shows the
		// owner.
		p1.interactWith(bike);
		assertSame(bike, p1.field_70154_o);
		assertEquals("player1's Vehicle: Speederbike", bike.func_70023_ak());
		p1.func_70078_a(null);
		p2.interactWith(bike);
		assertNull(p2.field_70154_o);
		// Another player is refused a locked bike and told so in chat.
		assertTrue(p2.chatMessages.toString().contains("locked"));

		p1.interactWith(bike);
		p1.field_70701_bs = 1F;
		tick(20);
		assertTrue(bike.field_70161_v > 1);
		// After 20 ticks of forward input the bike has moved past z 1 and carries its rider at the
		// same z.
		assertEquals(bike.field_70161_v, p1.field_70161_v, 1E-9D);
		p1.field_70177_z = 90F;
		p1.field_70702_br = 1F;
		tick(20);
		assertTrue(bike.field_70177_z > 45F);
		// Turning to yaw 90 while strafing swings the bike past 45 and leans it to a roll of 24.
		assertEquals(24F, bike.rotationRoll, 0F);

		p1.field_70701_bs = 0F;
		p1.sneaking = true;
		p1.interactWith(bike);
		assertTrue(bike.field_70128_L);
		// A sneaking owner's interact ends the bike and drops an item whose Vehicle compound keeps
		// the owner, so a bike read from it belongs to player1 again.
		NBTTagCompound vehicle = ((EntityItem) all(EntityItem.class).get(0)).stack.func_77978_p().func_74775_l("Vehicle");
		assertEquals("player1", vehicle.func_74779_i("VehicleOwner"));
		EntitySpeederBike placed = new EntitySpeederBike(world);
		placed.func_70037_a(vehicle);
		assertEquals("player1", placed.getOwner());
	}

	@Test
	public void vehicleLockKeepsOthersOutButCreativePlayers()
	{
		EntityPlayerMP owner = player("owner", 1, 0, Factions.Neutral.Id), other = player("other", -1, 0, Factions.Neutral.Id);
		EntitySWlandSpeeder speeder = spawn(new EntitySWlandSpeeder(world), 0, 0, 0);
		owner.interactWith(speeder);
		owner.func_70078_a(null);
		other.sneaking = true;
		// A sneaking non-owner neither picks up nor rides a locked vehicle, and interactWith
		// reports false.
		assertFalse(other.interactWith(speeder));
		assertFalse(speeder.field_70128_L);
		other.sneaking = false;
		// Per the test's name, this makes the other player creative, which lets him ride while the
		// owner stays unchanged.
		other.field_71075_bZ.field_75098_d = true;
		other.interactWith(speeder);
		assertSame(speeder, other.field_70154_o);
		assertEquals("owner", speeder.getOwner());
	}

	@Test
	public void cargoShipCarriesItsOwnerNowhere()
	{
		EntityPlayerMP owner = player("captain", 1, 0, Factions.Neutral.Id);
		EntitySWstaticCargoShip ship = spawn(new EntitySWstaticCargoShip(world), 0, 0, 0);
		owner.interactWith(ship);
		assertSame(ship, owner.field_70154_o);
		owner.field_70701_bs = 1F;
		tick(20);
		// Twenty ticks of forward input leave the ridden cargo ship at its spawn point.
		assertEquals(x0, ship.field_70165_t, 1E-9D);
		assertEquals(0D, ship.field_70161_v, 1E-9D);
	}

	@Test
	public void vehicleBoxFollowsItsYaw()
	{
		EntitySpeederBike bike = spawn(new EntitySpeederBike(world), 0, 0, 0);
		AxisAlignedBB box = bike.field_70121_D;
		// The same box object is read after turning, so the bike resizes its box in place: 0.9 by
		// 2.6 at yaw 0, swapped at yaw 90.
		assertEquals(0.9D, box.field_72336_d - box.field_72340_a, 1E-4D);
		assertEquals(2.6D, box.field_72334_f - box.field_72339_c, 1E-4D);
		bike.func_70012_b(x0, 64, 0, 90F, 0F);
		assertEquals(2.6D, box.field_72336_d - box.field_72340_a, 1E-4D);
		assertEquals(0.9D, box.field_72334_f - box.field_72339_c, 1E-4D);
	}

	@Test
	public void vehicleFallIsReduced()
	{
		EntitySpeederBike bike = spawn(new EntitySpeederBike(world), 0, 0, 0);
		bike.func_70012_b(x0, 71, 0, 0F, 0F);
		for (int i = 0; i < 40 && !bike.field_70122_E; i++)
			tick(1);
		assertEquals(64D, bike.field_70163_u, 1E-6D);
		// A 7-block fall, from 71 to 64, costs the bike only 2 of its 40 health.
		assertEquals(38F, bike.func_110143_aJ(), 0F);
	}

	@Test
	public void speedingBikeHurtsWhatItHitsAndExplodesOnDeathThrowingItsRider()
	{
		EntityPlayerMP rider = player("rider", 0, 0, Factions.Neutral.Id);
		EntitySpeederBike bike = spawn(new EntitySpeederBike(world), 0, 0, 0);
		EntityZombie zombie = spawn(new EntityZombie(world), 0, 8, 0);
		rider.interactWith(bike);
		rider.field_70701_bs = 1F;
		// Riding at the zombie 8 blocks ahead, checked each tick for up to 60; the crash hurts
		// both.
		for (int i = 0; i < 60 && zombie.func_110143_aJ() == 20F; i++)
			tick(1);
		assertTrue(zombie.func_110143_aJ() < 20F);
		assertTrue(bike.func_110143_aJ() < 40F);

		rider.field_70701_bs = 0F;
		tick(11);
		EntityZombie bystander = spawn(new EntityZombie(world), 0, 0, 0);
		bystander.func_70107_b(bike.field_70165_t + 2, 64, bike.field_70161_v);
		// The 100 damage kills the bike. The rider is thrown free with upward motion of at least
		// 1.1, and the blast hurts the zombie 2 blocks away.
		bike.func_70097_a(DamageSource.func_76358_a(zombie), 100F);
		assertNull(rider.field_70154_o);
		assertNull(bike.field_70153_n);
		assertTrue(rider.field_70181_x >= 1.1D);
		assertTrue(bystander.func_110143_aJ() < 20F);
	}

	@Test
	public void twoSlowRiddenBikesSideBySideHandTheCollisionNoFurther()
	{
		EntitySpeederBike left = spawn(new EntitySpeederBike(world), 0, 0, 0), right = spawn(new EntitySpeederBike(world), 1, 0, 0);
		player("left", 0, 0, Factions.Neutral.Id).interactWith(left);
		player("right", 1, 0, Factions.Neutral.Id).interactWith(right);
		// Both bikes are forced pushable; one tick beside each other, a block apart, costs neither
		// any health.
		left.push = right.push = true; // as canBePushed leaves them for vehicles that may push each other
		tick(1);
		assertEquals(40F, left.func_110143_aJ(), 0F);
		assertEquals(40F, right.func_110143_aJ(), 0F);
	}

	@Test
	public void speederBikeShootsALaserbeamThenReloads()
	{
		EntityPlayerMP gunner = player("Vader", 0, 0, Factions.Neutral.Id);
		EntitySpeederBike bike = spawn(new EntitySpeederBike(world), 0, 0, 0);
		EntityZombie zombie = spawn(new EntityZombie(world), 0, 6, 0);
		gunner.interactWith(bike);
		// the bytes the client's shoot key sends (ClientNetworkTest), twice
		Packets.deliver(Packets.SHOOT_VADER, gunner);
		// The second shot comes during the reload, so only one beam exists.
		Packets.deliver(Packets.SHOOT_VADER, gunner);
		assertEquals(1, all(EntitySWlaserbeam.class).size());
		tick(4);
		// Within 4 ticks the beam has crossed the 6 blocks, taken 6 health off the zombie and
		// ended; the gunner is unhurt.
		assertEquals(14F, zombie.func_110143_aJ(), 0F);
		assertEquals(20F, gunner.func_110143_aJ(), 0F);
		assertTrue(all(EntitySWlaserbeam.class).isEmpty());
	}

	@Test
	public void aKilledDroidHitsNoMore()
	{
		EntityPlayerMP jedi = player("killer", 1, 0, Factions.Jedi.Id);
		EntitySWB1battledroid droid = spawn(new EntitySWB1battledroid(world), 0, 0, 0);
		droid.func_70097_a(DamageSource.func_76365_a(jedi), 100F);
		tick(1);
		// One tick after the killing blow, the player a block away is still at full health.
		assertEquals(20F, jedi.func_110143_aJ(), 0F);
	}

	@Test
	public void aCloneLeavesADyingDroidForALiveOne()
	{
		EntitySWclonetrooper clone = spawn(new EntitySWclonetrooper(world), 0, 0, 0);
		EntitySWB1battledroid dying = spawn(new EntitySWB1battledroid(world), 1, 0, 0);
		EntitySWB1battledroid live = spawn(new EntitySWB1battledroid(world), 2, 0, 0);
		tick(1);
		// The clone first picks the nearer droid at 1 block; once that one's health is 0 it
		// switches to the droid at 2 within a tick.
		assertSame(dying, clone.func_70638_az());
		dying.func_70606_j(0F);
		tick(1);
		assertSame(live, clone.func_70638_az());
	}

	@Test
	public void theBikesBeamKillsForItsRiderAndMissesTheBike()
	{
		EntityPlayerMP rider = player("Vader", 0, 0, Factions.Neutral.Id);
		EntitySpeederBike bike = spawn(new EntitySpeederBike(world), 0, 0, 0);
		EntitySWjawa jawa = spawn(new EntitySWjawa(world), 0, 60, 0);
		rider.interactWith(bike);
		rider.field_70701_bs = 1F;
		tick(10);
		for (int shot = 0; shot < 2; shot++)
		{
			Packets.deliver(Packets.SHOOT_VADER, rider);
			// Each shot gets the beam's full lifetime in ticks before the next is sent.
			tick(EntitySWlaserbeam.MAX_TICKS);
		}
		assertTrue(jawa.field_70128_L || jawa.func_110143_aJ() <= 0F);
		assertEquals(40F, bike.func_110143_aJ(), 0F);
		// The kill is credited to the rider as 30 exp, and the bike, though in the beam's path,
		// keeps all 40 health.
		assertEquals(30, ((PlayerCustomProperties) rider.getExtendedProperties("starwars_playerproperties")).exp);
	}

	private static void tick(int n)
	{
		for (int i = 0; i < n; i++)
			world.tick();
	}

	private static EntityPlayerMP player(String name, double x, double z, int faction)
	{
		EntityPlayerMP player = new EntityPlayerMP(world, name);
		// Positioned at x0 plus the offset, y 64, and given z before logging in, so the server
		// places it there.
		player.func_70012_b(x0 + x, 64, z, 0F, 0F);
		MinecraftServer.func_71276_C().func_71203_ab().playerLoggedIn(player);
		((PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties")).faction = faction;
		return player;
	}

	private static <T extends Entity> T spawn(T entity, double x, double z, float yaw)
	{
		// Position and yaw are set before the entity joins the world; pitch is always 0.
		entity.func_70012_b(x0 + x, 64, z, yaw, 0F);
		world.func_72838_d(entity);
		return entity;
	}

	private static List<Entity> all(Class<?> type)
	{
		// A snapshot copy, so tests can index into it while later ticks change the world's list.
		List<Entity> list = new ArrayList<Entity>();
		for (Entity e : world.loadedEntityList)
			if (type.isInstance(e))
				list.add(e);
		return list;
	}

	// "mob>target" for each mob-target packet the player got
	private static List<String> targets(EntityPlayerMP player)
	{
		List<String> list = new ArrayList<String>();
		for (Packet p : player.outbox)
		{
			// Expects every outbox packet to be a custom payload. The payload is read as
			// big-endian ints: channel id at byte 0, sub id at byte 4, and mob and target ids as
			// the last two ints, e.g. bytes 16 and 20 of a 24-byte payload.
			ByteBuffer data = ByteBuffer.wrap(((Packet250CustomPayload) p).field_73629_c);
			if (data.getInt(0) == Channels.MobTarget.id && data.getInt(4) == Channels.MobTarget.sub)
				list.add(data.getInt(data.limit() - 8) + ">" + data.getInt(data.limit() - 4));
		}
		return list;
	}
}
