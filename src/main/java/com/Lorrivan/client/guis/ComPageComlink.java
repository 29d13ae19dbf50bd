/*
 * Shows the player's credits and one button that calls a pilot for EntitySWpilot.callPrice. The
 * button is disabled at init when the player has too little. A click checks the price again, sends
 * a comlink request, takes the credits locally and closes the screen.
 */
package com.Lorrivan.client.guis;

import com.Lorrivan.client.network.ClientPacketHandler;
import com.Lorrivan.common.entities.mobs.EntitySWpilot;
import com.Lorrivan.common.entities.player.PlayerCustomProperties;

import net.minecraft.client.gui.GuiButton;

/**
 * Calls a pilot, who lands next to the player, for a price.
 */
public class ComPageComlink extends ComPage {

	@SuppressWarnings("unchecked")
	@Override
	public void init(GuiCommunicator gui) {
		GuiButton button = new GuiButton(4, gui.field_73880_f / 2 - 100, gui.field_73881_g / 6 + 40, 200, 20, "Call a pilot (" + EntitySWpilot.callPrice + " credits)");
		// Checked only when the page is built, so a later change in credits leaves the button as
		// it was.
		button.field_73742_g = getProperties(gui).credits >= EntitySWpilot.callPrice;
		gui.getButtonList().add(button);
	}

	@Override
	public void draw(GuiCommunicator gui, int i, int j, float f) {
		gui.getFontRenderer().func_78276_b("Credits: " + getProperties(gui).credits, gui.field_73880_f / 2 - 100, gui.field_73881_g / 6 + 10, 0xFFFFFF);
	}

	@Override
	public void onButtonClicked(GuiCommunicator gui, GuiButton btn) {
		PlayerCustomProperties ExtPropPlayer = getProperties(gui);
		// Id 4 is this page's only button; the credit check is repeated because the enabled flag
		// may be stale.
		if (btn.field_73741_f == 4 && ExtPropPlayer.credits >= EntitySWpilot.callPrice) {
			ClientPacketHandler.sendComlink(1, EntitySWpilot.callPrice); // 1: a pilot
			// Deducted on the client straight after the request, so the shown balance drops at
			// once.
			ExtPropPlayer.credits -= EntitySWpilot.callPrice;
			// Passing null closes the Communicator.
			gui.field_73882_e.func_71373_a(null);
		}
	}
}
