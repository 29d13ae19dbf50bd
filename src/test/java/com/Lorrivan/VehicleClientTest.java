package com.Lorrivan;

import static org.junit.Assert.*;

import com.Lorrivan.common.entities.vehicles.EntitySpeederBike;

import cpw.mods.fml.relauncher.Side;

import java.lang.reflect.Field;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundManager;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.Launcher;

/** The speeder bike on the client: its sounds, its new owner, and the camera of its rider. */
public class VehicleClientTest
{
	private static World world;

	@BeforeClass
	public static void load() throws Exception
	{
		Launcher.load(Side.CLIENT, Files.createTempDirectory("swvehicle").toFile());
		world = DimensionManager.getWorld(0);
	}

	private static EntitySpeederBike bike(double x)
	{
		EntitySpeederBike bike = new EntitySpeederBike(world);
		bike.func_70012_b(x, 64, 0, 0F, 0F);
		world.func_72838_d(bike);
		return bike;
	}

	/** A ridden bike waits for its start sound, loops its idle sound, and fades it out once the rider is off. */
	@Test
	public void idleSoundStartsAfterTheStartAndFadesOut() throws Exception
	{
		SoundManager sounds = Minecraft.func_71410_x().field_71416_A;
		EntitySpeederBike bike = bike(0);
		EntityPlayer rider = new EntityPlayer(world, "rider");
		world.func_72838_d(rider);
		rider.func_70078_a(bike);

		for (int i = 0; i < 15; i++)
			world.tick();
		assertFalse(sounds.func_82465_b(bike));
		world.tick();
		assertEquals("starwars:vehicles.speederbike_idle", sounds.entitySounds.get(bike));

		rider.func_70078_a(null);
		world.tick();
		assertTrue(sounds.func_82465_b(bike));
		for (int i = 0; i < 12; i++)
			world.tick();
		assertFalse(sounds.func_82465_b(bike));
	}

	/** The player who takes an unowned bike owns it, unlocked; when it dies under him his camera levels. */
	@Test
	public void theNewOwnerIsLetOnAndHisCameraLevelsWhenTheBikeDies() throws Exception
	{
		Minecraft mc = Minecraft.func_71410_x();
		EntitySpeederBike bike = bike(50);
		EntityClientPlayerMP player = new EntityClientPlayerMP(world, "Luke");
		world.func_72838_d(player);
		mc.field_71439_g = player;
		player.interactWith(bike);
		assertEquals("Luke", bike.getOwner());
		assertTrue(player.chatMessages.toString().contains("You now own this vehicle!"));
		assertFalse(player.chatMessages.toString().contains("locked"));

		// the server seats him; the bike banks, then the client is told it died
		player.func_70078_a(bike);
		Field roll = EntityRenderer.class.getDeclaredField("field_78495_O");
		roll.setAccessible(true);
		roll.setFloat(mc.field_71460_t, 20F);
		bike.func_70645_a(DamageSource.field_76377_j);
		assertEquals(0F, roll.getFloat(mc.field_71460_t), 0F);
	}
}
