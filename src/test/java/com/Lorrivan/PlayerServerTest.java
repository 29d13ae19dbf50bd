/*
 * Checks player behaviour on a dedicated server. The server world, its player list and the ground
 * height at column 0,0 are loaded once and shared by every test. Each test logs in its own players
 * through join, at an x of its own, so earlier tests' players and mobs stay out of range. Tests
 * advance the game with tick and send client requests to the server's handler with power. They
 * read what the server queued for a player with sent and count, which skip the header of each
 * packet.
 */
package com.Lorrivan;

import static org.junit.Assert.*;

import com.Lorrivan.common.ResourceManager;
import com.Lorrivan.common.entities.EntitySWlightsaber;
import com.Lorrivan.common.entities.mobs.EntitySWclonetrooper;
import com.Lorrivan.common.entities.player.PlayerCustomProperties;
import com.Lorrivan.common.enums.Factions;
import com.Lorrivan.common.items.ItemManager;
import com.Lorrivan.common.network.Channels;
import com.Lorrivan.common.network.Senders;
import com.Lorrivan.common.powers.Powers;

import cpw.mods.fml.relauncher.Side;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet250CustomPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.Launcher;

/** Players on the dedicated server: the mod's Forge handlers, reached through the stand-in's events, and the powers. */
public class PlayerServerTest
{
	private static World world;
	private static ServerConfigurationManager players;
	/**
	 * Height of the top block at x 0, z 0; every player and mob below is placed at this y whatever
	 * its x, and the jump and shock checks compare y against it.
	 */
	private static int ground;

	/**
	 * Runs once before any test, in a fresh temporary directory, so no saved player data from
	 * another run is loaded.
	 */
	@BeforeClass
	public static void start() throws Exception
	{
		Launcher.load(Side.SERVER, Files.createTempDirectory("swplayer").toFile());
		world = DimensionManager.getWorld(0);
		// The server's player list, used for logins, the second join pass and respawns.
		players = MinecraftServer.func_71276_C().func_71203_ab();
		ground = world.func_72976_f(0, 0);
	}

	@Test
	public void constructingAndJoiningGiveThePlayerItsState() throws Exception
	{
		EntityPlayerMP p = new EntityPlayerMP(world, "Rey");
		// Fetched before the login so that the assertSame below proves the login keeps this very
		// properties object instead of replacing it.
		PlayerCustomProperties pr = props(p);
		p.func_70107_b(0.5, ground, -300.5);
		players.playerLoggedIn(p);
		assertSame(pr, props(p));
		// The login leaves a PlayerPersisted compound in the entity data.
		assertTrue(p.getEntityData().func_74764_b("PlayerPersisted"));
		assertEquals(20, p.func_110138_aP(), 0);
		assertEquals(1, p.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e(), 0);

		// a later join of a player who has a faction keeps his values over the stored ones
		pr.faction = Factions.Jedi.Id;
		pr.exp = 300;
		// The faction and exp set in memory must come out of this call unchanged.
		players.func_72356_a(p, 0);
		assertEquals(Factions.Jedi.Id, pr.faction);
		assertEquals(300, pr.exp);
	}

	@Test
	public void eachTickRechargesLevelsUpAndSyncs() throws Exception
	{
		// With exp 2500 and the curve 250 * (level - 1)^2, level 4 needs 2250 and level 5 needs
		// 4000, so one tick gives level 4 and maxEnergy 300 + 4 * 15 = 360.
		EntityPlayerMP p = join("Luke", 0, Factions.Jedi.Id, 2500);
		PlayerCustomProperties pr = props(p);
		tick(1);
		assertEquals(4, pr.level);
		assertEquals(360, pr.maxEnergy);
		assertTrue(pr.playerPowers.containsKey(Powers.Power.Throwingsaber));
		// That first tick sends exactly one OtherPlayerData packet with data id 2.
		assertEquals(1, count(p, Channels.OtherPlayerData_ServerSender, 2));
		int energy = pr.energy;
		tick(10);
		// Ten ticks add 5 energy, one point per two ticks.
		assertEquals(energy + 5, pr.energy);
		pr.energy = 1000;
		tick(1);
		// Energy above the maximum is brought down to maxEnergy on the next tick.
		assertEquals(360, pr.energy);

		// the level curve: 250 * (level - 1)^2 exp
		int[][] curve = { { 0, 1 }, { 249, 1 }, { 250, 2 }, { 999, 2 }, { 1000, 3 } };
		// Each row is exp and expected level: 249 is below 250 * 1^2 and so stays level 1, while
		// 999 is below 250 * 2^2 and stays level 2. The expected maxEnergy of level 2 is 300 + 30
		// = 330.
		for (int[] c : curve)
		{
			pr.exp = c[0];
			tick(1);
			assertEquals(c[1], pr.level);
			assertEquals(300 + c[1] * 15, pr.maxEnergy);
		}

		// Emptied so that the two counts below see only what the next 150 ticks send.
		p.outbox.clear();
		p.field_71071_by.field_70462_a[1] = stack(ItemManager.getInstance().guns.get("Pistol_SE14"));
		tick(150);
		assertEquals(1, count(p, Channels.OtherPlayerData_ServerSender, 5));
		assertEquals(1, count(p, Channels.MainPlayerData_ServerSender, 2));
	}

	@Test
	public void heldWeaponsSetHowThePlayerHoldsThem() throws Exception
	{
		EntityPlayerMP p = join("Cody", 1, Factions.Clone.Id, 0);
		PlayerCustomProperties pr = props(p);
		ItemStack[] inv = p.field_71071_by.field_70462_a;
		inv[0] = stack(ItemManager.getInstance().guns.get("Pistol_SE14"));
		inv[1] = stack(ItemManager.getInstance().guns.get("Pistol_DX13"));
		tick(1);
		// A pistol in slot 0 and one in slot 1 count as two pistols in the hands.
		assertEquals(2, pr.pistolsInHands);
		// the left hand is slot 1: with slot 1 in the right hand, there is no second pistol
		p.field_71071_by.field_70461_c = 1;
		tick(1);
		assertEquals(1, pr.pistolsInHands);
		p.field_71071_by.field_70461_c = 0;
		inv[0] = stack(ItemManager.getInstance().guns.get("Blaster_DC15A"));
		// The blaster in slot 0 switches on the blaster arms and makes the pistol in slot 1 count
		// for nothing.
		tick(1);
		assertTrue(pr.renderBlasterArms);
		assertEquals(0, pr.pistolsInHands);
		inv[0] = saber("double");
		inv[1] = saber("double");
		tick(1);
		// Two double sabers give holding type 7 and a combo of 5 attacks; with slot 1 emptied the
		// type falls to 6.
		assertEquals(7, pr.saberHoldingType);
		assertEquals(5, pr.maxAttackNumber);
		inv[1] = null;
		tick(1);
		assertEquals(6, pr.saberHoldingType);
	}

	@Test
	public void aGunInHandMakesTheBreakSpeedNegative() throws Exception
	{
		EntityPlayerMP p = join("Wedge", 2, Factions.Clone.Id, 0);
		// Block id 500 is the SandRock block, as RegistriesTest checks.
		Block block = Block.field_71973_m[500];
		assertEquals(1, p.getCurrentPlayerStrVsBlock(block, 0), 0);
		p.field_71071_by.field_70462_a[0] = stack(ItemManager.getInstance().guns.get("Blaster_E5"));
		// Holding a gun turns the break speed of the bare hand, 1, into -10.
		assertEquals(-10, p.getCurrentPlayerStrVsBlock(block, 0), 0);
	}

	@Test
	public void theModsAttackCombosCritsAndCutsTheSaberOfOthers() throws Exception
	{
		EntityPlayerMP p = join("Rex", 3, Factions.Clone.Id, 0);
		PlayerCustomProperties pr = props(p);
		p.field_71071_by.field_70462_a[0] = saber("single");
		tick(1);
		EntityZombie z = zombie(p);
		// the combo of a single saber counts 0, 1, 2, then wraps
		int[] combo = { 0, 1, 2, 0 };
		for (int n : combo)
		{
			p.attackTargetEntityWithCurrentItem(z);
			// All four attacks come in the same tick, with no tick between them.
			assertEquals(n, pr.attackNumber);
		}
		// a quarter of the damage for who is neither Jedi nor Sith
		assertEquals(20 - 0.25F, z.func_110143_aJ(), 1e-6);

		pr.faction = Factions.Jedi.Id;
		z = zombie(p);
		p.attackTargetEntityWithCurrentItem(z);
		// A Jedi hit takes a full 1 off the 20 health, four times the 0.25 of the Clone hit above.
		assertEquals(19, z.func_110143_aJ(), 1e-6);
		// a critical hit while falling, with knockback while sprinting
		z = zombie(p);
		p.field_70143_R = 1;
		p.field_70122_E = false;
		p.func_70031_b(true);
		p.attackTargetEntityWithCurrentItem(z);
		// Falling and not on the ground, the hit deals 1.5, which leaves 18.5; the sprint is
		// switched off by the hit.
		assertEquals(18.5F, z.func_110143_aJ(), 1e-6);
		assertFalse(p.func_70051_ag());

		// no hit while suffering from a hurt, nor on a mob of the own faction
		pr.faction = Factions.Clone.Id;
		p.func_70097_a(DamageSource.fall, 1);
		tick(1);
		z = zombie(p);
		p.attackTargetEntityWithCurrentItem(z);
		assertEquals(20, z.func_110143_aJ(), 0);
		// Twenty ticks let the hurt pass, so the clone's unchanged health comes from its shared
		// Clone faction alone.
		tick(20);
		EntitySWclonetrooper clone = new EntitySWclonetrooper(world);
		clone.func_70107_b(p.field_70165_t, ground, p.field_70161_v + 2);
		world.func_72838_d(clone);
		p.attackTargetEntityWithCurrentItem(clone);
		assertEquals(20, clone.func_110143_aJ(), 0);
	}

	@Test
	public void damageSwitchesOffTheVictimsShocking() throws Exception
	{
		EntityPlayerMP sith = join("Maul", 4, Factions.Sith.Id, 1000);
		tick(1);
		props(sith).energy = 100;
		// Index 1 switches on Shocking; energy 100 is set first so the power can start.
		power(sith, 1, true);
		assertTrue(props(sith).playerPowers.get(Powers.Power.Shocking).isActive);
		sith.outbox.clear();
		sith.func_70097_a(DamageSource.fall, 1);
		assertFalse(props(sith).playerPowers.get(Powers.Power.Shocking).isActive);
		// The first Powers packet after clearing the outbox carries the Shocking id and then
		// false.
		DataInputStream off = sent(sith, Channels.Powers).get(0);
		assertEquals(Powers.Power.Shocking.ID, off.readInt());
		assertFalse(off.readBoolean());
	}

	@Test
	public void killsRewardTheKillerAndSync() throws Exception
	{
		EntityPlayerMP p = join("Obi", 5, Factions.Jedi.Id, 2500);
		PlayerCustomProperties pr = props(p);
		tick(1);
		EntitySWclonetrooper clone = new EntitySWclonetrooper(world);
		clone.func_70107_b(p.field_70165_t, ground, p.field_70161_v + 2);
		world.func_72838_d(clone);
		clone.func_70606_j(1);
		p.attackTargetEntityWithCurrentItem(clone);
		EntityZombie z = zombie(p);
		z.func_70606_j(1);
		p.attackTargetEntityWithCurrentItem(z);
		// The zombie adds 210 exp and 10 credits on top of what the clone gives.
		assertEquals(2500 + clone.exp + 210, pr.exp);
		assertEquals(clone.money + 10, pr.credits);
		List<DataInputStream> syncs = sent(p, Channels.MainPlayerData_ServerSender);
		DataInputStream last = syncs.get(syncs.size() - 1);
		// The last MainPlayerData packet carries data id 5, then exp, then credits.
		assertEquals(5, last.readInt());
		assertEquals(pr.exp, last.readInt());
		assertEquals(pr.credits, last.readInt());

		// a player: 500 exp a level of his and a fifth of his credits
		EntityPlayerMP sith = join("Dooku", 5.1, Factions.Sith.Id, 1000);
		props(sith).credits = 123;
		tick(1);
		sith.func_70606_j(1);
		int exp = pr.exp, credits = pr.credits;
		p.attackTargetEntityWithCurrentItem(sith);
		assertEquals(exp + 1500, pr.exp);
		assertEquals(credits + 24, pr.credits);
	}

	@Test
	public void forceUsersWithEnergyLandSafely() throws Exception
	{
		EntityPlayerMP p = join("Ahsoka", 6, Factions.Jedi.Id, 0);
		PlayerCustomProperties pr = props(p);
		tick(1);
		pr.energy = 50;
		// Zeroing the recharge counter sets the tick count that the energy arithmetic below starts
		// from.
		pr.tickRechargeEnergy = 0;
		int ticks = fall(p, 5, 0);
		// The expected energy is the start plus one point per two ticks of the fall, in integer
		// division, minus 20 spent on landing, and the health stays at 20.
		assertEquals(50 + ticks / 2 - 20, pr.energy);
		assertEquals(20, p.func_110143_aJ(), 0);

		// energy 5 on landing: nothing spent, the fall hurts
		fall(p, 5, 5);
		assertTrue(pr.energy >= 5);
		assertTrue(p.func_110143_aJ() < 20);

		pr.faction = Factions.Clone.Id;
		// Twenty ticks pass before the next fall; as a Clone he spends no energy, so the fall
		// hurts and the energy only rises.
		tick(20);
		pr.energy = 50;
		p.func_70606_j(20);
		fall(p, 5, 0);
		assertTrue(pr.energy > 50);
		assertTrue(p.func_110143_aJ() < 20);
	}

	@Test
	public void shockingStopsTheJumpAndSneakingJediFlip() throws Exception
	{
		EntityPlayerMP sith = join("Sidious", 7, Factions.Sith.Id, 1000);
		tick(2);
		props(sith).energy = 100;
		power(sith, 1, true);
		// The Sith stands on the ground when the jump is asked for, so an unchanged y shows the
		// jump was stopped.
		assertTrue(sith.field_70122_E);
		sith.isJumping = true;
		tick(1);
		assertEquals(ground, sith.field_70163_u, 0);

		// Yoda joins at x 720.3, 20 blocks from Sidious.
		EntityPlayerMP jedi = join("Yoda", 7.2, Factions.Jedi.Id, 0);
		tick(2);
		jedi.isJumping = true;
		jedi.sneaking = true;
		tick(1);
		assertTrue(props(jedi).isFlipping);
		assertTrue(jedi.field_70163_u > ground);
	}

	@Test
	public void deathSavesThePropertiesAndTheRespawnLoadsThem() throws Exception
	{
		EntityPlayerMP p = join("Mace", 8, Factions.Jedi.Id, 2500);
		PlayerCustomProperties pr = props(p);
		pr.credits = 77;
		pr.unlockedHolocrons.put(3, true);
		tick(1);
		pr.playerPowers.get(Powers.Power.Throwingsaber).level = 2;
		// A fall of 100 kills the player, and the properties are saved on his death.
		p.func_70097_a(DamageSource.fall, 100);

		// The respawn returns a new player entity, whose properties must hold the values saved
		// from the dead one.
		EntityPlayerMP back = players.respawnPlayer(p);
		PlayerCustomProperties again = props(back);
		assertEquals(Factions.Jedi.Id, again.faction);
		assertEquals(2500, again.exp);
		assertEquals(77, again.credits);
		assertEquals(pr.energy, again.energy);
		assertEquals(2, again.playerPowers.get(Powers.Power.Throwingsaber).level);
		assertTrue(again.unlockedHolocrons.get(3));
		// The respawned player gets the join data packet exactly once.
		assertEquals(1, sent(back, Channels.MainPlayerDataOnJoin_ServerSender).size());
	}

	@Test
	public void throwingsaberFliesAndEndsWhenItReturns() throws Exception
	{
		// on the way out the saber passes x 1024, where the doubles round coarser
		EntityPlayerMP p = join("Anakin", 10.2, Factions.Jedi.Id, 0);
		PlayerCustomProperties pr = props(p);
		// The yaw sets the direction in which the saber is thrown.
		p.field_70177_z = -30;
		p.field_71071_by.field_70462_a[0] = saber("single");
		tick(1);
		pr.energy = 100;
		// Index 0 switches on Throwingsaber; energy 100 is set first so the power can start.
		power(p, 0, true);
		assertEquals(1, sabers(p));
		int ticks = 0;
		// At most 40 ticks, so a saber that never comes back fails the test instead of looping; if
		// the cap is hit, ticks ends at 41 and the next assertion fails.
		while (pr.playerPowers.get(Powers.Power.Throwingsaber).isActive && ticks++ < 40)
			tick(1);
		assertTrue(ticks < 40);
		assertEquals(0, sabers(p));
	}

	@Test
	public void shockingHurtsAndHoldsTheEnemiesInFrontUntilTheEnergyEnds() throws Exception
	{
		EntityPlayerMP sith = join("Vader", 10, Factions.Sith.Id, 1000);
		EntityPlayerMP front = join("Kenobi", 10, Factions.Jedi.Id, 0);
		EntityPlayerMP behind = join("Qui-Gon", 10, Factions.Jedi.Id, 0);
		// Front stands 3 blocks towards +z, the side the Sith's shock reaches in this test, and
		// behind stands 3 blocks towards -z.
		front.func_70107_b(sith.field_70165_t, ground, sith.field_70161_v + 3);
		behind.func_70107_b(sith.field_70165_t, ground, sith.field_70161_v - 3);
		tick(1);
		// Energy 30 is short enough that the 30 ticks below use it up and end the power.
		props(sith).energy = 30;
		power(sith, 1, true);
		tick(1);
		assertTrue(props(front).isShocked);
		assertTrue(front.func_110143_aJ() < 20);
		assertFalse(props(behind).isShocked);
		assertEquals(20, behind.func_110143_aJ(), 0);
		front.isJumping = true;
		tick(1);
		assertEquals(ground, front.field_70163_u, 0);

		tick(30);
		assertFalse(props(sith).playerPowers.get(Powers.Power.Shocking).isActive);
		assertFalse(props(front).isShocked);
	}

	@Test
	public void aSaberInUseDefendsAndAScopedGunZooms() throws Exception
	{
		EntityPlayerMP p = join("Han", 11, Factions.Hunter.Id, 0);
		PlayerCustomProperties pr = props(p);
		p.field_71071_by.field_70462_a[0] = saber("single");
		p.rightClickHeldItem();
		assertTrue(pr.defensePos);
		p.stopUsingItem();
		assertFalse(pr.defensePos);
		p.field_71071_by.field_70462_a[0] = stack(ItemManager.getInstance().guns.get("Sniper_DC15x"));
		p.rightClickHeldItem();
		// Using the scoped sniper zooms to 4 and sets its texture; stopping puts the zoom back to
		// 1 and clears the texture.
		assertEquals(4, pr.scope, 0);
		assertSame(ResourceManager.scope_sniper_texture, pr.scopeTexture);
		p.stopUsingItem();
		assertEquals(1, pr.scope, 0);
		assertNull(pr.scopeTexture);
	}

	// a player who joins at his own place (100 blocks apart per test) with his faction and exp
	private static EntityPlayerMP join(String name, double place, int faction, int exp)
	{
		EntityPlayerMP p = new EntityPlayerMP(world, name);
		// x is place * 100 + 0.3, so place 5.1 gives x 510.3; fractional places put a second
		// player close to the first.
		p.func_70107_b(place * 100 + 0.3, ground, 0.7);
		players.playerLoggedIn(p);
		props(p).faction = faction;
		props(p).exp = exp;
		return p;
	}

	private static PlayerCustomProperties props(EntityPlayerMP p)
	{
		return (PlayerCustomProperties) p.getExtendedProperties("starwars_playerproperties");
	}

	private static void tick(int n)
	{
		for (int i = 0; i < n; i++)
			MinecraftServer.func_71276_C().tick();
	}

	// drops the player from the height; energy is set once he has fallen 3 blocks, if above 0
	private static int fall(EntityPlayerMP p, int height, int energy)
	{
		p.func_70107_b(p.field_70165_t, ground + height, p.field_70161_v);
		int ticks = 0;
		do
		{
			// Energy is set only after 3 blocks of fall, so the handler sees it at landing and
			// recharge during the fall does not change it.
			if (energy > 0 && p.field_70143_R >= 3)
			{
				props(p).energy = energy;
				// Zeroed so the energy is set only once and later ticks show what the landing
				// spends.
				energy = 0;
			}
			tick(1);
			ticks++;
		}
		while (!p.field_70122_E);
		// The number of ticks the fall took, used by the expected-energy arithmetic.
		return ticks;
	}

	private static ItemStack stack(Item item)
	{
		return new ItemStack(item, 1, 0);
	}

	private static ItemStack saber(String kind)
	{
		return stack(ItemManager.getInstance().lightSabers.get("ls_stnd_" + kind + "_green_on"));
	}

	private static EntityZombie zombie(EntityPlayerMP p)
	{
		EntityZombie z = new EntityZombie(world);
		z.func_70107_b(p.field_70165_t, ground, p.field_70161_v + 2);
		world.func_72838_d(z);
		return z;
	}

	private static int sabers(EntityPlayerMP p)
	{
		// Counts the thrown sabers within 40 blocks each way of the player's box.
		return world.func_72872_a(EntitySWlightsaber.class, p.field_70121_D.func_72314_b(40, 40, 40)).size();
	}

	// the client's request to switch the power at the index on or off, handed to the server's handler
	private static void power(EntityPlayerMP p, int index, boolean on)
	{
		// Same layout as a client power request: data id 6, the power index, the on flag and a
		// trailing 0.
		Packets.deliver(Packets.bytes(Channels.MainPlayerData_ClientSender, Senders.client, p.field_71092_bJ, 6, index, on, 0), p);
	}

	// what the server sent the player on the channel, each read past its header
	private static List<DataInputStream> sent(EntityPlayerMP p, Channels channel) throws Exception
	{
		List<DataInputStream> list = new ArrayList<DataInputStream>();
		for (Packet packet : p.outbox)
		{
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(((Packet250CustomPayload) packet).field_73629_c));
			// Reads channel id, sub, sender id and name in that order; a mismatch stops the reads
			// and drops that stream. Kept streams are left just past the header.
			if (in.readInt() == channel.id && in.readInt() == channel.sub && in.readInt() == Senders.normalServer.id && in.readUTF().equals(p.field_71092_bJ))
				list.add(in);
		}
		return list;
	}

	private static int count(EntityPlayerMP p, Channels channel, int dataID) throws Exception
	{
		int n = 0;
		for (DataInputStream in : sent(p, channel))
			n += in.readInt() == dataID ? 1 : 0;
		return n;
	}
}
