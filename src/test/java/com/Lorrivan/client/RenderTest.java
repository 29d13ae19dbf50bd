/*
 * Covers client rendering in two passes. The first takes every entity renderer the client
 * registered, builds a matching entity in a client world, draws it at the origin and requires that
 * it issues tessellator draws and binds only textures that have files; it also checks that the
 * civilian renderer uses the twilek model and that each lightsaber and gun has an item renderer.
 * The second checks that every item icon and every ResourceManager location has an image on the
 * classpath.
 */
package com.Lorrivan.client;

import static org.junit.Assert.*;

import com.Lorrivan.client.renders.ModelSWtwilek;
import com.Lorrivan.client.renders.RenderSWcivilian;
import com.Lorrivan.common.ResourceManager;
import com.Lorrivan.common.entities.mobs.EntitySWcivilian;
import com.Lorrivan.common.items.ItemManager;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderEntity;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldProviderSurface;
import net.minecraftforge.client.MinecraftForgeClient;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.Launcher;

/** The renderers the client registers, and the textures they draw with. */
public class RenderTest
{
	private static File game;

	@BeforeClass
	public static void load() throws Exception
	{
		game = Files.createTempDirectory("swrender").toFile();
		Launcher.load(Side.CLIENT, game);
	}

	@Test
	public void everyRegisteredRendererDrawsItsEntityWithATextureThatHasAFile() throws Exception
	{
		Minecraft mc = Minecraft.func_71410_x();
		World world = new WorldClient(new WorldProviderSurface(), new File(game, "client"), 1L);
		for (Map.Entry<Class<? extends Entity>, Render> entry : RenderingRegistry.instance().getEntityRenderers().entrySet())
		{
			// Renderers of the RenderEntity type are skipped, because the spawners they cover draw
			// nothing.
			if (entry.getValue() instanceof RenderEntity)
				continue; // the spawners draw nothing
			// A player is built as a client player from a world and name; every other class must
			// have a public constructor taking only a World, or getConstructor throws and the test
			// fails.
			Entity entity = entry.getKey() == EntityPlayer.class ? new EntityClientPlayerMP(world, "Player") : entry.getKey().getConstructor(World.class).newInstance(world);
			// The draw count is cumulative, so it is read before rendering and only an increase
			// counts.
			int drawCalls = Tessellator.field_78398_a.drawCalls;
			// Cleared per entity, so the bound list and its missing textures belong to this
			// renderer alone.
			mc.field_71446_o.bound.clear();
			entry.getValue().func_76986_a(entity, 0D, 0D, 0D, 0F, 0F);
			String name = entry.getKey().getSimpleName();
			assertTrue(name, Tessellator.field_78398_a.drawCalls > drawCalls);
			assertFalse(name, mc.field_71446_o.bound.isEmpty());
			assertTrue(name + " " + mc.field_71446_o.getMissing(), mc.field_71446_o.getMissing().isEmpty());
		}
		Render civilian = RenderingRegistry.instance().getEntityRenderers().get(EntitySWcivilian.class);
		// Civilians are drawn by RenderSWcivilian with the twilek model as the living renderer's
		// main model.
		assertTrue(civilian instanceof RenderSWcivilian && ((RenderLiving) civilian).mainModel instanceof ModelSWtwilek);

		// each lightsaber and gun has its item renderer
		for (Item item : ItemManager.getInstance().lightSabers.values())
			assertNotNull(MinecraftForgeClient.getItemRenderers().get(item.field_77779_bT));
		// Item renderers are keyed by the item's numeric id.
		for (Item item : ItemManager.getInstance().guns.values())
			assertNotNull(MinecraftForgeClient.getItemRenderers().get(item.field_77779_bT));
	}

	@Test
	public void everyTextureHasItsPlaceholderImage() throws Exception
	{
		// an item's texture is an icon name, read from textures/items
		int items = 0;
		for (Item item : Item.field_77698_e)
		{
			// The counter is incremented inside the condition, so only items that name a texture
			// are counted and checked.
			if (item != null && item.textureName != null && ++items > 0)
			{
				// The texture name is parsed as a resource location, and its domain and path
				// become textures/items/path.png under that domain.
				ResourceLocation icon = new ResourceLocation(item.textureName);
				assertFalse(item.textureName, TextureManager.isMissing(new ResourceLocation(icon.getResourceDomain(), "textures/items/" + icon.getResourcePath() + ".png")));
			}
		}
		// Exactly 60 items must name a texture.
		assertEquals(60, items);

		for (Field field : ResourceManager.class.getFields())
		{
			// Every public field of ResourceManager is read statically as a ResourceLocation; a
			// field of another type fails the cast.
			ResourceLocation location = (ResourceLocation) field.get(null);
			// a block texture is an icon name, read from textures/blocks
			String path = location.getResourcePath().startsWith("textures/") ? location.getResourcePath() : "textures/blocks/" + location.getResourcePath() + ".png";
			// The file is looked up on the classpath under /assets, so a missing image returns
			// null and fails under that field's name.
			assertNotNull(field.getName(), getClass().getResource("/assets/" + location.getResourceDomain() + "/" + path));
		}
	}
}
