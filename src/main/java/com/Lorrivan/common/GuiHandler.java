package com.Lorrivan.common;

import com.Lorrivan.client.guis.GuiCommunicator;
import com.Lorrivan.client.guis.GuiFactionChoice;
import com.Lorrivan.client.guis.GuiTravel;
import com.Lorrivan.client.guis.GuiVirtualShop;
import com.Lorrivan.common.network.ServerPacketHandler;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Gui ids: -1 closes the screen on the client and sends the player's credits on the server,
 * 1 communicator, 2 the pilot's travel (x is the pilot's entity id), 3 virtual shop, 4 faction choice.
 */
public class GuiHandler implements IGuiHandler
{
	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		if (id == -1)
		{
			ServerPacketHandler.sendMainPlayerData(player, 3); //data 3 carries the credits
		}
		return null;
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		switch (id)
		{
		case -1:
			Minecraft.func_71410_x().func_71373_a(null);
			return null;
		case 1:
			return new GuiCommunicator();
		case 2:
			return new GuiTravel(x); // x: the pilot's entity id
		case 3:
			return new GuiVirtualShop();
		case 4:
			return new GuiFactionChoice();
		}
		return null;
	}
}
