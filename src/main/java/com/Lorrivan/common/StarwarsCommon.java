/*
 * Entry point that FML drives through three phases, called in the order preInit, init, postInit.
 * preInit builds the five managers and only then loads their common parts, with the config first
 * and the creative tabs ready before the blocks and items. init registers the player event
 * handler, the SWMain packet channel, the GUI handler, the server tick handler and the dimensions.
 * postInit then gives each manager its side-only loading.
 */
package com.Lorrivan.common;

import com.Lorrivan.client.renders.RenderManager;
import com.Lorrivan.common.blocks.BlockManager;
import com.Lorrivan.common.creativetabs.CreativeTabsManager;
import com.Lorrivan.common.entities.EntityManager;
import com.Lorrivan.common.entities.player.PlayerEventHandler;
import com.Lorrivan.common.interfaces.ICommonManager;
import com.Lorrivan.common.items.ItemManager;
import com.Lorrivan.common.network.ServerPacketHandler;
import com.Lorrivan.common.worldgen.WorldGenManager;
import com.Lorrivan.common.worlds.Worlds;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraftforge.common.MinecraftForge;

@Mod(modid = "starwars", name = "Star Wars", version = "1.0")
@NetworkMod(clientSideRequired = true, serverSideRequired = false, channels = {"SWMain"})
public class StarwarsCommon
{
	@Mod.Instance("starwars")
	public static StarwarsCommon instance;

	// The proxy classes are named as strings, so renaming or moving them needs these strings
	// changed too.
	@SidedProxy(clientSide = "com.Lorrivan.client.ClientProxy", serverSide = "com.Lorrivan.common.CommonProxy")
	public static CommonProxy proxy;

	/** The folder CustomConfigParser reads, set in preInit. */
	public static String configDirectoryPath;

	public ConfigManager configManager;
	public BlockManager blockManager;
	public ItemManager itemManager;
	public EntityManager entityManager;
	public WorldGenManager worldGenManager;
	/** Made by the client proxy only. */
	public RenderManager renderManager;

	/**
	 * The config loads first, as every other manager reads its ids from it.
	 */
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		configDirectoryPath = event.getModConfigurationDirectory().getPath();

		// All five managers are built before any loadCommon runs, so every manager field is
		// already non-null when loading starts.
		this.configManager = new ConfigManager();
		this.blockManager = new BlockManager();
		this.itemManager = new ItemManager();
		this.entityManager = new EntityManager();
		this.worldGenManager = new WorldGenManager();

		this.configManager.loadCommon();
		// Building the tabs (its static fields) before the blocks and items that are put in them.
		new CreativeTabsManager();
		this.blockManager.loadCommon();
		this.itemManager.loadCommon();
		this.entityManager.loadCommon();
		this.worldGenManager.loadCommon();
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		MinecraftForge.EVENT_BUS.register(new PlayerEventHandler());
		// The channel name matches the one declared in @NetworkMod; registered for the server
		// side, it receives the packets that clients send.
		NetworkRegistry.instance().registerChannel(new ServerPacketHandler(), "SWMain", Side.SERVER);
		NetworkRegistry.instance().registerGuiHandler(this, new GuiHandler());
		// Registered only on the server side, where the queued world generation work runs.
		TickRegistry.registerTickHandler(new TickHandler(), Side.SERVER);
		Worlds.registerDimensions();
		proxy.registerClientHandlers();
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{
		// Same order as in preInit; renderManager is not in the list, so it never gets these calls
		// here.
		ICommonManager[] managers = {this.configManager, this.blockManager, this.itemManager, this.entityManager, this.worldGenManager};
		for (ICommonManager manager : managers)
		{
			// A single player client takes this branch too, so its integrated server never runs
			// loadDedicatedServerOnly.
			if (event.getSide().isClient())
			{
				manager.loadClientOnly();
			}
			else
			{
				manager.loadDedicatedServerOnly();
			}
		}
	}
}
