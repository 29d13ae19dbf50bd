/*
 * Lets a player pick one of five playable factions. Button ids are indexes into the playable
 * array. A click stores the faction locally, resets the power index and rebuilds the power list
 * for that faction. It then sends main player data 0 to the server and closes the screen.
 */
package com.Lorrivan.client.guis;

import com.Lorrivan.client.network.ClientPacketHandler;
import com.Lorrivan.common.entities.player.PlayerCustomProperties;
import com.Lorrivan.common.enums.Factions;
import com.Lorrivan.common.powers.PlayerPower;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/**
 * Shown when a player without a faction joins: one button per playable faction. The choice goes
 * to the server as main player data 0.
 */
public class GuiFactionChoice extends GuiScreen {

	/**
	 * The order sets both the button order and the meaning of each button id.
	 */
	private static final Factions[] playable = {Factions.Jedi, Factions.Sith, Factions.Clone, Factions.Droid, Factions.Hunter};

	@SuppressWarnings("unchecked")
	@Override
	public void func_73866_w_() {
		// Cleared first, so calling init again, for example on a resize, does not stack duplicate
		// buttons.
		this.field_73887_h.clear();
		for (int i = 0; i < playable.length; i++) {
			this.field_73887_h.add(new GuiButton(i, this.field_73880_f / 2 - 100, this.field_73881_g / 4 + i * 24, 200, 20, playable[i].name()));
		}
	}

	@Override
	protected void func_73875_a(GuiButton btn) {
		PlayerCustomProperties ExtPropPlayer = (PlayerCustomProperties) this.field_73882_e.field_71439_g.getExtendedProperties("starwars_playerproperties");
		// The faction Id, not the array index, is what is stored and sent.
		ExtPropPlayer.faction = playable[btn.field_73741_f].Id;
		ExtPropPlayer.currentPowerIndex = 0;
		// Must come after the faction is set, since the power list is built from it.
		PlayerPower.setPowersListForPlayer(this.field_73882_e.field_71439_g);
		// Data id 0 writes faction, exp, spendable points and credits.
		ClientPacketHandler.sendMainPlayerData(0, false);
		this.field_73882_e.func_71373_a(null);
	}

	@Override
	public void func_73863_a(int i, int j, float f) {
		this.func_73873_v_();
		this.func_73732_a(this.field_73886_k, "Choose your faction", this.field_73880_f / 2, this.field_73881_g / 4 - 20, 0xFFFFFF);
		super.func_73863_a(i, j, f);
	}
}
