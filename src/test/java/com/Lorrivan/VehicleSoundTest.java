package com.Lorrivan;

import static org.junit.Assert.*;

import com.Lorrivan.common.entities.vehicles.EntitySpeederBike;

import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

import org.junit.Test;

import standin.Launcher;

/** On the client a ridden speeder bike waits for its start sound, loops its idle sound, and fades it out once the rider is off. */
public class VehicleSoundTest
{
	@Test
	public void idleSoundStartsAfterTheStartAndFadesOut() throws Exception
	{
		Launcher.load(Side.CLIENT, Files.createTempDirectory("swsound").toFile());
		World world = DimensionManager.getWorld(0);
		SoundManager sounds = Minecraft.func_71410_x().field_71416_A;
		EntitySpeederBike bike = new EntitySpeederBike(world);
		bike.func_70012_b(0, 64, 0, 0F, 0F);
		world.func_72838_d(bike);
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
}
