/*
 * Shows the singleplayer menu: buttons that open the game's world list or world creation screen,
 * and a Back button that returns to the screen that opened this one. Init rebuilds the buttons,
 * the click handler switches screens by button id, and drawing paints the skybox, gradients,
 * highlight panels and logo before the superclass draws the buttons.
 */
package com.Lorrivan.client.guis;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiCreateWorld;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiSelectWorld;

public class GuiCleanSingleplayer extends GuiCleanScreen {

	/**
	 * Held as a plain GuiScreen, so any screen can open this one, and Back reopens that same
	 * object.
	 */
	protected GuiScreen guiScreen;
	
	public GuiCleanSingleplayer(GuiScreen gui) {
		this.guiScreen = gui;
	}

	@Override
	public boolean func_73868_f() {
		return false;
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();

		// Clearing after the superclass init leaves only the buttons added below.
		this.field_73887_h.clear();
		
		field_73887_h.add(new CleanButton(0, 10, 50, 80, 20, "Play", 2));
		field_73887_h.add(new CleanButton(1, 10, 80, 80, 20, "Create World", 2));

		// Rename, Delete and Re-Create all use id 2: each opens the game's world list, where the
		// world is picked.
		field_73887_h.add(new CleanButton(2, 10, 110, 40, 20, "Rename", 2));
		// Rename spans x 10 to 50 and Delete starts at x 55, leaving a 5-pixel gap on the shared
		// row at y 110.
		field_73887_h.add(new CleanButton(2, 55, 110, 35, 20, "Delete", 2));
		field_73887_h.add(new CleanButton(2, 10, 140, 80, 20, "Re-Create", 2));
		
		field_73887_h.add(new CleanButton(3, 10, field_73881_g-30, 80, 20, "Back", 2));
    	
    }

	@Override
	protected void func_73875_a(GuiButton button) {
		switch(button.field_73741_f) {
		case 0:
			// Play opens the same world list as the id 2 buttons, so those four buttons reach the
			// same screen.
			field_73882_e.func_71373_a(new GuiSelectWorld(this));
			break;
		case 1:
			field_73882_e.func_71373_a(new GuiCreateWorld(this));
			break;
		case 2:
			field_73882_e.func_71373_a(new GuiSelectWorld(this));
			break;
		case 3:
			// Unlike the play menu, Back here hands over no panorama timer and reopens the stored
			// screen as it is.
			field_73882_e.func_71373_a(guiScreen);
			break;
		default:
			System.out.println("Unknown Button Clicked. ID "+button.field_73741_f);
		}

	}

	@Override
	public void func_73863_a(int i, int j, float f) {
		this.renderSkybox(i, j, f);
				
		func_73733_a(0, 0, this.field_73880_f, this.field_73881_g, -2130706433, 16777215);
		func_73733_a(0, 0, this.field_73880_f, this.field_73881_g, 0x00000000, 0x80000000);
		
		//draw highlights
		drawRectOpacity(100, 0, this.field_73880_f-100, this.field_73881_g, 0.50F, 2);
		drawRectOpacity(0, 0, 100, this.field_73881_g, 1F, 2);
		
		this.drawMCLogo(20, 20, 0.50F);
		
		
		super.func_73863_a(i, j, f);
	}

}
