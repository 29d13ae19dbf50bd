/*
 * Opens the clean title screen through the game's own screen switch and walks its Play menu and
 * the menus below it by button index. Each test reaches Play through openPlay, which records the
 * title screen so a later Back can be checked against that same instance. Every click is asserted
 * to return true, and each sub-screen's first button is expected to lead back to the screen that
 * opened it.
 */
package com.Lorrivan.client;

import static org.junit.Assert.*;

import com.Lorrivan.client.guis.GuiCleanMultiplayer;
import com.Lorrivan.client.guis.GuiCleanPlay;
import com.Lorrivan.client.guis.GuiCleanScreen;
import com.Lorrivan.client.guis.GuiCleanSingleplayer;

import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiCreateWorld;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiSelectWorld;
import net.minecraft.client.multiplayer.GuiConnecting;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.Launcher;

/** The clean title screen and the menus its Play opens, driven by their buttons. */
public class CleanMenusTest
{
	private static Minecraft mc;
	private GuiCleanScreen title;

	@BeforeClass
	public static void load() throws Exception
	{
		Launcher.load(Side.CLIENT, Files.createTempDirectory("swmenus").toFile());
		// Kept static so both tests share the one client the launcher loaded once for the class.
		mc = Minecraft.func_71410_x();
	}

	/** The title screen the game opens is the clean one; Play, then Back returns with the panorama time. */
	private GuiCleanPlay openPlay()
	{
		// Asking for the vanilla main menu must still land on GuiCleanScreen, or the cast below
		// throws ClassCastException.
		mc.func_71373_a(new GuiMainMenu());
		this.title = (GuiCleanScreen) mc.field_71462_r;
		assertTrue(this.title.click(0));
		return (GuiCleanPlay) mc.field_71462_r;
	}

	@Test
	public void playMenuOpensTheCleanListsConnectsAndGoesBack()
	{
		GuiCleanPlay play = this.openPlay();
		assertTrue(play.click(1));
		assertEquals(GuiCleanMultiplayer.class, mc.field_71462_r.getClass());
		assertTrue(mc.field_71462_r.click(0));
		assertSame(play, mc.field_71462_r);

		assertTrue(play.click(2));
		GuiConnecting connecting = (GuiConnecting) mc.field_71462_r;
		assertEquals("official-server.example", connecting.host);
		assertEquals(25565, connecting.port);
		assertTrue(connecting.click(0));
		assertSame(play, mc.field_71462_r);

		// Each update of Play adds one to the title's panorama time, so forty updates leave Back
		// returning it at exactly 40.
		for (int i = 0; i < 40; i++)
			play.func_73876_c();
		assertTrue(play.click(3));
		assertSame(this.title, mc.field_71462_r);
		assertEquals(40, this.title.panoramaTimer);
	}

	@Test
	public void singleplayerOpensTheWorldListAndCreateWorld()
	{
		GuiCleanPlay play = this.openPlay();
		assertTrue(play.click(0));
		GuiCleanSingleplayer singleplayer = (GuiCleanSingleplayer) mc.field_71462_r;

		assertTrue(singleplayer.click(0));
		assertSame(singleplayer, ((GuiSelectWorld) mc.field_71462_r).parentScreen);
		assertTrue(mc.field_71462_r.click(0));
		// Create World, like Load, keeps the singleplayer menu as its parent, so its first button
		// comes back here.
		assertTrue(singleplayer.click(1));
		assertSame(singleplayer, ((GuiCreateWorld) mc.field_71462_r).parentScreen);
		assertTrue(mc.field_71462_r.click(0));
		// Rename, Delete and Re-Create open the world list, where the world is picked
		assertTrue(singleplayer.click(2));
		assertSame(singleplayer, ((GuiSelectWorld) mc.field_71462_r).parentScreen);
		assertTrue(mc.field_71462_r.click(0));

		assertTrue(singleplayer.click(3));
		assertSame(play, mc.field_71462_r);
	}
}
