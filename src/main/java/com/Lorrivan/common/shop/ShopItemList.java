package com.Lorrivan.common.shop;

import com.Lorrivan.common.items.ItemManager;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * The virtual shop's pages. A purchase is the page name and the item's index on it.
 */
public class ShopItemList
{
	public static final String[] pages = {"Weapons", "Lightsabers", "Items"};

	/**
	 * Builds the page afresh, so each purchase hands out a stack of its own. An unknown page is
	 * empty.
	 */
	public static List<ShopItem> getItemList(String page)
	{
		ItemManager items = ItemManager.getInstance();
		List<ShopItem> list = new ArrayList<ShopItem>();
		if (page.equals("Weapons"))
		{
			add(list, 300, items.guns.get("Pistol_SE14"));
			add(list, 350, items.guns.get("Pistol_DX13"));
			add(list, 400, items.guns.get("Pistol_DC15s"));
			add(list, 600, items.guns.get("Blaster_E5"));
			add(list, 700, items.guns.get("Blaster_DC15A"));
			add(list, 700, items.guns.get("Carabine_DC15s"));
			add(list, 1200, items.guns.get("Sniper_DC15x"));
			add(list, 2000, items.Rocketlauncher);
		}
		else if (page.equals("Lightsabers"))
		{
			add(list, 1500, items.lightSabers.get("ls_stnd_single_blue_off"));
			add(list, 1500, items.lightSabers.get("ls_stnd_single_green_off"));
			add(list, 1500, items.lightSabers.get("ls_stnd_single_red_off"));
			add(list, 3000, items.lightSabers.get("ls_stnd_double_red_off"));
		}
		else if (page.equals("Items"))
		{
			add(list, 50, items.Bacta_health_small);
			add(list, 100, items.Communicator);
			add(list, 400, items.armors.get("Clone_Helmet"));
			add(list, 600, items.armors.get("Clone_Chest"));
			add(list, 500, items.armors.get("Clone_Legs"));
			add(list, 300, items.armors.get("Clone_Boots"));
		}
		return list;
	}

	private static void add(List<ShopItem> list, int cost, Item item)
	{
		list.add(new ShopItem(cost, new ItemStack(item, 1, 0)));
	}
}
