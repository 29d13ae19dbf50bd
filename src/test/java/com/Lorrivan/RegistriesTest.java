/*
 * Starts a dedicated server once and checks what its start left in the registries. Checks go by
 * block and item ids, registry names, language strings, creative tabs and the entity tables. The
 * block and tile entity tests place blocks in the shared world at y 10. The tile entity test uses
 * x 0 to 3 and the ore test starts at x 102, so the two tests never share a column. The egg test
 * registers one more entity, so it changes the entity tables it reads.
 */
package com.Lorrivan;

import static org.junit.Assert.*;

import com.Lorrivan.common.blocks.BlockManager;
import com.Lorrivan.common.blocks.BlockOre;
import com.Lorrivan.common.creativetabs.CreativeTabsManager;
import com.Lorrivan.common.entities.EntityManager;
import com.Lorrivan.common.entities.EntitySWrocket;
import com.Lorrivan.common.entities.mobs.EntitySWB1battledroid;
import com.Lorrivan.common.entities.mobs.EntitySWdroidsniper;
import com.Lorrivan.common.entities.mobs.EntitySWkitfisto;
import com.Lorrivan.common.entities.mobs.EntitySWsarlacc;
import com.Lorrivan.common.entities.mobs.EntitySWsavageopress;
import com.Lorrivan.common.items.ItemHolocron;
import com.Lorrivan.common.items.ItemManager;
import com.Lorrivan.common.tileentities.TileEntityCrystalOre;
import com.Lorrivan.common.tileentities.TileEntityHolocron;
import com.Lorrivan.common.tileentities.TileEntitySAMS;

import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.DungeonHooks;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.Launcher;

/** A fresh server start registers the blocks, tile entities, items, tabs and entities as the managers say. */
public class RegistriesTest
{
	private static BlockManager blocks;
	private static ItemManager items;

	@BeforeClass
	public static void start() throws Exception
	{
		Launcher.load(Side.SERVER, Files.createTempDirectory("swregistries").toFile());
		blocks = BlockManager.getInstance();
		items = ItemManager.getInstance();
	}

	@Test
	public void blocksHaveTheirIdsAndNames()
	{
		assertSame(blocks.SandRock, GameRegistry.blocks.get("SandRock"));
		// SandRock is registered at block id 500.
		assertEquals(500, blocks.SandRock.field_71990_ca);
		assertEquals("Sand rock", StatCollector.func_74838_a("tile.SandRock.name"));
		assertSame(blocks.metalship.get("lamp"), Block.field_71973_m[554]);
		assertSame(Block.field_71973_m[554], GameRegistry.blocks.get("MetalShip lamp"));
		assertEquals("MetalShip lamp", StatCollector.func_74838_a("tile.MetalShip lamp.name"));
		// a crystal takes its colour as its name
		assertSame(Block.field_71973_m[507], GameRegistry.blocks.get("Crystal Green"));
		assertEquals("Crystal Green", StatCollector.func_74838_a("tile.Green.name"));
		// Block id 522 is registered as the large silver ore.
		assertSame(Block.field_71973_m[522], GameRegistry.blocks.get("Silver ore large"));
	}

	@Test
	public void eachOreBrokenByAPlayerDropsItsDropBlock()
	{
		World world = DimensionManager.getWorld(0);
		EntityPlayerMP miner = new EntityPlayerMP(world, "miner");
		// x steps by 2 per block, so the drop box of each break never holds an earlier drop. Four
		// metals times five sizes give x 102 to 140.
		int x = 100;
		for (String metal : Arrays.asList("Copper", "Silver", "Titanium", "Aluminium"))
		{
			BlockOre drop = blocks.ores1_drop.get(metal);
			for (HashMap<String, BlockOre> size : Arrays.asList(blocks.ores1_extra_small, blocks.ores1_small, blocks.ores1_medium, blocks.ores1_large, blocks.ores1_drop))
			{
				x += 2;
				world.func_94575_c(x, 10, 0, size.get(metal).field_71990_ca);
				miner.breakBlock(x, 10, 0);
				assertEquals(0, world.func_72798_a(x, 10, 0));
				List<EntityItem> drops = world.func_72872_a(EntityItem.class, AxisAlignedBB.func_72330_a(x, 10, 0, x + 1, 11, 1));
				assertEquals(1, drops.size());
				// Every size breaks into the same drop block of its metal, the drop block itself
				// included; the metal name labels a failure.
				assertEquals(metal, drop.field_71990_ca, drops.get(0).stack.field_77993_c);
			}
		}
		// x 140 was already broken in the loop, so this placement does not land on a leftover
		// block.
		world.func_94575_c(x, 10, 0, blocks.UndestructibleSand.field_71990_ca);
		miner.breakBlock(x, 10, 0);
		// The undestructible sand is still in place after the break.
		assertEquals(blocks.UndestructibleSand.field_71990_ca, world.func_72798_a(x, 10, 0));
	}

	@Test
	public void blocksPlacedInTheWorldHoldTheirTileEntities()
	{
		// The four names are among the registered tile entity names.
		assertTrue(GameRegistry.tileEntities.values().containsAll(Arrays.asList("SAMS", "CrystalOre", "Holocron", "SmartStructure")));
		World world = DimensionManager.getWorld(0);
		world.func_94575_c(0, 10, 0, blocks.ores_crystal.get("Red").field_71990_ca);
		world.func_94575_c(1, 10, 0, blocks.BlockSAMS.field_71990_ca);
		world.func_94575_c(2, 10, 0, blocks.Holocron.field_71990_ca);
		world.func_94575_c(3, 10, 0, blocks.SandRock.field_71990_ca);
		assertTrue(world.func_72796_p(0, 10, 0) instanceof TileEntityCrystalOre);
		assertTrue(world.func_72796_p(1, 10, 0) instanceof TileEntitySAMS);
		assertTrue(world.func_72796_p(2, 10, 0) instanceof TileEntityHolocron);
		// A plain block such as SandRock holds no tile entity.
		assertNull(world.func_72796_p(3, 10, 0));
	}

	@Test
	public void holocronItemIsAtTheBlocksId()
	{
		// The item at id 563 is an ItemHolocron whose name reads Holocron.
		Item item = Item.field_77698_e[563];
		assertTrue(item instanceof ItemHolocron);
		assertEquals("Holocron", StatCollector.func_74838_a(item.func_77658_a() + ".name"));
	}

	@Test
	public void itemsTakeTheirConfigIdsAndTabsShowThem()
	{
		// Item ids are the config ids plus 256, so 5004 becomes 5260.
		assertEquals(5004 + 256, items.lightSabers.get("ls_stnd_single_green_on").field_77779_bT);
		assertEquals(5027 + 256, items.lightSabers.get("ls_stnd_double_yellow_off").field_77779_bT);
		assertEquals(5032 + 256, items.guns.get("Sniper_DC15x").field_77779_bT);
		assertEquals(5080 + 256, items.armors.get("Jedi_kaminoan_Helmet").field_77779_bT);
		assertEquals(5085 + 256, items.Communicator.field_77779_bT);
		assertEquals("Sniper DC15x", StatCollector.func_74838_a("item.Sniper_DC15x.name"));

		CreativeTabs[] tabs = {CreativeTabsManager.LightsabersOnTab, CreativeTabsManager.LightsabersOffTab, CreativeTabsManager.WeaponsTab,
			CreativeTabsManager.OresTab, CreativeTabsManager.BlocksTab, CreativeTabsManager.ItemsTab};
		String[] names = {"Lightsabers (ON)", "Lightsabers (Off)", "Weapons", "Ores", "Blocks", "Items"};
		for (int i = 0; i < tabs.length; i++)
		{
			assertEquals(names[i], StatCollector.func_74838_a("itemGroup." + tabs[i].label));
			// the icon is an item of the tab, or the item of a block of the tab
			int icon = tabs[i].func_78012_e();
			assertTrue(names[i], Item.field_77698_e[icon].getCreativeTab() == tabs[i]
				|| (icon < 4096 && Block.field_71973_m[icon].getCreativeTab() == tabs[i]));
		}
		assertSame(CreativeTabsManager.LightsabersOnTab, items.lightSabers.get("ls_stnd_double_red_on").getCreativeTab());
		assertSame(CreativeTabsManager.LightsabersOffTab, items.lightSabers.get("ls_stnd_double_red_off").getCreativeTab());
		assertSame(CreativeTabsManager.WeaponsTab, items.guns.get("Pistol_SE14").getCreativeTab());
		assertSame(CreativeTabsManager.ItemsTab, items.Communicator.getCreativeTab());
		assertSame(CreativeTabsManager.OresTab, blocks.ores_crystal.get("White").getCreativeTab());
		assertSame(CreativeTabsManager.OresTab, blocks.ores1_small.get("Titanium").getCreativeTab());
		assertSame(CreativeTabsManager.BlocksTab, blocks.HollowPannel.getCreativeTab());
		assertSame(CreativeTabsManager.BlocksTab, blocks.metalship.get("caution1").getCreativeTab());
	}

	@Test
	public void entitiesAreRegisteredAsTheManagerSays()
	{
		// mod ids 1 to 35, each once, the rocket the last
		Set<String> ids = new HashSet<String>();
		for (String entry : EntityRegistry.modEntities.values())
			assertTrue(entry, ids.add(entry.split(" ")[1]));
		// Thirty-five different id tokens.
		assertEquals(35, ids.size());
		assertTrue(EntityRegistry.modEntities.get(EntitySWrocket.class).startsWith("rocket #35 "));
		assertTrue(EntityRegistry.modEntities.get(EntitySWB1battledroid.class).startsWith("B1battledroid #3 "));

		// a global id with colours gives an egg, without colours none, and some have no global id
		Integer droid = EntityList.classToId.get(EntitySWB1battledroid.class);
		assertSame(EntitySWB1battledroid.class, EntityList.func_75617_a(droid));
		assertEquals(0xffffff, EntityList.field_75627_a.get(droid).primaryColor);
		Integer sarlacc = EntityList.classToId.get(EntitySWsarlacc.class);
		assertNotNull(sarlacc);
		assertFalse(EntityList.field_75627_a.containsKey(sarlacc));
		assertNull(EntityList.classToId.get(EntitySWdroidsniper.class));
		// Twenty-one egg entries in all.
		assertEquals(21, EntityList.field_75627_a.size());

		assertEquals("B1 sniper droid", StatCollector.func_74838_a("entity.B1droidsniper.name"));
		assertEquals(Arrays.asList(EntitySWkitfisto.class, EntitySWsavageopress.class), EntityManager.getInstance().SpecialCharacters);
		// Seven dungeon mobs in all, and the IG100magnaguard one has weight 150.
		assertEquals(7, DungeonHooks.dungeonMobs.size());
		assertEquals(Integer.valueOf(150), DungeonHooks.dungeonMobs.get("IG100magnaguard"));

		// an egg takes the first free id above 300, and the next lookup the one after
		assertEquals(301, EntityManager.getUniqueEntityIdForEgg());
		// The lookup reserves nothing, so a second call returns 301 again until an egg is
		// registered there.
		assertEquals(301, EntityManager.getUniqueEntityIdForEgg());
		EntityManager.registerEntityEgg(EntitySWrocket.class, 0x111111, 0x222222);
		assertSame(EntitySWrocket.class, EntityList.func_75617_a(301));
		assertEquals(0x222222, EntityList.field_75627_a.get(301).secondaryColor);
		// With 301 now taken by the rocket's egg, the next lookup gives 302.
		assertEquals(302, EntityManager.getUniqueEntityIdForEgg());
	}
}
