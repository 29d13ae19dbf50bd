/*
 * Shows the play menu: a left column of buttons over a layered background, leading to the
 * singleplayer screen, the multiplayer server browser, a direct connection to one fixed server, or
 * back to the screen that opened it. Init builds the buttons, the click handler routes each one by
 * its id, and drawing paints the skybox, gradients, highlight panels and logo before the
 * superclass draws the buttons on top.
 */
package com.Lorrivan.client.guis;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.multiplayer.GuiConnecting;
import net.minecraft.client.multiplayer.ServerData;

public class GuiCleanPlay extends GuiCleanScreen {

	protected GuiCleanScreen guiScreen;

	public GuiCleanPlay(GuiCleanScreen gui) {
		this.guiScreen = gui;
	}

	@Override
	public boolean func_73868_f() {
		return false;
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();

		// The list is cleared after the superclass init, so only the four buttons added below
		// remain, whatever the superclass put there.
		this.field_73887_h.clear();
		
		field_73887_h.add(new CleanButton(0, 10, 50, 80, 20, "Singleplayer", 2));
		field_73887_h.add(new CleanButton(1, 10, 80, 80, 20, "Multiplayer", 2));
		field_73887_h.add(new CleanButton(2, 10, 110, 80, 20, "Official Server", 2));
		// Back sits 30 pixels above the bottom edge and is placed again on every init, so a height
		// of 240 puts it at y 210.
		field_73887_h.add(new CleanButton(3, 10, field_73881_g-30, 80, 20, "Back", 2));

    }

	@Override
	protected void func_73875_a(GuiButton button) {
		switch(button.field_73741_f) {
		case 0:
			field_73882_e.func_71373_a(new GuiCleanSingleplayer(this));
			break;
		case 1:
			field_73882_e.func_71373_a(new GuiCleanMultiplayer(this));
			break;
		case 2:
			// The connection uses a ServerData built here rather than an entry from the saved
			// server list, and passes this screen as the one to return to.
			field_73882_e.func_71373_a(new GuiConnecting(this, field_73882_e, new ServerData("Official Server", "official-server.example")));
			break;
		case 3:
			// This screen's panoramaTimer is passed to the parent through setPanoramaTime, and the
			// screen that call returns is the one opened.
			field_73882_e.func_71373_a(guiScreen.setPanoramaTime(this.panoramaTimer));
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
