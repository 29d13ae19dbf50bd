/*
 * Lists every planet except UNKNOWN and the player's current dimension as a travel button. All
 * buttons are enabled only when the player can pay EntitySWpilot.travelPrice. A click sends the
 * pilot's entity id, the target dimension and the price to the server, deducts the price locally
 * and closes the screen.
 */
package com.Lorrivan.client.guis;

import com.Lorrivan.client.network.ClientPacketHandler;
import com.Lorrivan.common.entities.mobs.EntitySWpilot;
import com.Lorrivan.common.entities.player.PlayerCustomProperties;
import com.Lorrivan.common.worlds.Worlds;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;

/**
 * The pilot's travel screen (gui 2): a button per planet other than the current one. The pilot
 * flies off with the player, who pays the price.
 */
public class GuiTravel extends GuiScreen {

	// the pilot who was clicked: he flies off with the player
	public final int pilotID;

	/**
	 * pilotID is the entity id of the clicked pilot; it is sent back to the server unchanged.
	 */
	public GuiTravel(int pilotID) {
		this.pilotID = pilotID;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void func_73866_w_() {
		this.field_73887_h.clear();
		EntityPlayer player = this.field_73882_e.field_71439_g;
		// Computed once per init, so every planet button shares the same enabled state.
		boolean canPay = ((PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties")).credits >= EntitySWpilot.travelPrice;
		int i = 0;
		for (Worlds world : Worlds.values()) {
			// field_76574_g is the dimension id of the player's current world.
			if (world == Worlds.UNKNOWN || world.dimensionID == player.field_70170_p.field_73011_w.field_76574_g) continue;
			// The id is the enum ordinal, so a click maps back through Worlds.values(), while the
			// row uses i, which leaves no gaps. For example, if ordinal 1 is skipped, ordinal 2
			// still sits in the second row but keeps id 2.
			GuiButton button = new GuiButton(world.ordinal(), this.field_73880_f / 2 - 100, this.field_73881_g / 4 + i * 24, 200, 20, world.name() + " - " + EntitySWpilot.travelPrice + " credits");
			button.field_73742_g = canPay;
			this.field_73887_h.add(button);
			i++;
		}
	}

	@Override
	protected void func_73875_a(GuiButton btn) {
		PlayerCustomProperties ExtPropPlayer = (PlayerCustomProperties) this.field_73882_e.field_71439_g.getExtendedProperties("starwars_playerproperties");
		// The dimension id is read from the enum entry the button stands for.
		ClientPacketHandler.sendTravel(this.pilotID, Worlds.values()[btn.field_73741_f].dimensionID, EntitySWpilot.travelPrice);
		// Taken locally at once; the server receives the same price in the packet.
		ExtPropPlayer.credits -= EntitySWpilot.travelPrice;
		this.field_73882_e.func_71373_a(null);
	}

	@Override
	public void func_73863_a(int i, int j, float f) {
		this.func_73873_v_();
		this.func_73732_a(this.field_73886_k, "Where to?", this.field_73880_f / 2, this.field_73881_g / 4 - 20, 0xFFFFFF);
		super.func_73863_a(i, j, f);
	}
}
