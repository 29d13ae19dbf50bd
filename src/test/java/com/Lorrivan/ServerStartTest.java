package com.Lorrivan;

import static org.junit.Assert.*;

import com.Lorrivan.common.StarwarsCommon;
import com.Lorrivan.common.entities.player.PlayerEventHandler;
import com.Lorrivan.common.network.ServerPacketHandler;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.file.Files;

import net.minecraftforge.common.MinecraftForge;

import org.junit.Test;

import standin.Launcher;

/** The dedicated server loads the mod through the launcher and gets what the code registers. */
public class ServerStartTest
{
	@Test
	public void loadsAndRegisters() throws Exception
	{
		File game = Files.createTempDirectory("swserver").toFile();
		Launcher.load(Side.SERVER, game);

		File config = new File(game, "Starwars/config.ccfg");
		String text = new String(Files.readAllBytes(config.toPath()), "UTF-8");
		assertTrue(text.startsWith("cv=12"));
		assertTrue(text.contains("SandRock=500"));

		// the blocks, tile entities, items, tabs, entities and dimensions each in detail: RegistriesTest, WorldGenTest
		assertTrue(NetworkRegistry.instance().serverChannels.get("SWMain") instanceof ServerPacketHandler);
		assertFalse(NetworkRegistry.instance().guiHandlers.isEmpty());
		assertFalse(TickRegistry.serverHandlers.isEmpty());
		boolean playerHandler = false;
		for (Object[] l : MinecraftForge.EVENT_BUS.listeners)
			playerHandler |= l[0] instanceof PlayerEventHandler;
		assertTrue(playerHandler);

		// a second start reads the same file back and leaves it as it was
		StarwarsCommon.instance.configManager.loadCommon();
		assertEquals(text, new String(Files.readAllBytes(config.toPath()), "UTF-8"));
		assertEquals("500", StarwarsCommon.instance.configManager.areas.get("Worlds.Tatooine.Blocks").get("SandRock"));
	}
}
