package com.Lorrivan;

import static org.junit.Assert.*;

import com.Lorrivan.common.entities.player.PlayerCustomProperties;
import com.Lorrivan.common.enums.Factions;

import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraftforge.common.DimensionManager;

import org.junit.Test;

import standin.Launcher;

/** Players on the client: the own player's join asks the server for nothing; a level up plays its sound. */
public class PlayerClientTest
{
	@Test
	public void ownJoinAsksNothingGivesFullHealthAndALevelUpSounds() throws Exception
	{
		File game = Files.createTempDirectory("swplayerclient").toFile();
		Launcher.load(Side.CLIENT, game);
		Minecraft mc = Minecraft.func_71410_x();
		WorldClient world = new WorldClient(DimensionManager.getWorld(0).field_73011_w, game, 0);
		mc.field_71439_g = new EntityClientPlayerMP(world, "Luke");
		world.func_72838_d(mc.field_71439_g);
		// the own player asks for nothing; another player's join asks for his data (ClientNetworkTest)
		assertTrue(PacketDispatcher.clientOutbox.isEmpty());
		assertEquals(20, mc.field_71439_g.func_110138_aP(), 0);

		PlayerCustomProperties pr = (PlayerCustomProperties) mc.field_71439_g.getExtendedProperties("starwars_playerproperties");
		pr.faction = Factions.Jedi.Id;
		world.tick();
		assertFalse(mc.field_71416_A.played.contains("starwars:special.level_up"));
		pr.exp = 250;
		world.tick();
		assertEquals(2, pr.level);
		assertTrue(mc.field_71416_A.played.contains("starwars:special.level_up"));
	}
}
