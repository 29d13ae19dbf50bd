/*
 * Creates the mod's blocks, ores and crystals during common loading and registers them. Each
 * numeric id comes from ConfigManager and each texture string from ResourceManager. loadCommon
 * first builds the standalone blocks and fills the metalship map, then registers that map. It then
 * allocates and fills the crystal, crystal-info and five ore-size maps before registering tile
 * entities, blocks and display names in separate passes. The results sit in public instance fields
 * and maps that other code reaches through getInstance, so they are usable only after loadCommon
 * has run on that object.
 */
package com.Lorrivan.common.blocks;

import com.Lorrivan.common.ConfigManager;
import com.Lorrivan.common.ResourceManager;
import com.Lorrivan.common.StarwarsCommon;
import com.Lorrivan.common.enums.SaberColors;
import com.Lorrivan.common.interfaces.ICommonManager;
import com.Lorrivan.common.items.ItemHolocron;
import com.Lorrivan.common.tileentities.TileEntityCrystalOre;
import com.Lorrivan.common.tileentities.TileEntityHolocron;
import com.Lorrivan.common.tileentities.TileEntitySAMS;
import com.Lorrivan.common.tileentities.TileEntitySmartStructure;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import java.util.HashMap;
import java.util.Map.Entry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

/**
 * Holds every block reference in public fields; getInstance hands out the instance stored on
 * StarwarsCommon.instance, so all callers read the same fields.
 */
public class BlockManager implements ICommonManager{	
	
	/**
	 * Each block is built by passing a config-sourced id to its constructor and chaining func_
	 * calls whose Block result is what gets stored. Order matters: every field and map entry must
	 * exist before the registration and naming passes further down read it. The ore maps are
	 * allocated only inside this method, so they stay null until it runs.
	 */
	@Override
	public void loadCommon()
	{
		/**----------------------------------------------------*/
		//					TATOOINE
		/**----------------------------------------------------*/
		SandRock = new BlockSandRock(ConfigManager.getInteger("Worlds.Tatooine.Blocks", "SandRock") , ResourceManager.block_sandrock_texture.toString())
			.func_71848_c(1.5F).func_71894_b(10.0F).func_71864_b("SandRock");
		
		/**----------------------------------------------------*/
		//					DAGOBAH
		/**----------------------------------------------------*/
		MushroomLightYellow = new BlockMushroomLightYellow(ConfigManager.getInteger("Worlds.Dagobah.Blocks", "MushroomLightYellow") , 
			ResourceManager.block_mushroom_yellow_texture.toString())
				.func_71848_c(0F).func_71900_a(0.8F).func_71864_b("MushroomLightYellow");
		// Shares the "Worlds.Dagobah.Blocks" config category with the yellow mushroom but reads
		// its own key, so each needs a separate id entry; it differs only in texture and in
		// passing 0.5F instead of 0.8F to func_71900_a.
		MushroomLightPurple = new BlockMushroomLightPurple(ConfigManager.getInteger("Worlds.Dagobah.Blocks", "MushroomLightPurple") , 
			ResourceManager.block_mushroom_purple_texture.toString())
				.func_71848_c(0F).func_71900_a(0.5F).func_71864_b("MushroomLightPurple");
				/**--------------------------------------------**/
		BlockSAMS 		= new BlockSAMS(ConfigManager.getInteger("Blocks", "SAMS"))
			.func_71848_c(50F).func_71894_b(2000F).func_71864_b("SAMS");
		
		/**----------------------------------------------------*/
		//					MUSTAFAR
		/**----------------------------------------------------*/
		MustafarRock = new BlockMustafarRock(ConfigManager.getInteger("Worlds.Mustafar.Blocks", "MustafarRock") , ResourceManager.block_mustafar_rock_texture.toString())
			.func_71848_c(1.5F).func_71894_b(10.0F).func_71864_b("MustafarRock");
		
		/**----------------------------------------------------*/
		//					DAGOBAH
		/**----------------------------------------------------*/
		Mud = new BlockMud(ConfigManager.getInteger("Worlds.Dagobah.Blocks", "Mud") , ResourceManager.block_mud_texture.toString())
			.func_71848_c(0.5F).func_71864_b("Mud");
				/**--------------------------------------------**/
		endorTreeLeaves = new BlockEndorTreeLeaves(ConfigManager.getInteger("Worlds.Endor.Blocks", "TreeLeaves") , ResourceManager.block_endor_tree_leaves_texture.toString())
			.func_71848_c(0.2F).func_71884_a(Block.field_71965_g).func_71864_b("Endor Tree Leaves");
		
		// Unlike the other blocks, the hollow panel constructor also takes a second texture name
		// "glass_pane_top", an explicit Material and the boolean false besides the id and primary
		// texture.
		HollowPannel = new BlockHollowPannel(ConfigManager.getInteger("Blocks", "HollowPannel") , 
			ResourceManager.block_hollow_pannel_texture.toString(), "glass_pane_top", Material.field_76264_q, false)
				.func_71848_c(0.3F).func_71884_a(Block.field_71974_j).func_71864_b("HollowPannel");

		/**----------------------------------------------------*/
		//					SPACESHIPMETAL
		/**----------------------------------------------------*/
		ScrapMetal = new BlockScrapMetal(ConfigManager.getInteger("Blocks", "ScrapMetal") , ResourceManager.block_scrapmetal_texture.toString())
			.func_71894_b(10.0F).func_71864_b("ScrapMetal");
		// The holocron is built from its id alone with no texture string; its item form is
		// replaced right after its registration further down.
		Holocron = new BlockHolocron(ConfigManager.getInteger("Blocks", "Holocron"))
			.func_71900_a(0.5F).func_71864_b("Holocron");
		// Uses the same texture as SmartStructureFakeBedRock below but Material.field_76251_o
		// instead of Material.field_76246_e; both chain func_71875_q and func_71894_b(6000000F).
		UndestructibleSand = new SWBlock(ConfigManager.getInteger("Blocks", "UndestructibleSand") , Material.field_76251_o, ResourceManager.block_undestructible_sand_texture.toString())
			.func_71875_q().func_71894_b(6000000F).func_71864_b("SuperCompressed sand (unbreakable)");
		SmartStructureFakeBedRock = new BlockSmartStructure(ConfigManager.getInteger("Blocks", "SmartStructureFakeBedRock") , Material.field_76246_e, ResourceManager.block_undestructible_sand_texture.toString())
			.func_71875_q().func_71894_b(6000000F).func_71864_b("Smart Structure Block");
			/**--------------------------------------------**/
		metalship.put("heavy_metal", new BlockMetalShip(ConfigManager.getInteger("Blocks", "SpaceshipMetal.Heavy") , ResourceManager.block_metalship_texture.toString())
			.func_71875_q().func_71894_b(6000000F).func_71864_b("MetalShip Heavy (unbreakable)"));
		// Heavy and light share one texture and differ in key and config id. Heavy chains
		// func_71875_q with 6000000F, while light and every later metalship entry use
		// func_71848_c(50F) and func_71894_b(2000F) instead.
		metalship.put("light_metal", new BlockMetalShip(ConfigManager.getInteger("Blocks", "SpaceshipMetal.Light") , ResourceManager.block_metalship_texture.toString())
			.func_71848_c(50F).func_71894_b(2000F).func_71864_b("MetalShip Light (breakable)"));
			/**--------------------------------------------**/
		metalship.put("caution1", new BlockMetalShip(ConfigManager.getInteger("Blocks", "Caution1") , ResourceManager.block_metalship_caution1_texture.toString())
			.func_71848_c(50F).func_71894_b(2000F).func_71864_b("Caution1"));
		// Keys must be distinct: a put with a key already in the map replaces the earlier block,
		// which would then never reach the registration loop below.
		metalship.put("caution2", new BlockMetalShip(ConfigManager.getInteger("Blocks", "Caution2") , ResourceManager.block_metalship_caution2_texture.toString())
			.func_71848_c(50F).func_71894_b(2000F).func_71864_b("Caution2"));
			/**--------------------------------------------**/
		metalship.put("cis_dent", new BlockMetalShip(ConfigManager.getInteger("Blocks", "MetalShipCISDent") , ResourceManager.block_metalship_cis_dent_texture.toString())
			.func_71848_c(50F).func_71894_b(2000F).func_71864_b("CIS MetalShip dent"));
		metalship.put("cis_line", new BlockMetalShip(ConfigManager.getInteger("Blocks", "MetalShipCISLine") , ResourceManager.block_metalship_cis_line_texture.toString())
			.func_71848_c(50F).func_71894_b(2000F).func_71864_b("CIS MetalShip Line"));
		metalship.put("cis_line2", new BlockMetalShip(ConfigManager.getInteger("Blocks", "MetalShipCISLine2") , ResourceManager.block_metalship_cis_line2_texture.toString())
			.func_71848_c(50F).func_71894_b(2000F).func_71864_b("CIS MetalShip Line 2"));
			/**--------------------------------------------**/
		metalship.put("dent", new BlockMetalShip(ConfigManager.getInteger("Blocks", "MetalShipDent") , ResourceManager.block_metalship_dent_texture.toString())
			.func_71848_c(50F).func_71894_b(2000F).func_71864_b("MetalShip dent"));
		// Only the lamp and light-line entries append func_71900_a(1.0F) after func_71864_b; the
		// plain, dent, caution, line and CIS entries do not.
		metalship.put("lamp", new BlockMetalShip(ConfigManager.getInteger("Blocks", "MetalShipLamp") , ResourceManager.block_metalship_lamp_texture.toString())
			.func_71848_c(50F).func_71894_b(2000F).func_71864_b("MetalShip lamp").func_71900_a(1.0F));
		metalship.put("lamp_red", new BlockMetalShip(ConfigManager.getInteger("Blocks", "MetalShipLampRed") , ResourceManager.block_metalship_lampred_texture.toString()) //red version
			.func_71848_c(50F).func_71894_b(2000F).func_71864_b("MetalShip red lamp").func_71900_a(1.0F));
			/**--------------------------------------------**/
		metalship.put("light_lines", new BlockMetalShip(ConfigManager.getInteger("Blocks", "MetalShipLightLines") , ResourceManager.block_metalship_lightlines_texture.toString())
			.func_71848_c(50F).func_71894_b(2000F).func_71864_b("MetalShip light lines").func_71900_a(1.0F));
		metalship.put("light_lines_red", new BlockMetalShip(ConfigManager.getInteger("Blocks", "MetalShipLightLinesRed") , ResourceManager.block_metalship_lightlinesred_texture.toString()) //red version
			.func_71848_c(50F).func_71894_b(2000F).func_71864_b("MetalShip light red lines").func_71900_a(1.0F));
			/**--------------------------------------------**/
		metalship.put("light_lines2", new BlockMetalShip(ConfigManager.getInteger("Blocks", "MetalShipLightLines2") , ResourceManager.block_metalship_lightlines2_texture.toString())
			.func_71848_c(50F).func_71894_b(2000F).func_71864_b("MetalShip light lines 2").func_71900_a(1.0F));
		metalship.put("light_lines2_red", new BlockMetalShip(ConfigManager.getInteger("Blocks", "MetalShipLightLines2Red") , ResourceManager.block_metalship_lightlines2red_texture.toString()) //red version
			.func_71848_c(50F).func_71894_b(2000F).func_71864_b("MetalShip light red lines 2").func_71900_a(1.0F));
			/**--------------------------------------------**/
		metalship.put("line", new BlockMetalShip(ConfigManager.getInteger("Blocks", "MetalShipLine") , ResourceManager.block_metalship_line_texture.toString())
			.func_71848_c(50F).func_71894_b(2000F).func_71864_b("MetalShip line"));
		metalship.put("line2", new BlockMetalShip(ConfigManager.getInteger("Blocks", "MetalShipLine2") , ResourceManager.block_metalship_line2_texture.toString())
			.func_71848_c(50F).func_71894_b(2000F).func_71864_b("MetalShip line 2"));
			/**--------------------------------------------**/
		metalship.put("cis_light_metal", new BlockMetalShip(ConfigManager.getInteger("Blocks", "MetalShipCISLight"), ResourceManager.block_metalship_cis_texture.toString()).func_71848_c(50F).func_71894_b(2000f).func_71864_b("MetalShip Light CIS (breakable)"));

		// HashMap iteration does not follow insertion order, so metalship blocks are registered in
		// an order unrelated to the put calls above. The registry name comes from func_71917_a of
		// each block rather than the map key, so keys such as "heavy_metal" only serve lookups
		// through the map.
		for (Entry<String, Block> ore : metalship.entrySet() )//reg blocks from a loop
		{
			Block  value = ore.getValue();
			// value and ore.getValue() are the same object; substring(5) throws
			// StringIndexOutOfBoundsException if the string returned by func_71917_a is shorter
			// than five characters.
			GameRegistry.registerBlock(ore.getValue(), value.func_71917_a().substring(5));
		}
		
		// These maps are created anew on each call, so calling loadCommon again drops earlier ore
		// entries. metalship, by contrast, is created once at field declaration and keeps its
		// entries.
		ores_TEs 		  = new HashMap<String, Class>();
		ores_crystal 	  = new HashMap<String, BlockCrystal>();
		ores_crystal_info = new HashMap<String, CrystalOreInfo>();
		ores1_extra_small = new HashMap<String, BlockOre>();
		ores1_small = new HashMap<String, BlockOre>();
		ores1_medium = new HashMap<String, BlockOre>();
		ores1_large = new HashMap<String, BlockOre>();
		ores1_drop = new HashMap<String, BlockOre>();
		
		// Feeds the tile-entity registration loop below, which uses the key "Crystal Ore" as the
		// registration name for TileEntityCrystalOre.
		ores_TEs.put("Crystal Ore", TileEntityCrystalOre.class);
				/**--------------------------------------------**/
		//reg ore
		ores_crystal.put("Green", 	(BlockCrystal) new BlockCrystal(ConfigManager.getInteger("Blocks.Ores", "Crystal.Green"), SaberColors.Green.Id, 	 4, 0).func_71864_b("cystal_green"));
		// After the id, each crystal gets its SaberColors id, a per-colour number (4 green and
		// red, 5 blue, 3 purple, 7 yellow, grey and white) and 0. The "cystal_*" names set here
		// are replaced by the colour key in the registration loop below.
		ores_crystal.put("Red", 	(BlockCrystal) new BlockCrystal(ConfigManager.getInteger("Blocks.Ores", "Crystal.Red"), SaberColors.Red.Id, 		 4, 0).func_71864_b("cystal_red"));
		ores_crystal.put("Blue", 	(BlockCrystal) new BlockCrystal(ConfigManager.getInteger("Blocks.Ores", "Crystal.Blue"), SaberColors.Blue.Id, 	 5, 0).func_71864_b("cystal_blue"));
		ores_crystal.put("Purple", 	(BlockCrystal) new BlockCrystal(ConfigManager.getInteger("Blocks.Ores", "Crystal.Purple"), SaberColors.Purple.Id, 3, 0).func_71864_b("cystal_purple"));
		ores_crystal.put("Yellow", 	(BlockCrystal) new BlockCrystal(ConfigManager.getInteger("Blocks.Ores", "Crystal.Yellow"), SaberColors.Yellow.Id, 7, 0).func_71864_b("cystal_yellow"));
		ores_crystal.put("Grey", 	(BlockCrystal) new BlockCrystal(ConfigManager.getInteger("Blocks.Ores", "Crystal.Grey"), SaberColors.Grey.Id, 	 7, 0).func_71864_b("cystal_black"));
		ores_crystal.put("White", 	(BlockCrystal) new BlockCrystal(ConfigManager.getInteger("Blocks.Ores", "Crystal.White"), SaberColors.White.Id, 	 7, 0).func_71864_b("cystal_white"));
				/**--------------------------------------------**/
		//reg ore info
		ores_crystal_info.put("Green", 	new CrystalOreInfo("Green", "Very Common", 4));
		// Keyed by the same colour names as ores_crystal, so a colour key that finds a crystal
		// block also finds its info; each entry repeats the colour name with a rarity label and a
		// number.
		ores_crystal_info.put("Red", 	new CrystalOreInfo("Red", "Very Common", 4));
		ores_crystal_info.put("Blue", 	new CrystalOreInfo("Blue", "Very Common", 5));
		ores_crystal_info.put("Purple", new CrystalOreInfo("Purple", "Very Common", 3));
		ores_crystal_info.put("Yellow", new CrystalOreInfo("Yellow", "Very Common", 7));
		// Grey and White are the only entries labelled "Rare", and both carry 10.
		ores_crystal_info.put("Grey", 	new CrystalOreInfo("Grey", "Rare", 10));
		ores_crystal_info.put("White", 	new CrystalOreInfo("White", "Rare", 10));
		
				/**------------------------------------------------------*/
		/**Copper ore**/
		ores1_extra_small.put("Copper", (BlockOre) new BlockOre(ConfigManager.getInteger("Blocks.Ores", "Copper.extra_small"), ResourceManager.block_ore_copper_extrasmall.toString(), 1, ConfigManager.getInteger("Blocks.Ores", "Copper.drop")).func_71864_b("Copper ore extra small"));
		// Each metal gets one BlockOre per size map, with ids read under "Blocks.Ores" from keys
		// Metal.extra_small, .small, .medium, .large and .drop. The third argument rises from 1 to
		// 4 with size, and every entry receives that metal's ".drop" id as its last argument.
		ores1_small.put("Copper", (BlockOre) new BlockOre(ConfigManager.getInteger("Blocks.Ores", "Copper.small"), ResourceManager.block_ore_copper_small.toString(), 2, ConfigManager.getInteger("Blocks.Ores", "Copper.drop")).func_71864_b("Copper ore small"));
		ores1_medium.put("Copper", (BlockOre) new BlockOre(ConfigManager.getInteger("Blocks.Ores", "Copper.medium"), ResourceManager.block_ore_copper_medium.toString(), 3, ConfigManager.getInteger("Blocks.Ores", "Copper.drop")).func_71864_b("Copper ore medium"));
		ores1_large.put("Copper", (BlockOre) new BlockOre(ConfigManager.getInteger("Blocks.Ores", "Copper.large"), ResourceManager.block_ore_copper_large.toString(), 4, ConfigManager.getInteger("Blocks.Ores", "Copper.drop")).func_71864_b("Copper ore large"));
		// The drop block's own id is the same "Copper.drop" value it also gets as its last
		// argument, so both ids of this constructor come from one config entry.
		ores1_drop.put("Copper", (BlockOre) new BlockOre(ConfigManager.getInteger("Blocks.Ores", "Copper.drop"), ResourceManager.block_ore_copper_drop.toString(), 1, ConfigManager.getInteger("Blocks.Ores", "Copper.drop")).func_71864_b("Copper ore drop"));
				/**------------------------------------------------------*/
		/**Silver ore**/
		ores1_extra_small.put("Silver", (BlockOre) new BlockOre(ConfigManager.getInteger("Blocks.Ores", "Silver.extra_small"), ResourceManager.block_ore_silver_extrasmall.toString(), 1, ConfigManager.getInteger("Blocks.Ores", "Silver.drop")).func_71864_b("Silver ore extra small"));
		ores1_small.put("Silver", (BlockOre) new BlockOre(ConfigManager.getInteger("Blocks.Ores", "Silver.small"), ResourceManager.block_ore_silver_small.toString(), 2, ConfigManager.getInteger("Blocks.Ores", "Silver.drop")).func_71864_b("Silver ore small"));
		ores1_medium.put("Silver", (BlockOre) new BlockOre(ConfigManager.getInteger("Blocks.Ores", "Silver.medium"), ResourceManager.block_ore_silver_medium.toString(), 3, ConfigManager.getInteger("Blocks.Ores", "Silver.drop")).func_71864_b("Silver ore medium"));
		ores1_large.put("Silver", (BlockOre) new BlockOre(ConfigManager.getInteger("Blocks.Ores", "Silver.large"), ResourceManager.block_ore_silver_large.toString(), 4, ConfigManager.getInteger("Blocks.Ores", "Silver.drop")).func_71864_b("Silver ore large"));
		ores1_drop.put("Silver", (BlockOre) new BlockOre(ConfigManager.getInteger("Blocks.Ores", "Silver.drop"), ResourceManager.block_ore_silver_drop.toString(), 1, ConfigManager.getInteger("Blocks.Ores", "Silver.drop")).func_71864_b("Silver ore drop"));
				/**------------------------------------------------------*/
		/**Titanium ore**/
		ores1_extra_small.put("Titanium", (BlockOre) new BlockOre(ConfigManager.getInteger("Blocks.Ores", "Titanium.extra_small"), ResourceManager.block_ore_titanium_extrasmall.toString(), 1, ConfigManager.getInteger("Blocks.Ores", "Titanium.drop")).func_71864_b("Titanium ore extra small"));
		ores1_small.put("Titanium", (BlockOre) new BlockOre(ConfigManager.getInteger("Blocks.Ores", "Titanium.small"), ResourceManager.block_ore_titanium_small.toString(), 2, ConfigManager.getInteger("Blocks.Ores", "Titanium.drop")).func_71864_b("Titanium ore small"));
		ores1_medium.put("Titanium", (BlockOre) new BlockOre(ConfigManager.getInteger("Blocks.Ores", "Titanium.medium"), ResourceManager.block_ore_titanium_medium.toString(), 3, ConfigManager.getInteger("Blocks.Ores", "Titanium.drop")).func_71864_b("Titanium ore medium"));
		ores1_large.put("Titanium", (BlockOre) new BlockOre(ConfigManager.getInteger("Blocks.Ores", "Titanium.large"), ResourceManager.block_ore_titanium_large.toString(), 4, ConfigManager.getInteger("Blocks.Ores", "Titanium.drop")).func_71864_b("Titanium ore large"));
		// For Titanium, and Aluminium below, the drop block gets 4 as its third argument, while
		// the Copper and Silver drop blocks get 1.
		ores1_drop.put("Titanium", (BlockOre) new BlockOre(ConfigManager.getInteger("Blocks.Ores", "Titanium.drop"), ResourceManager.block_ore_titanium_drop.toString(), 4, ConfigManager.getInteger("Blocks.Ores", "Titanium.drop")).func_71864_b("Titanium ore drop"));
				/**------------------------------------------------------*/
		/**Aluminium ore**/
		ores1_extra_small.put("Aluminium", (BlockOre) new BlockOre(ConfigManager.getInteger("Blocks.Ores", "Aluminium.extra_small"), ResourceManager.block_ore_aluminium_extrasmall.toString(), 1, ConfigManager.getInteger("Blocks.Ores", "Aluminium.drop")).func_71864_b("Aluminium ore extra small"));
		ores1_small.put("Aluminium", (BlockOre) new BlockOre(ConfigManager.getInteger("Blocks.Ores", "Aluminium.small"), ResourceManager.block_ore_aluminium_small.toString(), 2, ConfigManager.getInteger("Blocks.Ores", "Aluminium.drop")).func_71864_b("Aluminium ore small"));
		ores1_medium.put("Aluminium", (BlockOre) new BlockOre(ConfigManager.getInteger("Blocks.Ores", "Aluminium.medium"), ResourceManager.block_ore_aluminium_medium.toString(), 3, ConfigManager.getInteger("Blocks.Ores", "Aluminium.drop")).func_71864_b("Aluminium ore medium"));
		ores1_large.put("Aluminium", (BlockOre) new BlockOre(ConfigManager.getInteger("Blocks.Ores", "Aluminium.large"), ResourceManager.block_ore_aluminium_large.toString(), 4, ConfigManager.getInteger("Blocks.Ores", "Aluminium.drop")).func_71864_b("Aluminium ore large"));
		ores1_drop.put("Aluminium", (BlockOre) new BlockOre(ConfigManager.getInteger("Blocks.Ores", "Aluminium.drop"), ResourceManager.block_ore_aluminium_drop.toString(), 4, ConfigManager.getInteger("Blocks.Ores", "Aluminium.drop")).func_71864_b("Aluminium ore drop"));
				/**------------------------------------------------------**/

		
		for (Entry<String, Class> te : ores_TEs.entrySet() )
		{
			// Registers each class under its map key, so TileEntityCrystalOre is named "Crystal
			// Ore" here.
			GameRegistry.registerTileEntity(te.getValue(), te.getKey());
		}
		for (Entry<String, BlockCrystal> ore : ores_crystal.entrySet() )//reg blocks from a loop
		{
			String key = ore.getKey();
			// Replaces the "cystal_*" name with the bare colour key, for example "Green". The
			// language pass near the end derives its text from func_71917_a after this call, so
			// this rename must run before that pass.
			ore.getValue().func_71864_b(ore.getKey());
			// The registry name is built from the key rather than from func_71917_a; for example,
			// key "Green" registers as "Crystal Green".
			GameRegistry.registerBlock(ore.getValue(), "Crystal "+key);
		}//------------------------------------
		//reg ore 1
		for (Entry<String, BlockOre> ore : ores1_extra_small.entrySet() )
		{
			GameRegistry.registerBlock(ore.getValue(), ore.getValue().func_71917_a().substring(5));//substring drops the "tile." prefix of the unlocalized name
		}
		// Each size map is registered in its own pass in the same way as the extra-small loop;
		// within a pass the order follows HashMap iteration.
		for (Entry<String, BlockOre> ore : ores1_small.entrySet() )
		{
			GameRegistry.registerBlock(ore.getValue(), ore.getValue().func_71917_a().substring(5));
		}
		for (Entry<String, BlockOre> ore : ores1_medium.entrySet() )
		{
			GameRegistry.registerBlock(ore.getValue(), ore.getValue().func_71917_a().substring(5));
		}
		for (Entry<String, BlockOre> ore : ores1_large.entrySet() )
		{
			GameRegistry.registerBlock(ore.getValue(), ore.getValue().func_71917_a().substring(5));
		}
		for (Entry<String, BlockOre> ore : ores1_drop.entrySet() )
		{
			GameRegistry.registerBlock(ore.getValue(), ore.getValue().func_71917_a().substring(5));
		}
		
		// Standalone blocks are registered one at a time, each under the string returned by its
		// func_71917_a with the first five characters dropped.
		GameRegistry.registerBlock(endorTreeLeaves															, endorTreeLeaves.func_71917_a().substring(5));
		GameRegistry.registerBlock(SandRock																	, SandRock.func_71917_a().substring(5));
		GameRegistry.registerBlock(MushroomLightYellow														, MushroomLightYellow.func_71917_a().substring(5));
		GameRegistry.registerBlock(MushroomLightPurple														, MushroomLightPurple.func_71917_a().substring(5));
		GameRegistry.registerBlock(MustafarRock																, MustafarRock.func_71917_a().substring(5));
		GameRegistry.registerBlock(BlockSAMS																, BlockSAMS.func_71917_a().substring(5));
		GameRegistry.registerBlock(Mud																		, Mud.func_71917_a().substring(5));
		GameRegistry.registerBlock(HollowPannel																, HollowPannel.func_71917_a().substring(5));
		GameRegistry.registerBlock(ScrapMetal																, ScrapMetal.func_71917_a().substring(5));
		GameRegistry.registerBlock(Holocron																	, Holocron.func_71917_a().substring(5));
		// Writes an ItemHolocron into Item.field_77698_e at the index equal to
		// Holocron.field_71990_ca. It follows registerBlock so that it is the last write to that
		// slot in this method. The constructor gets the id minus 256: block id 3000 passes 2744,
		// while the slot written is 3000.
		Item.field_77698_e[Holocron.field_71990_ca] = new ItemHolocron(Holocron.field_71990_ca - 256);
		
		//languaje reg
		//-------------------------
		LanguageRegistry.addName(endorTreeLeaves															, "Endor tree leaves");
		// Standalone blocks get fixed English display names, unlike the map blocks below, whose
		// display names reuse the strings built for registration.
		LanguageRegistry.addName(SandRock																	, "Sand rock");
		LanguageRegistry.addName(MushroomLightYellow														, "Light Yellow Mushroom");
		LanguageRegistry.addName(MushroomLightPurple														, "Light Purple Mushroom");
		LanguageRegistry.addName(MustafarRock																, "Mustafar vulcanic rock");
		LanguageRegistry.addName(Mud																		, "Mud");
		LanguageRegistry.addName(HollowPannel																, "Hollow pannel");
		LanguageRegistry.addName(ScrapMetal																	, "Scrap metal");
		LanguageRegistry.addName(Holocron																	, "Holocron");
		// Metalship display names reuse exactly the func_71917_a-minus-five string that registered
		// each block, so each block's registry name and display name match.
		for (Entry<String, Block> ore : metalship.entrySet() )
		{
		    Block  value = ore.getValue();
			LanguageRegistry.addName(value, value.func_71917_a().substring(5));
		}
		for (Entry<String, BlockCrystal> ore : ores_crystal.entrySet() )
		{
		    BlockCrystal  value = ore.getValue();
			// Because the registration loop renamed each crystal to its colour key, this reads
			// that renamed value back and prefixes "Crystal ", in step with the "Crystal "
			// registry names.
			LanguageRegistry.addName(value, "Crystal "+value.func_71917_a().substring(5));
		}
		//again same shit but for ores now
		for (Entry<String, BlockOre> ore : ores1_extra_small.entrySet() )
		{
		    // Ore display names reuse the registration string of each block, with one pass per
		    // size map as in the registration section.
		    BlockOre  value = ore.getValue();
			LanguageRegistry.addName(value, value.func_71917_a().substring(5));
		}
		//again same shit but for ores now
		for (Entry<String, BlockOre> ore : ores1_small.entrySet() )
		{
		    BlockOre  value = ore.getValue();
			LanguageRegistry.addName(value, value.func_71917_a().substring(5));
		}
		//again same shit but for ores now
		for (Entry<String, BlockOre> ore : ores1_medium.entrySet() )
		{
		    BlockOre  value = ore.getValue();
			LanguageRegistry.addName(value, value.func_71917_a().substring(5));
		}
		//again same shit but for ores now
		for (Entry<String, BlockOre> ore : ores1_large.entrySet() )
		{
		    BlockOre  value = ore.getValue();
			LanguageRegistry.addName(value, value.func_71917_a().substring(5));
		}//again same shit but for ores now
		for (Entry<String, BlockOre> ore : ores1_drop.entrySet() )
		{
		    BlockOre  value = ore.getValue();
			LanguageRegistry.addName(value, value.func_71917_a().substring(5));
		}
		
		// Ties each of these tile-entity classes to the fixed string given here; it runs last,
		// after every block has been registered.
		GameRegistry.registerTileEntity(TileEntitySAMS.class		, "SAMS");
		GameRegistry.registerTileEntity(TileEntityCrystalOre.class	, "CrystalOre");
		GameRegistry.registerTileEntity(TileEntityHolocron.class	, "Holocron");
		GameRegistry.registerTileEntity(TileEntitySmartStructure.class	, "SmartStructure");
	}

	/**
	 * Empty, as is loadClientOnly: no block work is split by side, so both the client and the
	 * dedicated server do everything in loadCommon.
	 */
	@Override
	public void loadDedicatedServerOnly() {}

	@Override
	public void loadClientOnly() {}
	
	/**Blocks***************************/
	public HashMap<String, Class> ores_TEs;//tes
	/**
	 * Crystal blocks keyed by colour name ("Green", "Red" and so on); null until loadCommon
	 * allocates it.
	 */
	public HashMap<String, BlockCrystal> ores_crystal;
	/**
	 * Rarity info keyed by the same colour names as ores_crystal.
	 */
	public HashMap<String, CrystalOreInfo> ores_crystal_info;
	/**------------------------------**/
	public HashMap<String, BlockOre> ores1_extra_small;
	/**
	 * Each size map is keyed by metal name: "Copper", "Silver", "Titanium" or "Aluminium".
	 */
	public HashMap<String, BlockOre> ores1_small;
	public HashMap<String, BlockOre> ores1_medium;
	public HashMap<String, BlockOre> ores1_large;
	/**
	 * One drop block per metal, whose id is the ".drop" config value also passed as the last
	 * argument to every size variant of that metal.
	 */
	public HashMap<String, BlockOre> ores1_drop;
	/**Other**/
	public  Block ScrapMetal;
	public  Block HollowPannel;
	public  Block Holocron;
	public  Block SandRock;
	public  Block UndestructibleSand;
	public  Block MushroomLightYellow;
	public  Block MushroomLightPurple;
	public  Block Mud;
	/**
	 * Allocated when the object is built rather than inside loadCommon, so its entries survive
	 * repeated loadCommon calls, and a repeated key replaces the earlier block.
	 */
	public  HashMap<String, Block> metalship = new HashMap<String, Block>();
	public  Block endorTreeLeaves;
	public  Block MustafarRock;
	/**
	 * The field name matches the class BlockSAMS. In loadCommon, new BlockSAMS(...) names the
	 * class, while BlockSAMS.func_71917_a() resolves to this field, since Java prefers a variable
	 * over a type with the same simple name.
	 */
	public  Block BlockSAMS;
	public  Block SmartStructureFakeBedRock;
	
	/**Static**/
	public static BlockManager getInstance()
	{
		// Returns the manager kept on StarwarsCommon.instance, so callers see the fields filled by
		// whichever loadCommon call ran on that object.
		return StarwarsCommon.instance.blockManager;
	}
}
