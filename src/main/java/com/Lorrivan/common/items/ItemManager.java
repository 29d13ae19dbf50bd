/*
 * Builds and names every item of the mod on both sides. That means four sabers per colour (single
 * and double, each on and off), twelve guns, four pieces for each of four armour sets, and four
 * lone items. Every id is read from ConfigManager. setup gives each item its unlocalized name,
 * texture, creative tab and English name. The three maps are created in loadCommon and are null
 * before it runs, while the side-only loads do nothing. Other code reaches the instance through
 * getInstance; EntitySWmob, for example, looks up a thrown saber by its key.
 */
package com.Lorrivan.common.items;

import com.Lorrivan.common.ConfigManager;
import com.Lorrivan.common.ResourceManager;
import com.Lorrivan.common.StarwarsCommon;
import com.Lorrivan.common.creativetabs.CreativeTabsManager;
import com.Lorrivan.common.enums.WieldingWeapons;
import com.Lorrivan.common.interfaces.ICommonManager;
import com.Lorrivan.common.items.armors.ItemSWarmor;
import com.Lorrivan.common.items.weapons.ItemLightsaber;
import com.Lorrivan.common.items.weapons.guns.ItemGun;

import cpw.mods.fml.common.registry.LanguageRegistry;

import java.util.HashMap;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/**
 * Creates every item from the ids read by ConfigManager under "Items" and adds English names.
 */
public class ItemManager implements ICommonManager
{
	/**
	 * The seven colours yield 28 saber items in all.
	 */
	private static final String[] saberColours = {"Grey", "Blue", "Green", "Purple", "Red", "White", "Yellow"};
	/**
	 * Clone and Clone_brown start with "Clone", so they are the sets whose helmets get the HUD
	 * texture.
	 */
	private static final String[] armourSets = {"Clone", "HothRebel", "Clone_brown", "Jedi_kaminoan"};
	/**
	 * The index is the armour type passed to ItemSWarmor, from 0 for the helmet to 3 for the
	 * boots.
	 */
	private static final String[] armourPieces = {"Helmet", "Chest", "Legs", "Boots"};

	@Override
	public void loadCommon()
	{
		// The maps are assigned here rather than where they are declared, so any lookup before
		// loadCommon finds null.
		this.lightSabers = new HashMap<String, ItemLightsaber>();
		this.guns = new HashMap<String, Item>();
		this.armors = new HashMap<String, ItemSWarmor>();

		for (String colour : saberColours)
		{
			this.addLightsaber(colour, false);
			this.addLightsaber(colour, true);
		}

		this.addGun("Blaster_XRC", WieldingWeapons.Blaster.Id, 1F, null);
		this.addGun("Blaster_AVR", WieldingWeapons.Blaster.Id, 1F, null);
		this.addGun("TuskenCycler", WieldingWeapons.Blaster.Id, 1F, null);
		this.addGun("Pistol_DC15s", WieldingWeapons.Pistol_Heavy.Id, 1F, null);
		// The sniper zooms four times and shows its scope while aiming.
		this.addGun("Sniper_DC15x", WieldingWeapons.Blaster.Id, 4F, ResourceManager.scope_sniper_texture);
		this.addGun("Pistol_SE14", WieldingWeapons.Pistol_Light.Id, 1F, null);
		this.addGun("Blaster_E5", WieldingWeapons.Blaster.Id, 1F, null);
		this.addGun("Carabine_SFORrepublic", WieldingWeapons.Blaster.Id, 1F, null);
		this.addGun("Carabine_laser", WieldingWeapons.Blaster.Id, 1F, null);
		this.addGun("Carabine_DC15s", WieldingWeapons.Blaster.Id, 1F, null);
		this.addGun("Pistol_DX13", WieldingWeapons.Pistol_Light.Id, 1F, null);
		this.addGun("Blaster_DC15A", WieldingWeapons.Blaster.Id, 1F, null);

		for (String set : armourSets)
		{
			for (int type = 0; type < armourPieces.length; type++)
			{
				// Example: set Clone_brown with type 0 gives Clone_brown_Helmet, read from
				// Items.Armours and shown as "Clone brown Helmet".
				String name = set + "_" + armourPieces[type];
				// Only the clone helmets show a HUD.
				ResourceLocation hud = (type == 0 && set.startsWith("Clone")) ? ResourceManager.hud_clone_helmet_texture : null;
				ItemSWarmor armour = new ItemSWarmor(ConfigManager.getInteger("Items.Armours", name), type, hud);
				// setup returns the same object it was given, typed as Item, so the cast back to
				// ItemSWarmor holds.
				this.armors.put(name, (ItemSWarmor) this.setup(armour, name, name.replace('_', ' '), CreativeTabsManager.ItemsTab));
			}
		}

		// These four items are kept in their own fields instead of a map, and each has a config
		// key different from its English name.
		this.Bacta_health_small = this.setup(new Item(ConfigManager.getInteger("Items", "Bacta_Health_Small")), "Bacta_Health_Small", "Small bacta health pack", CreativeTabsManager.ItemsTab);
		this.MagnaguardStaff = this.setup(new Item(ConfigManager.getInteger("Items", "Magnaguard_Staff")), "Magnaguard_Staff", "Magnaguard staff", CreativeTabsManager.ItemsTab);
		this.Communicator = this.setup(new ItemCommunicator(ConfigManager.getInteger("Items", "Communicator")), "Communicator", "Communicator", CreativeTabsManager.ItemsTab);
		this.Rocketlauncher = this.setup(new ItemRocketlauncher(ConfigManager.getInteger("Items", "Rocketlauncher")), "Rocketlauncher", "Rocket launcher", CreativeTabsManager.ItemsTab);
	}

	/**
	 * Makes the on and off saber of one colour, keyed ls_stnd_<single|double>_<colour>_<on|off>,
	 * and links each to the other.
	 */
	private void addLightsaber(String colour, boolean isDouble)
	{
		String area = isDouble ? "Items.Lightsabers.Double" : "Items.Lightsabers.Single";
		// Example: Blue, single gives ls_stnd_single_blue, stored as ls_stnd_single_blue_on and
		// ls_stnd_single_blue_off; the on key is the saberName EntitySWjedi uses.
		String key = "ls_stnd_" + (isDouble ? "double_" : "single_") + colour.toLowerCase();
		String name = colour + (isDouble ? " double lightsaber" : " lightsaber");
		// The config keys look like Stnd.Blue.on and Stnd.Blue.off, under Items.Lightsabers.Single
		// or Items.Lightsabers.Double.
		ItemLightsaber on = new ItemLightsaber(ConfigManager.getInteger(area, "Stnd." + colour + ".on"), isDouble);
		ItemLightsaber off = new ItemLightsaber(ConfigManager.getInteger(area, "Stnd." + colour + ".off"), isDouble);
		// The two forms point at each other, so either one can reach its twin.
		on.twin = off;
		off.twin = on;
		// On and off sabers go to separate creative tabs.
		this.lightSabers.put(key + "_on", (ItemLightsaber) this.setup(on, key + "_on", name + " (on)", CreativeTabsManager.LightsabersOnTab));
		this.lightSabers.put(key + "_off", (ItemLightsaber) this.setup(off, key + "_off", name + " (off)", CreativeTabsManager.LightsabersOffTab));
	}

	private void addGun(String name, int wielding, float scope, ResourceLocation scopeTexture)
	{
		// The config key is the gun's name under Items. A scope of 1 means no zoom, and every gun
		// except the sniper passes a null scope texture.
		ItemGun gun = new ItemGun(ConfigManager.getInteger("Items", name), wielding, scope, scopeTexture);
		// The English name swaps underscores for spaces, so Pistol_DC15s becomes "Pistol DC15s".
		this.guns.put(name, this.setup(gun, name, name.replace('_', ' '), CreativeTabsManager.WeaponsTab));
	}

	/**
	 * Names the item (texture "starwars:" + the name in lower case), puts it in its tab and adds
	 * its English name.
	 */
	private Item setup(Item item, String name, String englishName, CreativeTabs tab)
	{
		item.func_77655_b(name);
		// The texture name is the lower-cased item name, so Blaster_XRC becomes
		// starwars:blaster_xrc.
		item.func_111206_d("starwars:" + name.toLowerCase());
		item.func_77637_a(tab);
		// FML's LanguageRegistry gives the item this English display name.
		LanguageRegistry.addName(item, englishName);
		return item;
	}

	@Override
	public void loadDedicatedServerOnly() {}

	@Override
	public void loadClientOnly() {}

	/**
	 * Keys ls_stnd_single_<colour>_<on|off> and ls_stnd_double_<colour>_<on|off>, colour in lower
	 * case.
	 */
	public HashMap<String, ItemLightsaber> lightSabers;
	/**
	 * Keyed by the guns' config names, e.g. "Blaster_XRC".
	 */
	public HashMap<String, Item> guns;
	/**
	 * Keyed by the armours' config names, e.g. "Clone_Helmet".
	 */
	public HashMap<String, ItemSWarmor> armors;
	public Item Bacta_health_small;
	public Item MagnaguardStaff;
	public Item Communicator;
	public Item Rocketlauncher;

	public static ItemManager getInstance()
	{
		// Reads the field on StarwarsCommon.instance on every call instead of keeping a copy.
		return StarwarsCommon.instance.itemManager;
	}
}
