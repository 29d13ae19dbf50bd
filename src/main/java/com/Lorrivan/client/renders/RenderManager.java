/*
 * Binds renderers for the mod's entities, tile entities and items on the client. Only
 * loadClientOnly does any work. It maps each entity class to its own renderer instance through
 * FML's RenderingRegistry and binds two tile entity classes through ClientRegistry. It then
 * registers item renderers through MinecraftForgeClient for every item in ItemManager's
 * lightSabers and guns maps, plus two single entries. The other two methods are empty, so nothing
 * is registered unless loadClientOnly is called, and that call must come after ItemManager and
 * BlockManager are filled.
 */
package com.Lorrivan.client.renders;

import com.Lorrivan.common.ResourceManager;
import com.Lorrivan.common.blocks.BlockManager;
import com.Lorrivan.common.entities.EntitySWlaserbeam;
import com.Lorrivan.common.entities.EntitySWlightsaber;
import com.Lorrivan.common.entities.mobs.EntitySWB1battledroid;
import com.Lorrivan.common.entities.mobs.EntitySWanimal;
import com.Lorrivan.common.entities.mobs.EntitySWbantha;
import com.Lorrivan.common.entities.mobs.EntitySWcivilian;
import com.Lorrivan.common.entities.mobs.EntitySWcliffborerworm;
import com.Lorrivan.common.entities.mobs.EntitySWclonecommander;
import com.Lorrivan.common.entities.mobs.EntitySWclonesniper;
import com.Lorrivan.common.entities.mobs.EntitySWclonetrooper;
import com.Lorrivan.common.entities.mobs.EntitySWdewback;
import com.Lorrivan.common.entities.mobs.EntitySWdroidcommander;
import com.Lorrivan.common.entities.mobs.EntitySWdroideka;
import com.Lorrivan.common.entities.mobs.EntitySWdroidsniper;
import com.Lorrivan.common.entities.mobs.EntitySWeopie;
import com.Lorrivan.common.entities.mobs.EntitySWgamorreanGuard;
import com.Lorrivan.common.entities.mobs.EntitySWjabba;
import com.Lorrivan.common.entities.mobs.EntitySWjawa;
import com.Lorrivan.common.entities.mobs.EntitySWjedi;
import com.Lorrivan.common.entities.mobs.EntitySWkitfisto;
import com.Lorrivan.common.entities.mobs.EntitySWmagnaguard;
import com.Lorrivan.common.entities.mobs.EntitySWpilot;
import com.Lorrivan.common.entities.mobs.EntitySWsarlacc;
import com.Lorrivan.common.entities.mobs.EntitySWsarlaccTentacle;
import com.Lorrivan.common.entities.mobs.EntitySWsavageopress;
import com.Lorrivan.common.entities.mobs.EntitySWsith;
import com.Lorrivan.common.entities.mobs.EntitySWsmuggler;
import com.Lorrivan.common.entities.mobs.EntitySWspawnerspecialcharacter;
import com.Lorrivan.common.entities.mobs.EntitySWspawnersquadClone;
import com.Lorrivan.common.entities.mobs.EntitySWsuperdroid;
import com.Lorrivan.common.entities.mobs.EntitySWtusken;
import com.Lorrivan.common.entities.vehicles.EntitySWlandSpeeder;
import com.Lorrivan.common.entities.vehicles.EntitySWstaticCargoShip;
import com.Lorrivan.common.entities.vehicles.EntitySpeederBike;
import com.Lorrivan.common.interfaces.ICommonManager;
import com.Lorrivan.common.items.ItemManager;
import com.Lorrivan.common.items.weapons.ItemLightsaber;
import com.Lorrivan.common.tileentities.TileEntityCrystalOre;
import com.Lorrivan.common.tileentities.TileEntityHolocron;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;

import java.util.Map;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderEntity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraftforge.client.MinecraftForgeClient;

/**
 * Holds no state. Every renderer is created fresh when loadClientOnly runs.
 */
public class RenderManager implements ICommonManager {
	
	
	/**
	 * Each registry called here is a client-side one, so this method belongs to the client load
	 * phase only.
	 */
	public void loadClientOnly(){
		
		// Keyed by EntityPlayer itself. Minecraft looks up entity renderers by class and then by
		// superclass, so a player subclass without its own entry also gets RenderPlayerSW.
		RenderingRegistry.instance().registerEntityRenderingHandler(EntityPlayer.class, new RenderPlayerSW());
		
		//entities
		RenderingRegistry.instance().registerEntityRenderingHandler(EntitySWanimal.class, new RenderSWanimal(new ModelBiped(), 1));
		RenderingRegistry.instance().registerEntityRenderingHandler(EntitySWclonetrooper.class, new RenderSWclonetrooper(1));
		RenderingRegistry.instance().registerEntityRenderingHandler(EntitySWsith.class, new RenderSWsith());
		RenderingRegistry.instance().registerEntityRenderingHandler(EntitySWjedi.class, new RenderSWjedi());
		RenderingRegistry.instance().registerEntityRenderingHandler(EntitySWlaserbeam.class, new RenderSWlaserbeam());
		RenderingRegistry.instance().registerEntityRenderingHandler(EntitySWB1battledroid.class, new RenderSWdroid(1));
		RenderingRegistry.instance().registerEntityRenderingHandler(EntitySWdroidcommander.class, new RenderSWdroid(1));
		RenderingRegistry.instance().registerEntityRenderingHandler(EntitySWdroideka.class, new RenderSWdroideka(1));
		RenderingRegistry.instance().registerEntityRenderingHandler(EntitySWcivilian.class, new RenderSWcivilian());
		RenderingRegistry.instance().registerEntityRenderingHandler(EntitySWjabba.class, new RenderSWjabba(1));
		RenderingRegistry.instance().registerEntityRenderingHandler(EntitySWjawa.class, new RenderSWjawa(1));
		RenderingRegistry.instance().registerEntityRenderingHandler(EntitySWkitfisto.class, new RenderSWkitfisto());
		RenderingRegistry.instance().registerEntityRenderingHandler(EntitySWsuperdroid.class, new RenderSWsuperdroid());
		RenderingRegistry.instance().registerEntityRenderingHandler(EntitySWtusken.class, new RenderSWtusken(1));
		RenderingRegistry.instance().registerEntityRenderingHandler(EntitySWclonecommander.class, new RenderSWclonetrooper(1));
		RenderingRegistry.instance().registerEntityRenderingHandler(EntitySWlightsaber.class, new RenderSWlightsaber());
		RenderingRegistry.instance().registerEntityRenderingHandler(EntitySWgamorreanGuard.class, new RenderSWgamorreanGuard(1));
		RenderingRegistry.instance().registerEntityRenderingHandler(EntitySWclonesniper.class, new RenderSWclonetrooper(1.0F));
		RenderingRegistry.instance().registerEntityRenderingHandler(EntitySWdewback.class, new RenderSWdewback());
		// Both spawner classes use Minecraft's plain RenderEntity rather than a mod renderer.
		RenderingRegistry.instance().registerEntityRenderingHandler(EntitySWspawnersquadClone.class, new RenderEntity());
		RenderingRegistry.instance().registerEntityRenderingHandler(EntitySWdroidsniper.class, new RenderSWdroid(1));
		RenderingRegistry.instance().registerEntityRenderingHandler(EntitySWspawnerspecialcharacter.class, new RenderEntity());
		RenderingRegistry.instance().registerEntityRenderingHandler(EntitySWsavageopress.class, new RenderSWsith());
		RenderingRegistry.instance().registerEntityRenderingHandler(EntitySWmagnaguard.class, new RenderSWmagnaguard());
        RenderingRegistry.instance().registerEntityRenderingHandler(EntitySpeederBike.class, new RenderSWspeederbike());
		RenderingRegistry.instance().registerEntityRenderingHandler(EntitySWsarlacc.class, new RenderSWsarlacc(1.0F));
		// The texture is fixed when this renderer is built, so every sarlacc tentacle drawn
		// through it uses ResourceManager.tentacle_sarlacc_texture.
		RenderingRegistry.instance().registerEntityRenderingHandler(EntitySWsarlaccTentacle.class, new RenderSWtentacle(ResourceManager.tentacle_sarlacc_texture));
		RenderingRegistry.instance().registerEntityRenderingHandler(EntitySWbantha.class, new RenderSWbantha(1.0F));
		RenderingRegistry.instance().registerEntityRenderingHandler(EntitySWeopie.class, new RenderSWeopie(1.0F));
		RenderingRegistry.instance().registerEntityRenderingHandler(EntitySWcliffborerworm.class, new RenderSWcliffborerworm(1.0F));
		RenderingRegistry.instance().registerEntityRenderingHandler(EntitySWpilot.class, new RenderSWpilot(1.0F));
		RenderingRegistry.instance().registerEntityRenderingHandler(EntitySWstaticCargoShip.class, new RenderSWebonHawk());
		RenderingRegistry.instance().registerEntityRenderingHandler(EntitySWsmuggler.class, new RenderSWsmuggler());		
		RenderingRegistry.instance().registerEntityRenderingHandler(EntitySWlandSpeeder.class, new RenderSWlandSpeeder());

		
		// Tile entity renderers are bound per class, with one shared instance for all tiles of
		// that type.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityCrystalOre.class, new TileEntitySpecialRendererCrystalOre());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityHolocron.class, new TileEntitySpecialRendererHolocron());
		// ItemManager's lightSabers and guns maps must already be filled before this runs. An
		// empty map registers no item renderers and does not fail. Each item gets its own renderer
		// instance, keyed by its field_77779_bT.
		for (Map.Entry<String, ItemLightsaber> entry : ItemManager.getInstance().lightSabers.entrySet()) {
			// Only map values are used and the String keys are never read. ItemLightsaber values
			// are widened to Item here.
			Item value = entry.getValue();
			MinecraftForgeClient.registerItemRenderer(value.field_77779_bT, new LightsaberSpecialRenderer());
		}
		
		// The guns map is handled the same way, with a new GunSpecialRenderer for each item.
		for (Map.Entry<String, Item> entry : ItemManager.getInstance().guns.entrySet()) {
			Item value = entry.getValue();
			MinecraftForgeClient.registerItemRenderer(value.field_77779_bT, new GunSpecialRenderer());
		}
		// MagnaguardStaff and Holocron are single fields rather than map entries. Each must be
		// non-null here, because reading its ID field on null throws a NullPointerException.
		MinecraftForgeClient.registerItemRenderer(ItemManager.getInstance().MagnaguardStaff.field_77779_bT, new MagnaguardStaffSpecialRenderer());
		// The key here is the block's field_71990_ca rather than an item's field_77779_bT,
		// registered into the same item-renderer table.
		MinecraftForgeClient.registerItemRenderer(BlockManager.getInstance().Holocron.field_71990_ca, new HolocronSpecialRenderer());
	}

	/**
	 * Both remaining methods are empty, so on a dedicated server or in the common phase this
	 * manager registers nothing.
	 */
	public void loadDedicatedServerOnly() {}

	public void loadCommon() {}
}
