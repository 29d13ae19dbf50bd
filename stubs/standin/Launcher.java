// Stand-in for the host's mod loader and launcher (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package standin;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.KeyBindingRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.StatCollector;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

// loads the @Mod class found on the class path as FML does, then prints what it registered
public class Launcher
{
	public static void main(String[] args) throws Exception
	{
		Side side = Side.valueOf(args[0].toUpperCase());
		load(side, new File(args[1]));
		for (Block b : Block.field_71973_m)
			if (b != null)
				System.out.println("block " + b.field_71990_ca + " " + b.func_71917_a() + " \"" + StatCollector.func_74838_a(b.func_71917_a() + ".name") + "\"");
		for (Item i : Item.field_77698_e)
			if (i != null && i.getClass() != ItemBlock.class)
				System.out.println("item " + i.field_77779_bT + " " + i.func_77658_a() + " \"" + StatCollector.func_74838_a(i.func_77658_a() + ".name") + "\"");
		for (Map.Entry<Class<? extends Entity>, String> e : EntityRegistry.modEntities.entrySet())
			System.out.println("entity " + e.getKey().getSimpleName() + ": " + e.getValue() + " \"" + StatCollector.func_74838_a("entity." + e.getValue().split(" ")[0] + ".name") + "\", global id " + EntityList.classToId.get(e.getKey()));
		for (Integer id : EntityList.field_75627_a.keySet())
			System.out.println("egg " + id + " " + EntityList.func_75617_a(id).getSimpleName());
		for (CreativeTabs tab : CreativeTabs.tabs)
		{
			List<String> contents = new ArrayList<String>();
			for (Block b : Block.field_71973_m)
				if (b != null && b.getCreativeTab() == tab)
					contents.add(b.func_71917_a());
			for (Item i : Item.field_77698_e)
				if (i != null && i.getCreativeTab() == tab)
					contents.add(i.func_77658_a());
			System.out.println("tab " + tab.index + " " + StatCollector.func_74838_a("itemGroup." + tab.label) + " icon " + tab.func_78012_e() + ": " + contents);
		}
		System.out.println("tile entities " + GameRegistry.tileEntities.values());
		System.out.println("world generators " + GameRegistry.worldGenerators.size());
		System.out.println("dungeon mobs " + DungeonHooks.dungeonMobs);
		for (Object[] l : MinecraftForge.EVENT_BUS.listeners)
			System.out.println("event handler " + l[0].getClass().getName() + "." + ((Method) l[1]).getName());
		System.out.println("packet handlers " + (side.isClient() ? NetworkRegistry.instance().clientChannels : NetworkRegistry.instance().serverChannels));
		System.out.println("gui handlers " + NetworkRegistry.instance().guiHandlers.values());
		for (ITickHandler h : side.isClient() ? TickRegistry.clientHandlers : TickRegistry.serverHandlers)
			System.out.println("tick handler " + h.getLabel() + " " + h.ticks());
		System.out.println("dimensions " + DimensionManager.dimensions + " providers " + DimensionManager.providers);
		if (side.isClient())
		{
			for (KeyBindingRegistry.KeyHandler h : KeyBindingRegistry.getHandlers())
				for (KeyBinding kb : h.keyBindings)
					System.out.println("key binding " + h.getLabel() + " " + kb.keyDescription + " " + kb.keyCode);
			System.out.println("entity renderers " + RenderingRegistry.instance().getEntityRenderers());
			System.out.println("tile entity renderers " + ClientRegistry.getSpecialRenderers());
			System.out.println("item renderers " + MinecraftForgeClient.getItemRenderers());
			System.out.println("screen " + Minecraft.func_71410_x().field_71462_r.getClass().getName());
			for (Object b : Minecraft.func_71410_x().field_71462_r.field_73887_h)
				System.out.println("  button " + ((GuiButton) b).field_73741_f + " \"" + ((GuiButton) b).field_73744_e + "\"");
		}
		DimensionManager.getWorld(0).field_72988_C.saveAllData();
		System.exit(0);
	}

	// what FML does: host singleton, @Instance and @SidedProxy, pre-init, init, post-init; then the overworld and the title screen
	public static Object load(Side side, File gameDir) throws Exception
	{
		FMLCommonHandler.instance().side = side;
		DimensionManager.saveDir = new File(gameDir, "world");
		if (side.isServer())
			new MinecraftServer(gameDir);
		else
			Minecraft.createInstance(gameDir);
		// Only the first class carrying @Mod under com/Lorrivan is found and loaded, unlike FML,
		// which discovers and loads every @Mod class in the mods folder and on the class path.
		Class<?> modClass = findMod();
		Object mod = modClass.newInstance();
		for (Field f : modClass.getDeclaredFields())
		{
			f.setAccessible(true);
			Object target = Modifier.isStatic(f.getModifiers()) ? null : mod;
			SidedProxy proxy = f.getAnnotation(SidedProxy.class);
			if (f.isAnnotationPresent(Mod.Instance.class))
				f.set(target, mod);
			// A @SidedProxy field that is not static is set on the mod instance here, unlike FML,
			// which refuses a proxy field that is not static and stops loading.
			if (proxy != null)
				f.set(target, Class.forName(side.isClient() ? proxy.clientSide() : proxy.serverSide()).newInstance());
		}
		File configDir = new File(gameDir, "config");
		configDir.mkdirs();
		fire(mod, new FMLPreInitializationEvent(configDir));
		fire(mod, new FMLInitializationEvent());
		fire(mod, new FMLPostInitializationEvent());
		DimensionManager.getWorld(0).func_72938_d(0, 0);
		if (side.isClient())
			Minecraft.func_71410_x().func_71373_a(new GuiMainMenu());
		return mod;
	}

	private static void fire(Object mod, Object event) throws Exception
	{
		for (Method m : mod.getClass().getDeclaredMethods())
		{
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes().length == 1 && m.getParameterTypes()[0].isInstance(event))
			{
				m.setAccessible(true);
				m.invoke(mod, event);
			}
		}
	}

	// the class annotated @Mod under com/Lorrivan, in a folder or a jar of the class path
	private static Class<?> findMod() throws Exception
	{
		ClassLoader loader = Launcher.class.getClassLoader();
		List<String> names = new ArrayList<String>();
		for (Enumeration<URL> urls = loader.getResources("com/Lorrivan"); urls.hasMoreElements();)
		{
			URL url = urls.nextElement();
			if (url.getProtocol().equals("jar"))
			{
				for (Enumeration<JarEntry> e = ((JarURLConnection) url.openConnection()).getJarFile().entries(); e.hasMoreElements();)
					names.add(e.nextElement().getName());
			}
			else
			{
				collect(new File(url.toURI()), "com/Lorrivan/", names);
			}
		}
		for (String n : names)
		{
			if (n.startsWith("com/Lorrivan/") && n.endsWith(".class") && !n.contains("$"))
			{
				Class<?> c = Class.forName(n.substring(0, n.length() - 6).replace('/', '.'), false, loader);
				if (c.isAnnotationPresent(Mod.class))
					return c;
			}
		}
		throw new ClassNotFoundException("no @Mod class under com/Lorrivan");
	}

	private static void collect(File dir, String prefix, List<String> names)
	{
		File[] files = dir.listFiles();
		for (File f : files == null ? new File[0] : files)
		{
			if (f.isDirectory())
				collect(f, prefix + f.getName() + "/", names);
			else
				names.add(prefix + f.getName());
		}
	}
}
