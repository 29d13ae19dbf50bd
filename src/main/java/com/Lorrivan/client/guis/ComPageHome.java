/*
 * Shows the player's faction, level, credits and spendable points, with one row per power. The
 * rows are built in the playerPowers map's iteration order, and init, draw and onButtonClicked all
 * rely on that same order. Button id 4 + k belongs to the k-th power. A click sends an upgrade
 * request, then raises the level and lowers the points locally.
 */
package com.Lorrivan.client.guis;

import com.Lorrivan.client.network.ClientPacketHandler;
import com.Lorrivan.common.entities.player.PlayerCustomProperties;
import com.Lorrivan.common.enums.Factions;
import com.Lorrivan.common.powers.PlayerPower;
import com.Lorrivan.common.powers.Powers;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;

/**
 * The player's faction, level, credits and points, and his powers, each with a button that
 * spends a point on it.
 */
public class ComPageHome extends ComPage {

	@SuppressWarnings("unchecked")
	@Override
	public void init(GuiCommunicator gui) {
		PlayerCustomProperties ExtPropPlayer = getProperties(gui);
		for (int k = 0; k < ExtPropPlayer.playerPowers.size(); k++) {
			// Id 4 + k maps back to the power through getPlayerPowerFromMapViaIndex(id - 4); for
			// example, the third power gets id 6, which maps to index 2. Rows are 22 pixels apart,
			// matching the text lines in draw.
			GuiButton button = new GuiButton(4 + k, gui.field_73880_f / 2 + 80, gui.field_73881_g / 6 + 60 + k * 22, 20, 20, "+");
			// "+" is disabled for every power once no points are left.
			button.field_73742_g = ExtPropPlayer.spendablePoints > 0;
			gui.getButtonList().add(button);
		}
	}

	@Override
	public void draw(GuiCommunicator gui, int i, int j, float f) {
		PlayerCustomProperties ExtPropPlayer = getProperties(gui);
		FontRenderer font = gui.getFontRenderer();
		int left = gui.field_73880_f / 2 - 200;
		int top = gui.field_73881_g / 6;
		String faction = "None";
		for (Factions factions : Factions.values()) {
			// The loop has no break, so the last enum entry with a matching Id wins; with no match
			// the text stays "None".
			if (factions.Id == ExtPropPlayer.faction) faction = factions.name();
		}
		font.func_78276_b("Faction: " + faction, left, top, 0xFFFFFF);
		font.func_78276_b("Level: " + ExtPropPlayer.level, left, top + 12, 0xFFFFFF);
		font.func_78276_b("Credits: " + ExtPropPlayer.credits, left, top + 24, 0xFFFFFF);
		font.func_78276_b("Points: " + ExtPropPlayer.spendablePoints, left, top + 36, 0xFFFFFF);
		int k = 0;
		for (PlayerPower playerPower : ExtPropPlayer.playerPowers.values()) {
			font.func_78276_b(Powers.getPowerFromGlobalID(playerPower.powerID).name + "  level " + playerPower.level, left, top + 66 + k * 22, 0xFFFFFF);
			k++;
		}
	}

	@Override
	public void onButtonClicked(GuiCommunicator gui, GuiButton btn) {
		PlayerCustomProperties ExtPropPlayer = getProperties(gui);
		// Ids 0 to 3 belong to the menu bar, and clicks are ignored when no point is left to
		// spend.
		if (btn.field_73741_f < 4 || ExtPropPlayer.spendablePoints <= 0) return;
		PlayerPower playerPower = PlayerPower.getPlayerPowerFromMapViaIndex(ExtPropPlayer.playerPowers, btn.field_73741_f - 4);
		if (playerPower == null) return;
		// the server raises the level and takes the point; the client does the same
		ClientPacketHandler.sendUpgradePower(playerPower.powerID);
		playerPower.level++;
		ExtPropPlayer.spendablePoints--;
		// Re-runs the screen's init after the change to points and level.
		gui.func_73866_w_();
	}
}
