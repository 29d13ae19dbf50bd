/*
 * Pages through ShopItemList, showing one button per item on the current page along with the
 * player's credits. Ids 0, 1 and 2 are previous, next and leave. Item buttons start at id 4, so id
 * minus 4 is the item's position in the page's list. Buying only sends the page name and that
 * position. Credits are not changed locally.
 */
package com.Lorrivan.client.guis;

import com.Lorrivan.client.network.ClientPacketHandler;
import com.Lorrivan.common.entities.player.PlayerCustomProperties;
import com.Lorrivan.common.shop.ShopItem;
import com.Lorrivan.common.shop.ShopItemList;

import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.StatCollector;

/**
 * The virtual shop (gui 3): one page of ShopItemList at a time, a button per item. The server
 * checks the price, hands out the item and sends the wallet back.
 */
public class GuiVirtualShop extends GuiScreen {

	/**
	 * Index into ShopItemList.pages; it stays in range because of the wrap-around in func_73875_a.
	 */
	public int page = 0;

	@SuppressWarnings("unchecked")
	@Override
	public void func_73866_w_() {
		// Also runs on every page change, so the old page's buttons must go.
		this.field_73887_h.clear();
		int top = this.field_73881_g / 6;
		this.field_73887_h.add(new GuiButton(0, this.field_73880_f / 2 - 100, top - 30, 20, 20, "<"));
		this.field_73887_h.add(new GuiButton(1, this.field_73880_f / 2 + 80, top - 30, 20, 20, ">"));
		this.field_73887_h.add(new GuiButton(2, this.field_73880_f / 2 - 100, this.field_73881_g - 30, 200, 20, "Leave"));
		int credits = ((PlayerCustomProperties) this.field_73882_e.field_71439_g.getExtendedProperties("starwars_playerproperties")).credits;
		// The items of the page named by the current index; their list order gives the button ids.
		List<ShopItem> items = ShopItemList.getItemList(ShopItemList.pages[this.page]);
		for (int i = 0; i < items.size(); i++) {
			ShopItem shopItem = items.get(i);
			// The display name is looked up from the item's unlocalised name plus ".name".
			String name = StatCollector.func_74838_a(shopItem.item.func_77973_b().func_77658_a() + ".name");
			GuiButton button = new GuiButton(4 + i, this.field_73880_f / 2 - 100, top + i * 22, 200, 20, name + " - " + shopItem.cost + " credits");
			// Affordability is fixed when the page is built and changes only on the next init.
			button.field_73742_g = credits >= shopItem.cost;
			this.field_73887_h.add(button);
		}
	}

	@Override
	protected void func_73875_a(GuiButton btn) {
		if (btn.field_73741_f == 0 || btn.field_73741_f == 1) {
			// Going back adds pages.length - 1 instead of subtracting 1, which avoids a negative
			// modulo. With 3 pages, "<" on page 0 gives (0 + 2) % 3 = 2, and ">" on page 2 gives
			// 0.
			this.page = (this.page + (btn.field_73741_f == 0 ? ShopItemList.pages.length - 1 : 1)) % ShopItemList.pages.length;
			this.func_73866_w_();
		} else if (btn.field_73741_f == 2) {
			this.field_73882_e.func_71373_a(null);
		} else {
			// Any other id is an item button; id 6, for example, buys the item at position 2 of
			// this page.
			ClientPacketHandler.sendShop(ShopItemList.pages[this.page], btn.field_73741_f - 4);
		}
	}

	@Override
	public void func_73863_a(int i, int j, float f) {
		this.func_73873_v_();
		// Read on every frame, so a wallet update from the server shows without rebuilding the
		// screen.
		int credits = ((PlayerCustomProperties) this.field_73882_e.field_71439_g.getExtendedProperties("starwars_playerproperties")).credits;
		this.func_73732_a(this.field_73886_k, ShopItemList.pages[this.page], this.field_73880_f / 2, this.field_73881_g / 6 - 24, 0xFFFFFF);
		this.func_73732_a(this.field_73886_k, "Credits: " + credits, this.field_73880_f / 2, this.field_73881_g - 45, 0xFFFFFF);
		super.func_73863_a(i, j, f);
	}
}
