// Stand-in for the host's Minecraft (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.audio.SoundManager;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;

/** The client: game folder, display, settings, screen, player, world, textures, font and sounds. */
public class Minecraft
{
	private static Minecraft theMinecraft;

	/** Game folder. */
	public final File field_71412_D;
	public GuiScreen field_71462_r;
	/** The client player; null until the launcher makes one. */
	public EntityClientPlayerMP field_71439_g;
	public WorldClient field_71441_e;
	public GameSettings field_71474_y = new GameSettings();
	/** Display width and height. */
	public int field_71443_c = 854;
	public int field_71440_d = 480;
	public EntityRenderer field_71460_t = new EntityRenderer();
	public TextureManager field_71446_o = new TextureManager();
	public FontRenderer field_71466_p = new FontRenderer();
	public SoundManager field_71416_A = new SoundManager();
	private final LogAgent logAgent = new LogAgent();

	private Minecraft(File gameDir)
	{
		this.field_71412_D = gameDir;
	}

	/** Called once by the launcher. */
	public static Minecraft createInstance(File gameDir)
	{
		theMinecraft = new Minecraft(gameDir);
		return theMinecraft;
	}

	public static Minecraft func_71410_x()
	{
		return theMinecraft;
	}

	/** Shows a screen (null closes it): posts GuiOpenEvent, closes the old screen, sizes and inits the new one. */
	public void func_71373_a(GuiScreen screen)
	{
		GuiOpenEvent event = new GuiOpenEvent(screen);
		if (MinecraftForge.EVENT_BUS.post(event))
		{
			return;
		}
		if (this.field_71462_r != null)
		{
			this.field_71462_r.func_73874_b();
		}
		this.field_71462_r = event.gui;
		if (event.gui != null)
		{
			ScaledResolution resolution = new ScaledResolution(this.field_71474_y, this.field_71443_c, this.field_71440_d);
			event.gui.setWorldAndResolution(this, resolution.func_78326_a(), resolution.func_78328_b());
		}
	}

	/** Asks the game to quit; the stand-in has no game loop to stop. */
	public void func_71400_g()
	{
	}

	public LogAgent func_98033_al()
	{
		return this.logAgent;
	}

	/** The client log: prints every message. */
	public static class LogAgent
	{
		public void func_98236_b(String message)
		{
			System.out.println("[CLIENT] " + message);
		}
	}
}
