/*
 * Checks the faction HUDs by running one render tick through the tick registry and reading what
 * the client recorded: strings drawn by the font renderer, tessellator vertices, textures bound
 * and raw GL calls. join puts a player of a given faction and stats into a fresh client world with
 * no screen open, which the HUD needs before it draws. clearDrawn runs before each test because
 * those recorders are static and shared, so output left by an earlier test could satisfy a later
 * assertion. bars counts energy bars from the recorded quads.
 */
package com.Lorrivan.client;

import static org.junit.Assert.*;

import com.Lorrivan.common.ResourceManager;
import com.Lorrivan.common.entities.player.PlayerCustomProperties;
import com.Lorrivan.common.enums.Factions;
import com.Lorrivan.common.items.ItemManager;
import com.Lorrivan.common.items.armors.ItemSWarmor;
import com.Lorrivan.common.powers.PlayerPower;

import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldProviderSurface;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.opengl.GL11;

import standin.Launcher;

/** The faction HUDs, drawn by the HUD tick handler on the client's render tick. */
public class HudTest
{
	private static Minecraft mc;
	private static File game;
	private EntityClientPlayerMP player;
	private PlayerCustomProperties props;

	@BeforeClass
	public static void load() throws Exception
	{
		game = Files.createTempDirectory("swhud").toFile();
		Launcher.load(Side.CLIENT, game);
		mc = Minecraft.func_71410_x();
	}

	/** A player of the faction in a client world, in game (no screen open). */
	private void join(Factions faction, int credits, int level, int energy)
	{
		// A new world per join, so a second join in the same test starts from a fresh player.
		WorldClient world = new WorldClient(new WorldProviderSurface(), new File(game, "client"), 1L);
		this.player = new EntityClientPlayerMP(world, "Player");
		world.func_72838_d(this.player);
		mc.field_71441_e = world;
		mc.field_71439_g = this.player;
		// Closes any open screen, so the player counts as in game and the HUD is drawn.
		mc.func_71373_a(null);
		// The mod's per-player data lives under this key; the HUD reads faction, credits, level
		// and energy from it.
		this.props = (PlayerCustomProperties) this.player.getExtendedProperties("starwars_playerproperties");
		this.props.faction = faction.Id;
		this.props.credits = credits;
		this.props.level = level;
		this.props.energy = energy;
		// Fills props.playerPowers; the Jedi test reads the name of its first power, so that list
		// must not be empty.
		PlayerPower.setPowersListForPlayer(this.player);
	}

	@Before
	public void clearDrawn()
	{
		FontRenderer.drawnStrings.clear();
		Tessellator.field_78398_a.drawn.clear();
		mc.field_71446_o.bound.clear();
		GL11.calls.clear();
	}

	private static void renderTick()
	{
		// A render tick has a start and an end phase; both run, at a partial tick of 1.0, so
		// handlers drawing in either phase are covered.
		TickRegistry.run(TickType.RENDER, true, 1.0F);
		TickRegistry.run(TickType.RENDER, false, 1.0F);
	}

	@Test
	public void jediHudShowsPowerCreditsFactionLevelAndEnergyBars()
	{
		this.join(Factions.Jedi, 120, 3, 40);
		renderTick();
		List<String> drawn = FontRenderer.drawnStrings;
		assertTrue(drawn.toString(), drawn.contains("120 Credits") && drawn.contains("Jedi") && drawn.contains("3 Level"));
		assertTrue(drawn.toString(), drawn.contains(this.props.playerPowers.keySet().iterator().next().name));
		assertTrue(mc.field_71446_o.bound.contains(ResourceManager.hud_jedi_factionIcon_texture));

		// 40 energy at one bar per five points gives 8 bars.
		assertEquals(8, bars());
		// Every texture bound during the tick must have a file behind it.
		assertTrue(mc.field_71446_o.getMissing().isEmpty());
	}

	/** The energy bars drawn: each is a quad 10 px wide at the right edge, one per five energy points. */
	private static int bars()
	{
		// Bars sit against the right edge of the scaled screen, not the raw window width.
		int width = new ScaledResolution(mc.field_71474_y, mc.field_71443_c, mc.field_71440_d).func_78326_a();
		int bars = 0;
		List<double[]> vertices = Tessellator.field_78398_a.drawn;
		// The tessellator records four vertices per quad; a bar is a quad whose first vertex is at
		// x = width - 10 and second at x = width, so at a scaled width of 427 that means 417 then
		// 427.
		for (int i = 0; i < vertices.size(); i += 4)
			if (vertices.get(i)[0] == width - 10 && vertices.get(i + 1)[0] == width)
				bars++;
		return bars;
	}

	@Test
	public void sithSeesNothingOfTheJediHud()
	{
		this.join(Factions.Sith, 120, 3, 40);
		renderTick();
		assertTrue(FontRenderer.drawnStrings.contains("Sith"));
		assertFalse(FontRenderer.drawnStrings.contains("Jedi"));
		assertEquals(8, bars());
		for (ResourceLocation texture : mc.field_71446_o.bound)
			assertFalse(texture.getResourcePath(), texture.getResourcePath().contains("jedi"));
	}

	@Test
	public void droidAndHunterEachSeeTheirOwnHud()
	{
		this.join(Factions.Droid, 50, 2, 10);
		renderTick();
		assertTrue(FontRenderer.drawnStrings.contains("Droid") && !FontRenderer.drawnStrings.contains("Hunter"));
		assertTrue(mc.field_71446_o.bound.contains(ResourceManager.hud_droid_factionIcon_texture));
		// 10 energy gives 10 / 5 = 2 bars.
		assertEquals(2, bars());
		// Both joins happen in one test, so the Droid output is cleared first, or the "not Droid"
		// check below would fail.
		this.clearDrawn();
		this.join(Factions.Hunter, 50, 2, 10);
		renderTick();
		assertTrue(FontRenderer.drawnStrings.contains("Hunter") && !FontRenderer.drawnStrings.contains("Droid"));
		assertTrue(mc.field_71446_o.bound.contains(ResourceManager.hud_hunter_factionIcon_texture));
		assertEquals(2, bars());
	}

	@Test
	public void helmetHudShowsBrokenGlassByDurability()
	{
		this.join(Factions.Jedi, 0, 1, 0);
		ItemSWarmor helmet = null;
		// The loop keeps the last armour that has a helmet HUD.
		for (ItemSWarmor armour : ItemManager.getInstance().armors.values())
			if (armour.getHelmetHUD() != null)
				helmet = armour;
		ItemStack stack = new ItemStack(helmet, 1, 0);
		// The helmet stack goes into armour slot 0, where the HUD tick looks for it.
		this.player.field_71071_by.field_70460_b[0] = stack;
		renderTick();
		assertTrue(mc.field_71446_o.bound.contains(helmet.getHelmetHUD()));
		for (ResourceLocation texture : mc.field_71446_o.bound)
			assertFalse(texture.getResourcePath(), texture.getResourcePath().contains("broken_glass"));

		// Damage set to max minus an eighth of max leaves an eighth of durability, so with 80 max
		// the damage is 70 and 10 is left; this level binds the third broken-glass texture.
		stack.itemDamage = stack.func_77958_k() - stack.func_77958_k() / 8;
		this.clearDrawn();
		renderTick();
		List<ResourceLocation> bound = mc.field_71446_o.bound;
		// The glass is bound before the helmet overlay, so the overlay is drawn on top of it.
		assertTrue(bound.indexOf(ResourceManager.hud_broken_glass3_texture) < bound.indexOf(helmet.getHelmetHUD()));
		assertTrue(bound.indexOf(ResourceManager.hud_broken_glass3_texture) >= 0);
	}

	@Test
	public void scopeZoomsShockAndSufferingDrawTheirOverlays() throws Exception
	{
		this.join(Factions.Jedi, 0, 1, 0);
		this.props.scope = 4D;
		this.props.scopeTexture = ResourceManager.scope_sniper_texture;
		this.props.isShocked = true;
		this.props.sufferingCounter = 10;
		renderTick();
		// The zoom the renderer applies is private, so it is read by reflection; a scope of 4 must
		// appear there as 4.
		Field zoom = EntityRenderer.class.getDeclaredField("field_78503_V");
		zoom.setAccessible(true);
		assertEquals(4D, zoom.getDouble(mc.field_71460_t), 0D);
		List<ResourceLocation> bound = mc.field_71446_o.bound;
		assertTrue(bound.contains(ResourceManager.scope_sniper_texture));
		// Any one of the three shock overlays satisfies this, since the check does not fix which
		// is bound on a given tick.
		assertTrue(bound.contains(ResourceManager.hud_shock_overlay1_texture) || bound.contains(ResourceManager.hud_shock_overlay2_texture) || bound.contains(ResourceManager.hud_shock_overlay3_texture));
		assertTrue(GL11.calls.contains("glColor4f 1.0 1.0 1.0 0.5"));
		assertTrue(bound.contains(ResourceManager.hud_blood_texture));
	}
}
