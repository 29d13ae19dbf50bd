package com.Lorrivan.client.huds;

import com.Lorrivan.common.ResourceManager;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;

import java.util.EnumSet;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.util.ResourceLocation;

/**
 * Draws the faction HUDs after each client render tick while a player is in a world; each HUD
 * draws only for its own faction.
 */
public class HudManager implements ITickHandler
{
	public static ResourceLocation[] shockOverlays = {ResourceManager.hud_shock_overlay1_texture, ResourceManager.hud_shock_overlay2_texture, ResourceManager.hud_shock_overlay3_texture};
	
	// made on the first drawn tick, once the client is up
	private HudJedi hudJedi;
	private HudSith hudSith;
	private HudDroid hudDroid;
	private HudHunter hudHunter;
	
	@Override
	public void tickStart(EnumSet<TickType> type, Object... tickData)
	{
	}
	
	@Override
	public void tickEnd(EnumSet<TickType> type, Object... tickData)
	{
		Minecraft mc = FMLClientHandler.instance().getClient();
		if (mc.field_71439_g == null || mc.field_71439_g.field_70170_p == null) return;
		if (this.hudJedi == null)
		{
			this.hudJedi = new HudJedi();
			this.hudSith = new HudSith();
			this.hudDroid = new HudDroid();
			this.hudHunter = new HudHunter();
		}
		ScaledResolution scaledresolution = new ScaledResolution(mc.field_71474_y, mc.field_71443_c, mc.field_71440_d);
		int width = scaledresolution.func_78326_a();
		int height = scaledresolution.func_78328_b();
		this.hudJedi.draw(width, height);
		this.hudSith.draw(width, height);
		this.hudDroid.draw(width, height);
		this.hudHunter.draw(width, height);
	}
	
	@Override
	public EnumSet<TickType> ticks()
	{
		return EnumSet.of(TickType.RENDER);
	}
	
	@Override
	public String getLabel()
	{
		return "Starwars HUD";
	}
}
