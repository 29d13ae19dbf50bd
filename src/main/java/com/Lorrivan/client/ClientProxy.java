/*
 * Sets up the client half of the mod and answers the side questions the shared proxy asks.
 * registerClientHandlers creates and loads the render manager, opens the client end of the
 * "SWMain" channel, and registers the HUD tick handler and the key handler. It then subscribes
 * this object to Forge events so that onGuiOpen can swap the game's main menu for the mod's own
 * title screen.
 */
package com.Lorrivan.client;

import com.Lorrivan.client.guis.GuiCleanScreen;
import com.Lorrivan.client.huds.HudManager;
import com.Lorrivan.client.network.ClientPacketHandler;
import com.Lorrivan.client.renders.RenderManager;
import com.Lorrivan.common.CommonProxy;
import com.Lorrivan.common.StarwarsCommon;

import cpw.mods.fml.client.registry.KeyBindingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeSubscribe;

public class ClientProxy extends CommonProxy
{
	@Override
	public boolean isClientEnviroment()
	{
		// On the client thread this is true; on the integrated server thread FML reports the
		// server side, so the same process can give either answer.
		return FMLCommonHandler.instance().getEffectiveSide().isClient();
	}

	@Override
	public World getClientWorld()
	{
		return Minecraft.func_71410_x().field_71441_e;
	}

	/**
	 * Everything that only the client has: the renderers, the client end of "SWMain", the HUDs, the
	 * keys and the title screen swap. Items and blocks must be loaded first (RenderManager reads them).
	 */
	@Override
	public void registerClientHandlers()
	{
		// Stored on the shared mod instance so that code outside the proxy reaches the same
		// manager.
		StarwarsCommon.instance.renderManager = new RenderManager();
		StarwarsCommon.instance.renderManager.loadCommon();
		StarwarsCommon.instance.renderManager.loadClientOnly();
		// The channel name must match the one sendAPacket writes, or the server's packets never
		// reach ClientPacketHandler.
		NetworkRegistry.instance().registerChannel(new ClientPacketHandler(), "SWMain", Side.CLIENT);
		TickRegistry.registerTickHandler(new HudManager(), Side.CLIENT);
		KeyBindingRegistry.registerKeyBinding(new SWKeyHandler());
		// Without this registration onGuiOpen never receives GuiOpenEvent.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@ForgeSubscribe
	public void onGuiOpen(GuiOpenEvent e)
	{
		if (e.gui instanceof GuiMainMenu)
		{
			// Replacing e.gui changes the screen that is about to open, so every opening of the
			// main menu shows GuiCleanScreen instead, including the return from a world.
			e.gui = new GuiCleanScreen();
		}
	}
}
