/*
 * Loads the mod as a client into a fresh temp game folder and checks what start-up leaves behind.
 * That is the config file under Starwars, the SWMain channel bound to the client packet handler
 * and the clone trooper renderer. It also checks that the key and HUD tick handlers sit first in
 * their registries and that the title screen is GuiCleanScreen.
 */
package com.Lorrivan;

import static org.junit.Assert.*;

import com.Lorrivan.client.SWKeyHandler;
import com.Lorrivan.client.guis.GuiCleanScreen;
import com.Lorrivan.client.huds.HudManager;
import com.Lorrivan.client.network.ClientPacketHandler;
import com.Lorrivan.client.renders.RenderSWclonetrooper;
import com.Lorrivan.common.entities.mobs.EntitySWclonetrooper;

import cpw.mods.fml.client.registry.KeyBindingRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;

import org.junit.Test;

import standin.Launcher;

/** The client loads the mod through the launcher, registers its renderers and opens the clean title screen. */
public class ClientStartTest
{
	@Test
	public void loadsRegistersAndShowsTitle() throws Exception
	{
		File game = Files.createTempDirectory("swclient").toFile();
		Launcher.load(Side.CLIENT, game);

		assertTrue(new File(game, "Starwars/config.ccfg").exists());
		assertTrue(NetworkRegistry.instance().clientChannels.get("SWMain") instanceof ClientPacketHandler);
		assertTrue(RenderingRegistry.instance().getEntityRenderers().get(EntitySWclonetrooper.class) instanceof RenderSWclonetrooper);
		assertTrue(KeyBindingRegistry.getHandlers().get(0) instanceof SWKeyHandler);
		assertTrue(TickRegistry.clientHandlers.get(0) instanceof HudManager);
		// Compares classes exactly, so a subclass of GuiCleanScreen would not pass.
		assertEquals(GuiCleanScreen.class, Minecraft.func_71410_x().field_71462_r.getClass());
	}
}
