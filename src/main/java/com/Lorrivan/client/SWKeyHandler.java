/*
 * Turns the mod's four key bindings into actions for the player in this client's world. The key
 * handler calls keyDown, which returns early unless it is the end of a client tick, a player
 * exists and no screen is open. It then reads the player's extended properties and current power.
 * Power toggling, lightsaber swaps and vehicle shots go to the server through ClientPacketHandler,
 * while cycling to the next power only changes the local index.
 */
package com.Lorrivan.client;

import com.Lorrivan.client.network.ClientPacketHandler;
import com.Lorrivan.common.entities.player.PlayerCustomProperties;
import com.Lorrivan.common.entities.vehicles.EntityVehicleBase;
import com.Lorrivan.common.items.weapons.ItemLightsaber;
import com.Lorrivan.common.powers.PlayerPower;

import cpw.mods.fml.client.registry.KeyBindingRegistry;
import cpw.mods.fml.common.TickType;

import java.util.EnumSet;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * The mod's keys: power on/off (R), next power (G), lightsaber on/off (V), vehicle shoot (X, held
 * down it repeats).
 */
public class SWKeyHandler extends KeyBindingRegistry.KeyHandler
{
	// LWJGL key codes
	public static final KeyBinding powerOnOff = new KeyBinding("Power on/off", 19);
	public static final KeyBinding nextPower = new KeyBinding("Next power", 34);
	public static final KeyBinding lightsaberOnOff = new KeyBinding("Lightsaber on/off", 47);
	public static final KeyBinding vehicleShoot = new KeyBinding("Vehicle shoot", 45);
	
	public SWKeyHandler()
	{
		// The boolean array pairs with the bindings by position, so only vehicleShoot, at index 3,
		// fires again while held.
		super(new KeyBinding[] {powerOnOff, nextPower, lightsaberOnOff, vehicleShoot}, new boolean[] {false, false, false, true});
	}
	
	@Override
	public void keyDown(EnumSet<TickType> types, KeyBinding kb, boolean tickEnd, boolean isRepeat)
	{
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayer player = mc.field_71439_g;
		// field_71462_r is the open screen; keys pressed while typing in a menu or chat are
		// ignored.
		if (!tickEnd || player == null || mc.field_71462_r != null) return;
		PlayerCustomProperties ExtPropPlayer = (PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties");
		// Null when the index points at no power, for instance while the list is empty.
		PlayerPower playerPower = PlayerPower.getPlayerPowerFromMapViaIndex(ExtPropPlayer.playerPowers, ExtPropPlayer.currentPowerIndex);
		
		// The next-power branch wraps with modulo: with 3 powers, index 2 becomes (2 + 1) % 3 = 0.
		if (kb == powerOnOff && playerPower != null) {
			// Sends the current power index and the wanted state without flipping isActive
			// locally.
			ClientPacketHandler.sendMainPlayerData(6, !playerPower.isActive); // the server answers with the power's new state
		} else if (kb == nextPower && !ExtPropPlayer.playerPowers.isEmpty()) {
			// only while the current power is off, so no power stays on that the server no longer updates
			if (playerPower == null || !playerPower.isActive) ExtPropPlayer.currentPowerIndex = (ExtPropPlayer.currentPowerIndex + 1) % ExtPropPlayer.playerPowers.size();
		} else if (kb == lightsaberOnOff) {
			ItemStack held = player.func_71045_bC();
			// Only lightsabers that name a twin item can be switched; any other held item does
			// nothing.
			if (held != null && held.func_77973_b() instanceof ItemLightsaber && ((ItemLightsaber) held.func_77973_b()).twin != null) {
				// The twin keeps the held stack's size and damage, so only the item itself
				// changes.
				ItemStack twin = new ItemStack(((ItemLightsaber) held.func_77973_b()).twin, held.field_77994_a, held.func_77960_j());
				int slot = player.field_71071_by.field_70461_c;
				// Overwrites the stack in the selected hotbar slot on the client before the server
				// hears of it.
				player.field_71071_by.func_70299_a(slot, twin);
				// The server is told which slot now holds which stack, so both sides agree.
				ClientPacketHandler.sendItemChange(slot, twin);
			}
		} else if (kb == vehicleShoot && player.field_70154_o instanceof EntityVehicleBase) {
			// Because this binding repeats, a held key sends one shot request per client tick
			// while riding a vehicle.
			ClientPacketHandler.sendVehicleShoot();
		}
	}
	
	@Override
	public void keyUp(EnumSet<TickType> types, KeyBinding kb, boolean tickEnd)
	{
	}
	
	@Override
	public EnumSet<TickType> ticks()
	{
		return EnumSet.of(TickType.CLIENT);
	}
	
	@Override
	public String getLabel()
	{
		return "Starwars keys";
	}
}
