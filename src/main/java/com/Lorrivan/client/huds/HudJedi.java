/*
 * Draws a heads-up overlay each time draw is called, but only when the player's extended
 * properties carry the Jedi faction id. draw refreshes the cached player and properties and hands
 * its two arguments to onTick. onTick stores them in ScreenWidth and ScreenHeight, then paints in
 * a fixed order: helmet crack and helmet textures plus a shock flash, four text boxes along the
 * screen edges, stacked Force energy bars, the scope texture and the blood overlay. Each pass
 * switches depth testing off, so later passes cover earlier ones and the blood overlay ends up on
 * top. The icon lists are cleared and rebuilt from the player properties on every call.
 */
package com.Lorrivan.client.huds;

import com.Lorrivan.common.ResourceManager;
import com.Lorrivan.common.entities.player.PlayerCustomProperties;
import com.Lorrivan.common.enums.Factions;
import com.Lorrivan.common.items.armors.ItemSWarmor;
import com.Lorrivan.common.powers.PlayerPower;
import com.Lorrivan.common.powers.Powers;
import com.Lorrivan.common.reflections.ReflectedFields;

import cpw.mods.fml.client.FMLClientHandler;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class HudJedi
{
	private Minecraft mc = FMLClientHandler.instance().getClient();                                                                                            
	/**
	 * Set by onTick before any refresh method runs; refreshMainIcons and refreshEnegyBits read
	 * these to place the right-hand boxes and the energy icons.
	 */
	int ScreenWidth;
	int ScreenHeight;
	private EntityPlayer player;
    private PlayerCustomProperties ExtPropPlayer;
	/**
	 * Starts empty, which renderMainIcon treats as no text; when the player has no powers it keeps
	 * the last name it was given.
	 */
	private String currentPowerName ="";
	
	/**
	 * Both lists are rebuilt by the refresh methods on every frame; EnergyIcons gets one entry per
	 * energy point, and onTick draws only every fifth entry.
	 */
	public ArrayList<HudIcon> MainIcons = new ArrayList<HudIcon>();
	public ArrayList<HudIcon> EnergyIcons = new ArrayList<HudIcon>();
	
//icons
	public HudIcon PowerIcon;
	public HudIcon CreditsIcon;
	public HudIcon FactionIcon;
	public HudIcon LevelIcon;
	
	/**
	 * The player reference is read again on every call, so a replaced player object is picked up
	 * without any reset; x and y reach onTick as ScreenWidth and ScreenHeight.
	 */
	public void draw(int x, int y)
	{
		// fetch extendedPlayer
        if (player != Minecraft.func_71410_x().field_71439_g)
        {
            player = Minecraft.func_71410_x().field_71439_g;
        }
        if (player != null)
        {
        	// custom Extended Player Props
    		ExtPropPlayer = (PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties");
    		// Only the Jedi faction gets any drawing; for any other faction nothing in this class
    		// renders, including the helmet, scope and blood overlays.
    		if(ExtPropPlayer.faction == Factions.Jedi.Id)
    		{
    			onTick(x,y);
    		}
        }
	
	}
	
	//constructor
	public HudJedi()
	{	
		// Built with zero geometry; refreshMainIcons rewrites PowerIcon in place and replaces the
		// other three with new instances before anything is drawn.
		PowerIcon = new HudIcon("PowerIcon", ResourceManager.hud_jedi_powerIcon_texture, "",0,0,0,0,0,0);
		CreditsIcon = new HudIcon("CreditsIcon", ResourceManager.hud_jedi_creditsIcon_texture, "",0,0,0,0,0,0);
		FactionIcon = new HudIcon("FactionIcon", ResourceManager.hud_jedi_factionIcon_texture, "",0,0,0,0,0,0);
		LevelIcon = new HudIcon("LevelIcon", ResourceManager.hud_jedi_levelIcon_texture, "",0,0,0,0,0,0);
				
	}
	

    public void onTick(int ScreenWidth, int ScreenHeight)
    {
    	this.ScreenWidth = ScreenWidth;	
    	this.ScreenHeight = ScreenHeight;
    	
    // fetch the current power
    	if(!ExtPropPlayer.playerPowers.isEmpty())
    	{
    	// Resolves the selected power in two steps: currentPowerIndex picks an entry from the
    	// player's power map, and that entry's powerID is looked up in the global Powers table for
    	// its display name.
    	int powerID = PlayerPower.getPlayerPowerFromMapViaIndex(ExtPropPlayer.playerPowers,
				ExtPropPlayer.currentPowerIndex).powerID;
    	Powers.Power currentMainPower = Powers.getPowerFromGlobalID(powerID);
    	currentPowerName = currentMainPower.name;
    	}
    	
   // check for the helmetHUD
    	setHelmetHUD(player);
    	
   // refresh and render the main icons
    	refreshMainIcons();
    	// The list order Power, Credits, Faction, Level is the draw order; each icon passes its
    	// own box and text position.
    	for(HudIcon hudIcon : MainIcons){
        	renderMainIcon(hudIcon._texture, hudIcon._text, hudIcon._left, hudIcon._top, hudIcon._width, hudIcon._height, hudIcon._textLeft, hudIcon._textTop);
    	}
   
	// refresh and render the Force energy icons
		refreshEnegyBits();
		// One bar is drawn for each completed group of five energy points, at the 5th, 10th, 15th
		// point and so on (i and k count the point being looked at). The argument i/5 gives 1, 2,
		// 3 and so on. For example, energy 12 gives two bars and energy 5 gives one.
		int i = 1;
		int k = 1;
		for(HudIcon hudIcon : EnergyIcons){
        	if (k == 5){
        	renderEnergyIcon(hudIcon._texture, hudIcon._text, i/5, ScreenWidth - 10, 59);
        	k=0;
        	}
        	i++;
        	k++;
    	}
		
	// set zoom
		setZoom(player);
		
	// set damage overlay
		setDamageOverlay(player);

    }
    	 
    //****************************
    // setHelmetHUD
    //****************************
    private void setHelmetHUD(EntityPlayer player)
    {
    	// Draws full-screen quads from (0,0) to (i,j) of the scaled resolution. For a matching
    	// helmet this is a crack texture chosen by remaining durability, then the helmet's own HUD
    	// texture. Separately, a shock texture is drawn while the player is shocked.
    	PlayerCustomProperties ExtPropPlayer = (PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties");
    	ScaledResolution scaledresolution = new ScaledResolution(this.mc.field_71474_y, this.mc.field_71443_c, this.mc.field_71440_d);
		int i = scaledresolution.func_78326_a();
		int j = scaledresolution.func_78328_b();
		
		//get player armor broken glass effect
				for(int k = 0; k < 4; k++ )
				{
					if(player.field_71071_by.field_70460_b[k]!=null)
					{
						Item helmet = player.field_71071_by.field_70460_b[k].func_77973_b();
				    	if (helmet instanceof ItemSWarmor && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) 
				    	{
				    		ItemSWarmor theHelmet = (ItemSWarmor) helmet;
			 				    		
				    		int maxDurability = player.field_71071_by.field_70460_b[k].func_77958_k(); //maxDamage = maxDurability
				    		int durability =  maxDurability - player.field_71071_by.field_70460_b[k].func_77960_j(); //remaining durability
				    		
			    			if(theHelmet.getHelmetHUD() != null)
			    			{
			    				if(theHelmet.field_77881_a == 0)
			    				{
			    					
			    					// With blending on and depth test and depth writes off, the
			    					// quads lay over the scene purely in draw order.
			    					GL11.glEnable(GL11.GL_BLEND);
									GL11.glDisable(GL11.GL_DEPTH_TEST);
									GL11.glDepthMask(false);
									GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
									GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F); 
									GL11.glDisable(GL11.GL_ALPHA_TEST);
									Tessellator tessellator = Tessellator.field_78398_a;
									
									//draw durability indicator texture
									if(durability <= maxDurability/8)
									{
										mc.field_71446_o.func_110577_a(ResourceManager.hud_broken_glass3_texture);
				    					tessellator.func_78382_b();
				    					tessellator.func_78374_a(0, j, -90.0D,  0.0D, 1.0D);
				    					tessellator.func_78374_a(i, j, -90.0D,  1.0D, 1.0D);
				    					tessellator.func_78374_a(i, 0, -90.0D,  1.0D, 0.0D);
				    					tessellator.func_78374_a(0, 0, -90.0D,  0.0D, 0.0D);
				    					tessellator.func_78381_a(); 
	
									} else if(durability <= maxDurability/6)
									{
										mc.field_71446_o.func_110577_a(ResourceManager.hud_broken_glass2_texture);
				    					tessellator.func_78382_b();
				    					tessellator.func_78374_a(0, j, -90.0D,  0.0D, 1.0D);
				    					tessellator.func_78374_a(i, j, -90.0D,  1.0D, 1.0D);
				    					tessellator.func_78374_a(i, 0, -90.0D,  1.0D, 0.0D);
				    					tessellator.func_78374_a(0, 0, -90.0D,  0.0D, 0.0D);
				    					tessellator.func_78381_a(); 
				    			
									} else if(durability <= maxDurability/4)
									{
										mc.field_71446_o.func_110577_a(ResourceManager.hud_broken_glass1_texture);
			        					tessellator.func_78382_b();
			        					tessellator.func_78374_a(0, j, -90.0D,  0.0D, 1.0D);
			        					tessellator.func_78374_a(i, j, -90.0D,  1.0D, 1.0D);
			        					tessellator.func_78374_a(i, 0, -90.0D,  1.0D, 0.0D);
			        					tessellator.func_78374_a(0, 0, -90.0D,  0.0D, 0.0D);
			        					tessellator.func_78381_a();
									 
									}
									
									//draw main Helmet Hud texture
									mc.field_71446_o.func_110577_a(theHelmet.getHelmetHUD());
			    					tessellator.func_78382_b();
			    					tessellator.func_78374_a(0, j, -90.0D,  0.0D, 1.0D);
			    					tessellator.func_78374_a(i, j, -90.0D,  1.0D, 1.0D);
			    					tessellator.func_78374_a(i, 0, -90.0D,  1.0D, 0.0D);
			    					tessellator.func_78374_a(0, 0, -90.0D,  0.0D, 0.0D);
			    					tessellator.func_78381_a();    					
		
			    					GL11.glDepthMask(true);
			    					GL11.glEnable(GL11.GL_DEPTH_TEST);
			    					GL11.glEnable(GL11.GL_ALPHA_TEST);
			    					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			    				}
		    				}	
		    			
				    		
				    	}
					}
				}
				//shock overlay
				if(ExtPropPlayer.isShocked)
				{
			    	GL11.glEnable(GL11.GL_BLEND);
					GL11.glDisable(GL11.GL_DEPTH_TEST);
					GL11.glDepthMask(false);
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F); 
					GL11.glDisable(GL11.GL_ALPHA_TEST);
					Tessellator tessellator = Tessellator.field_78398_a;
					// nextInt(3) picks the index anew on each call, so HudManager.shockOverlays
					// must hold at least three entries and the texture can change from frame to
					// frame.
					int randomValue = player.field_70170_p.field_73012_v.nextInt(3);

					//draw a random shock overlay texture
					mc.field_71446_o.func_110577_a(HudManager.shockOverlays[randomValue]);
   					tessellator.func_78382_b();
				    					tessellator.func_78374_a(0, j, -90.0D,  0.0D, 1.0D);
				    					tessellator.func_78374_a(i, j, -90.0D,  1.0D, 1.0D);
				    					tessellator.func_78374_a(i, 0, -90.0D,  1.0D, 0.0D);
				    					tessellator.func_78374_a(0, 0, -90.0D,  0.0D, 0.0D);
				    					tessellator.func_78381_a();    					
			    					GL11.glDepthMask(true);
			    					GL11.glEnable(GL11.GL_DEPTH_TEST);
			    					GL11.glEnable(GL11.GL_ALPHA_TEST);
			    					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				}
    }
    
    //*********************
    // refresh main Icons
    //*********************
    private void refreshMainIcons(){
    	// The three right-hand boxes are 90 by 20 at x ScreenWidth - 90 and y 0, 20 and 40,
    	// forming a column flush with the right edge. Text coordinates are in doubled units
    	// because renderMainIcon draws text at half scale. Text tops 18, 52 and 92 land at rows 9,
    	// 26 and 46, inside their boxes, and ScreenWidth*2 maps to the right edge.
    	PlayerCustomProperties ExtPropPlayer = (PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties");
    	
    	// PowerIcon is updated in place with a 70 by 20 box at the top-left corner; its text at
    	// (6, 12) appears at (3, 6) on screen.
    	PowerIcon.setIconProps("PowerIcon", ResourceManager.hud_jedi_powerIcon_texture, currentPowerName, 0, 0, 70.0D, 20.0D, 6, 12);
    	CreditsIcon = new HudIcon("CreditsIcon", ResourceManager.hud_jedi_creditsIcon_texture, ExtPropPlayer.credits + " Credits", ScreenWidth - 90, 0, 90.0D, 20.0D, ScreenWidth*2 - 8 - mc.field_71466_p.func_78256_a(ExtPropPlayer.credits + " Credits"), 18);
    	FactionIcon = new HudIcon("FactionIcon", ResourceManager.hud_jedi_factionIcon_texture, "Jedi", ScreenWidth - 90, 20, 90.0D, 20.0D, ScreenWidth*2 - 8 - mc.field_71466_p.func_78256_a("Jedi"), 52);
    	LevelIcon = new HudIcon("LevelIcon", ResourceManager.hud_jedi_levelIcon_texture, ExtPropPlayer.level + " Level", ScreenWidth - 90, 40, 90.0D, 20.0D, ScreenWidth*2 - 8 - mc.field_71466_p.func_78256_a(ExtPropPlayer.level  + " Level"), 92);

       	// Clearing first keeps exactly four entries, whatever the list held before.
       	MainIcons.clear();
    	MainIcons.add(0,PowerIcon);
    	MainIcons.add(1,CreditsIcon);
    	MainIcons.add(2,FactionIcon);
    	MainIcons.add(3,LevelIcon);
    }
    
    //*********************
    // render main Icons
    //*********************
    private void renderMainIcon(ResourceLocation texture, String text, double left,
			double top, double width, double height, int TextLeft, int TextTop) {
    	// The box quad is tinted at 0.7 alpha, and the colour is reset to opaque white right after
    	// the quad is finished.
    	GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glDepthMask(false);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.7F); 
		GL11.glDisable(GL11.GL_ALPHA_TEST);
		mc.field_71446_o.func_110577_a(texture);
			Tessellator tessellator = Tessellator.field_78398_a;
			tessellator.func_78382_b();
			tessellator.func_78374_a(left, top + height, -90.0D,  0.0D, 1.0D);
			tessellator.func_78374_a(left + width, top + height, -90.0D,  1.0D, 1.0D);
			tessellator.func_78374_a(left + width, top, -90.0D,  1.0D, 0.0D);
			tessellator.func_78374_a(left, top, -90.0D,  0.0D, 0.0D);
			tessellator.func_78381_a();	
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);	

			// Null or empty text skips the scaling pair entirely, as for PowerIcon before any
			// power name is known.
			if (text != null && text.length() > 0)
	        {
				// The scale is halved before the text and doubled after it, so the matrix returns
				// to its earlier scale; leaving out the second call would shrink every later pass.
				GL11.glScalef(0.5F, 0.5F, 0.5F);
				mc.field_71466_p.func_78276_b(text, TextLeft, TextTop, 0xffffff);
				GL11.glScalef(2.0F, 2.0F, 2.0F);
	        }
			
		GL11.glEnable(GL11.GL_ALPHA_TEST);
    	GL11.glDepthMask(true);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glDisable(GL11.GL_BLEND);
	}

    //*********************
    // refresh Energy bits
    //*********************

    private void refreshEnegyBits() {
    	PlayerCustomProperties ExtPropPlayer = (PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties");
    	
    	// Adds one icon per energy point, so an energy of 0 or less leaves the list empty and no
    	// bars are drawn.
    	EnergyIcons.clear();
    	if (EnergyIcons != null){
		for(int i = 0; i < ExtPropPlayer.energy; i++){
			EnergyIcons.add(new HudIcon("Energy bit", ResourceManager.hud_energy_bit_texture, "", ScreenWidth/2, ScreenHeight/2, 1.0D, 2.0D, 0, 0));
		}
    	}
	}

    //*********************
    // render Energy bits
    //*********************
	private void renderEnergyIcon(ResourceLocation texture, String _text, int i,
			int left, int top) {
		// i is both the vertical offset and the grey level. The quad spans rows top + i to top + i
		// + 1 and is 10 units wide, and each colour channel is i/100 at 0.8 alpha. With top 59,
		// bar 1 covers rows 60–61 at 0.01 and bar 3 rows 62–63 at 0.03, so bars stack one row
		// apart, brightening downward just below the level box that ends at row 60.
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glDepthMask(false);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glColor4f(0.0F  + i/100.0F, 0.0f + i/100.0F, 0.0f + i/100.0F, 0.8F); 
		GL11.glDisable(GL11.GL_ALPHA_TEST);
		mc.field_71446_o.func_110577_a(texture);

			Tessellator tessellator = Tessellator.field_78398_a;
			tessellator.func_78382_b();
			tessellator.func_78374_a(left, top + i + 1, -90.0D,  0.0D, 1.0D);
			tessellator.func_78374_a(left + 10, top + i + 1, -90.0D,  1.0D, 1.0D);
			tessellator.func_78374_a(left + 10, top + i, -90.0D,  1.0D, 0.0D);
			tessellator.func_78374_a(left, top + i, -90.0D,  0.0D, 0.0D);
			tessellator.func_78381_a();	
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);	

			GL11.glEnable(GL11.GL_ALPHA_TEST);
	        
	    	GL11.glDepthMask(true);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			GL11.glDisable(GL11.GL_BLEND);
		
	}
	
	//***********
    // SET ZOOM
	//***********
	
	private void setZoom(EntityPlayer player)
	{
		// Scope
		PlayerCustomProperties ExtPropPlayer = (PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties");
	    	// A scope value below 1 is raised to 1 before being passed to the reflection helper,
	    	// so it never receives a zoom under 1. The call runs every frame, whether or not a
	    	// scope texture is set.
	    	double zoom = 1D;
	    	    	
	    	zoom = ExtPropPlayer.scope;
	    	ResourceLocation zoomPath = ExtPropPlayer.scopeTexture;
	        if (zoom < 1D) {
	        	zoom = 1D;
	        }
	    	
		    ReflectedFields.doJavaReflectionForSettingCameraZoom(zoom);
	
	        ScaledResolution scaledresolution = new ScaledResolution(this.mc.field_71474_y, this.mc.field_71443_c, this.mc.field_71440_d);
			int i = scaledresolution.func_78326_a();
			int j = scaledresolution.func_78328_b();
			
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glDisable(GL11.GL_DEPTH_TEST);
			GL11.glDepthMask(false);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F); 
			GL11.glDisable(GL11.GL_ALPHA_TEST);
			

			//draw sniperscope texture
			
			//render only if a scope texture is set
			if(zoomPath != null)
			{
				mc.field_71446_o.func_110577_a(zoomPath);
					Tessellator tessellator = Tessellator.field_78398_a;
					tessellator.func_78382_b();
					// The quad is 4*j wide, centred on i/2 and as tall as the screen, so on a wide
					// screen it overhangs both sides: i 427 and j 240 give x from -267 to 693.
					tessellator.func_78374_a(i/2 - 2*j, j, -90.0D,  0.0D, 1.0D);
					tessellator.func_78374_a(i/2 + 2*j, j, -90.0D,  1.0D, 1.0D);
					tessellator.func_78374_a(i/2 + 2*j, 0, -90.0D,  1.0D, 0.0D);
					tessellator.func_78374_a(i/2 - 2*j, 0, -90.0D,  0.0D, 0.0D);
					tessellator.func_78381_a();	
			}
				
		
			GL11.glDepthMask(true);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			GL11.glEnable(GL11.GL_ALPHA_TEST);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		
	}
    /**
     * Draws the blood texture every frame with the same centred, 4*j-wide quad as the scope. Its
     * opacity is the ratio of sufferingCounter to MaxSufferingCounter, so 30 of 60 draws the
     * overlay at half alpha.
     */
    private void setDamageOverlay(EntityPlayer player) {
		// suffering Overlay //
    	PlayerCustomProperties ExtPropPlayer = (PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties");
    	int suffering = ExtPropPlayer.sufferingCounter;
    	int MaxSuffering = ExtPropPlayer.MaxSufferingCounter;
    	
        ScaledResolution scaledresolution = new ScaledResolution(this.mc.field_71474_y, this.mc.field_71443_c, this.mc.field_71440_d);
		int i = scaledresolution.func_78326_a();
		int j = scaledresolution.func_78328_b();
		
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glDepthMask(false);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		// The cast applies to suffering, so this is float division. A counter of 0 gives alpha
		// 0, which makes the overlay invisible even though it is still drawn. A MaxSuffering of 0
		// gives Infinity or NaN instead of throwing.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, (float) suffering/MaxSuffering); 
		GL11.glDisable(GL11.GL_ALPHA_TEST);
		

		//draw blood overlay texture
		Minecraft.func_71410_x().field_71446_o.func_110577_a(ResourceManager.hud_blood_texture);
			Tessellator tessellator = Tessellator.field_78398_a;
			tessellator.func_78382_b();
			tessellator.func_78374_a(i/2 - 2*j, j, -90.0D,  0.0D, 1.0D);
			tessellator.func_78374_a(i/2 + 2*j, j, -90.0D,  1.0D, 1.0D);
			tessellator.func_78374_a(i/2 + 2*j, 0, -90.0D,  1.0D, 0.0D);
			tessellator.func_78374_a(i/2 - 2*j, 0, -90.0D,  0.0D, 0.0D);
			tessellator.func_78381_a();	
	        
	    	GL11.glDepthMask(true);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			GL11.glEnable(GL11.GL_ALPHA_TEST);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				
	}
	
	//**********
	// HudIcon
	//**********
	protected class HudIcon
	{
		/**
		 * Holds one box's texture, label, screen rectangle and text position. Being an inner
		 * class, each instance is tied to its enclosing HudJedi.
		 */
		public int _left;
		public int _top;
		public String _name;
		public ResourceLocation _texture;
		public String _text;
		public double _width;
		public double _height;
		public int _textLeft;
		public int _textTop;
		
		public HudIcon(String name, ResourceLocation texture, String text, int left, int top, double width, double height, int textleft, int texttop){
			_name = name;
			_texture = texture;
			_text = text;
			_left = left;
			_top = top;
			_width = width;
			_height = height;
			_textLeft = textleft;
			_textTop = texttop;
		}
		
		/**
		 * Overwrites every field, which lets refreshMainIcons reuse PowerIcon instead of
		 * allocating a new one each frame.
		 */
		public void setIconProps(String name, ResourceLocation texture, String text, int left, int top, double width, double height, int textleft, int texttop){
			_name = name;
			_texture = texture;
			_text = text;
			_left = left;
			_top = top;
			_width = width;
			_height = height;
			_textLeft = textleft;
			_textTop = texttop;
		}
	}

}
