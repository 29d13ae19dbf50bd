package com.Lorrivan.client.guis;

import com.Lorrivan.common.entities.player.PlayerCustomProperties;

import net.minecraft.client.gui.GuiButton;

/**
 * One tab of the Communicator: adds its buttons (ids above 3, the menu bar has 0 to 3), draws
 * its content and reacts to its buttons.
 */
public abstract class ComPage {

	public abstract void init(GuiCommunicator gui);

	public abstract void draw(GuiCommunicator gui, int i, int j, float f);

	public abstract void onButtonClicked(GuiCommunicator gui, GuiButton btn);

	protected static PlayerCustomProperties getProperties(GuiCommunicator gui) {
		return (PlayerCustomProperties) gui.field_73882_e.field_71439_g.getExtendedProperties("starwars_playerproperties");
	}
}
