package com.Lorrivan.client;

import static org.junit.Assert.*;

import com.Lorrivan.client.guis.GuiCleanMultiplayer;

import cpw.mods.fml.relauncher.Side;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiScreenAddServer;
import net.minecraft.client.gui.GuiScreenServerList;
import net.minecraft.client.gui.GuiYesNo;
import net.minecraft.client.multiplayer.GuiConnecting;
import net.minecraft.client.multiplayer.LanServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

import standin.Launcher;

/** The clean server list: add, poll, edit, delete, saved; join, direct connect, move, LAN servers. */
public class ServerListTest
{
	private static Minecraft mc;

	@BeforeClass
	public static void load() throws Exception
	{
		Launcher.load(Side.CLIENT, Files.createTempDirectory("swservers").toFile());
		mc = Minecraft.func_71410_x();
	}

	/** Each test starts with no saved servers. */
	@Before
	public void clearSavedList()
	{
		new File(mc.field_71412_D, "servers.txt").delete();
	}

	/** A loopback server that answers up to `answers` server-list pings, then stops (or after 5 s idle). */
	private static ServerSocket pingServer(final int answers) throws IOException
	{
		final ServerSocket server = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
		server.setSoTimeout(5000);
		new Thread()
		{
			public void run()
			{
				try (ServerSocket s = server)
				{
					for (int i = 0; i < answers; i++)
					{
						try (Socket c = s.accept())
						{
							DataInputStream in = new DataInputStream(c.getInputStream());
							if (in.read() != 254 || in.read() != 1)
								continue;
							String answer = "\u00a71\u000078\u00001.6.4\u0000A Star Wars server\u00003\u000020";
							DataOutputStream out = new DataOutputStream(c.getOutputStream());
							out.write(255);
							out.writeShort(answer.length());
							out.writeChars(answer);
							out.flush();
						}
					}
				}
				catch (IOException e)
				{
				}
			}
		}.start();
		return server;
	}

	/** Title screen, Play, Multiplayer. */
	private static GuiCleanMultiplayer openList()
	{
		mc.func_71373_a(new GuiMainMenu());
		mc.field_71462_r.click(0);
		mc.field_71462_r.click(1);
		return (GuiCleanMultiplayer) mc.field_71462_r;
	}

	private static void type(GuiScreen screen, String text)
	{
		for (char c : text.toCharArray())
			screen.typeKey(c, 0);
	}

	/** Fills the add/edit screen's name and address and presses Enter. */
	private static void fillServer(String name, String address)
	{
		GuiScreenAddServer edit = (GuiScreenAddServer) mc.field_71462_r;
		while (!edit.nameField.getText().isEmpty())
			edit.typeKey('\b', Keyboard.KEY_BACK);
		type(edit, name);
		edit.typeKey('\t', Keyboard.KEY_TAB);
		while (!edit.addressField.getText().isEmpty())
			edit.typeKey('\b', Keyboard.KEY_BACK);
		type(edit, address);
		edit.typeKey('\r', Keyboard.KEY_RETURN);
	}

	/** Draws the list, waits for the polls it started, and draws it again. */
	private static String draw(GuiCleanMultiplayer list) throws InterruptedException
	{
		list.func_73863_a(0, 0, 0);
		for (int i = 0; i < 500 && GuiCleanMultiplayer.threadsPending > 0; i++)
			Thread.sleep(10);
		FontRenderer.drawnStrings.clear();
		list.func_73863_a(0, 0, 0);
		return FontRenderer.drawnStrings.toString();
	}

	/** Clicks the index-th entry of the list. */
	private static void clickEntry(GuiCleanMultiplayer list, int index)
	{
		list.clickMouse(list.field_73880_f / 2, 4 + index * list.serverSlotContainer.getSlotHeight() + 10);
	}

	@Test
	public void addedServerShowsItsPollAndEditAndDeleteAreSaved() throws Exception
	{
		ServerSocket server = pingServer(3);
		GuiCleanMultiplayer list = openList();
		assertTrue(list.click(3));
		fillServer("Rebels", "127.0.0.1:" + server.getLocalPort());
		assertSame(list, mc.field_71462_r);
		String drawn = draw(list);
		assertTrue(drawn, drawn.contains("Rebels, A Star Wars server, \u00a773\u00a78/\u00a7720"));

		assertFalse(list.buttonEdit.field_73742_g);
		clickEntry(list, 0);
		assertTrue(list.click(7));
		fillServer("Empire", "127.0.0.1:" + server.getLocalPort());
		list = openList();
		drawn = draw(list);
		assertTrue(drawn, drawn.contains("Empire, A Star Wars server"));
		assertFalse(drawn.contains("Rebels"));

		clickEntry(list, 0);
		assertTrue(list.click(2));
		assertTrue(((GuiYesNo) mc.field_71462_r).warning.contains("Empire"));
		assertTrue(mc.field_71462_r.click(0));
		assertSame(list, mc.field_71462_r);
		list = openList();
		assertEquals(0, list.internetServerList.func_78856_c());
	}

	@Test
	public void joinsMovesConnectsDirectlyAndListsLanServersLast() throws Exception
	{
		ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		ServerSocket closed2 = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		closed.close();
		closed2.close();
		GuiCleanMultiplayer list = openList();
		list.click(3);
		fillServer("First", "127.0.0.1:" + closed.getLocalPort());
		list.click(3);
		fillServer("Second", "127.0.0.1:" + closed2.getLocalPort());
		list.localNetworkServerList.add(new LanServer("LAN world", "192.168.1.9:51000"));
		list.func_73876_c();
		String drawn = draw(list);
		assertTrue(drawn, drawn.contains("First, \u00a74Can't reach server"));
		assertTrue(drawn, drawn.indexOf("Second") < drawn.indexOf("LAN world"));

		// shift + down moves the selected server down, and it stays selected
		clickEntry(list, 0);
		Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, true);
		list.typeKey('\0', Keyboard.KEY_DOWN);
		Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, false);
		assertEquals(1, list.selectedServer);
		assertEquals("First", list.internetServerList.func_78850_a(1).field_78847_a);

		// a double click joins
		clickEntry(list, 0);
		clickEntry(list, 0);
		GuiConnecting connecting = (GuiConnecting) mc.field_71462_r;
		assertEquals(closed2.getLocalPort(), connecting.port);
		connecting.click(0);

		// Enter joins the selected server
		clickEntry(list, 1);
		list.typeKey('\r', Keyboard.KEY_RETURN);
		assertEquals(closed.getLocalPort(), ((GuiConnecting) mc.field_71462_r).port);
		mc.field_71462_r.click(0);

		// a LAN server can be joined, not edited
		clickEntry(list, 2);
		assertFalse(list.buttonEdit.field_73742_g);
		assertTrue(list.click(1));
		assertEquals("192.168.1.9", ((GuiConnecting) mc.field_71462_r).host);
		mc.field_71462_r.click(0);

		assertTrue(list.click(4));
		GuiScreenServerList direct = (GuiScreenServerList) mc.field_71462_r;
		type(direct, "direct.example:25580");
		direct.typeKey('\r', Keyboard.KEY_RETURN);
		assertEquals(25580, ((GuiConnecting) mc.field_71462_r).port);
	}
}
