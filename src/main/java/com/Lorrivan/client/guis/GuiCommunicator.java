/*
 * Hosts a page-based panel: a menu bar of four buttons is shared by every page, while the current
 * ComPage adds its own controls on init, draws itself, and sees each click before the menu bar
 * does. The page falls back to ComPageHome whenever it is null, at init and at draw time.
 * Switching pages runs init again, which rebuilds the whole button list.
 */
package com.Lorrivan.client.guis;

import com.Lorrivan.common.StarwarsCommon;

import cpw.mods.fml.client.FMLClientHandler;

import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class GuiCommunicator extends GuiScreen {

	/**
	 * Stays null until the first init or draw, which both create a ComPageHome.
	 */
	public ComPage page = null;
	
	@SuppressWarnings("unchecked")
	@Override
	public void func_73866_w_() {
		// Clearing before re-adding means a repeated init rebuilds the list instead of stacking
		// copies, and the menu-bar buttons always come first.
		this.field_73887_h.clear();
		
		this.initMenuBar();
		
		if (page == null) page = new ComPageHome();
		page.init(this);
		
	}

	/**
	 * The page handles each click first; button ids 0 to 3 are then read as menu-bar actions, no
	 * matter which page added the button.
	 */
	protected void func_73875_a(GuiButton btn) {
		page.onButtonClicked(this, btn);
		handleMenuBarButtons(btn);
	}

	@Override
	public void func_73863_a(int i, int j, float f) {
		func_73873_v_();
        func_73871_c(0);
        if (page == null) page = new ComPageHome();
		page.draw(this, i, j, f);
		
		super.func_73863_a(i, j, f);
	}
	
	@SuppressWarnings("unchecked")
	public void initMenuBar() {
		// Buttons 100 wide with 2-pixel gaps span x from width/2-202 to width/2+204; a 480-wide
		// screen gives x 38, 140, 242 and 344, and a height of 240 gives y 10.
		this.field_73887_h.add(new GuiButton(0, this.field_73880_f / 2 - 202, this.field_73881_g / 6 - 30, 100, 20, "Home"));
		this.field_73887_h.add(new GuiButton(1, this.field_73880_f / 2 - 100, this.field_73881_g / 6 - 30, 100, 20, "Comlink"));
		this.field_73887_h.add(new GuiButton(2, this.field_73880_f / 2 + 2, this.field_73881_g / 6 - 30, 100, 20, "Virtual Shop"));
		this.field_73887_h.add(new GuiButton(3, this.field_73880_f / 2 + 104, this.field_73881_g / 6 - 30, 100, 20, "Leave"));
	}
	
	public void handleMenuBarButtons(GuiButton btn) {
		switch (btn.field_73741_f) {
		case 0:
			this.page = new ComPageHome();
			this.func_73866_w_();
			break;
		case 1:
			this.page = new ComPageComlink();
			// The init call that follows clears the list and calls page.init again, so this page's
			// init runs twice on each switch.
			page.init(this);
			this.func_73866_w_();
			break;
		case 2:
			// Ids 3 and -1 go to openGui with the player's world and zero coordinates, and the
			// handler registered for StarwarsCommon.instance decides which screen each id opens.
			FMLClientHandler.instance().getClient().field_71439_g.openGui(StarwarsCommon.instance, 3, FMLClientHandler.instance().getClient().field_71439_g.field_70170_p, 0, 0, 0);
			break;
		case 3:
			FMLClientHandler.instance().getClient().field_71439_g.openGui(StarwarsCommon.instance, -1, FMLClientHandler.instance().getClient().field_71439_g.field_70170_p, 0, 0, 0);
			break;
		}
	}
	
	@Override
	public boolean func_73868_f() {
		return false;
	}
	
	@SuppressWarnings("rawtypes")
	public List getButtonList() {
		return this.field_73887_h;
	}

	public FontRenderer getFontRenderer() {
		return this.field_73886_k;
	}
}
