/*
 * Draws the on-screen HUD for players in the Hunter faction. draw is the entry point: it picks up
 * the client's current player and their extended properties, and calls onTick only when the
 * faction id matches. onTick stores the screen size in fields, updates the current power name, and
 * paints layers in a fixed order, so later layers sit on top of earlier ones: helmet cracks and
 * visor, shock overlay, the four text boxes, the energy bar, the scope, and finally the blood
 * overlay. The refresh methods rebuild the icon lists from the player properties on each call. The
 * render methods turn each icon into a textured quad, switching GL blending and depth settings
 * around it.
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

public class HudHunter 
{
	/**
	 * Screen size stored by onTick before the refresh methods run; refreshMainIcons and
	 * refreshEnegyBits read these fields rather than taking parameters, so they must not run
	 * before onTick has set them.
	 */
	int ScreenWidth;
	int ScreenHeight;
	/**
	 * Client handle fetched once at construction and used to bind textures, measure text and build
	 * ScaledResolution.
	 */
	private Minecraft mc = FMLClientHandler.instance().getClient();
	private EntityPlayer player;
	/**
	 * Set by draw before onTick runs; onTick and setHelmetHUD read this field, while the refresh,
	 * zoom and damage methods fetch their own copy under the same key.
	 */
	private PlayerCustomProperties ExtPropPlayer;
	/**
	 * Kept across calls: when the player has no powers, onTick leaves it at its last value, which
	 * is the empty string until a power is first found.
	 */
	private String currentPowerName = "";
	
    /**
     * Rebuilt by refreshMainIcons on every onTick, always holding power, credits, faction and
     * level in that order.
     */
    public ArrayList<HudIcon> MainIcons = new ArrayList<HudIcon>();
    /**
     * Holds one icon per energy point, though only every fifth entry is drawn.
     */
    public ArrayList<HudIcon> EnergyIcons = new ArrayList<HudIcon>();    
    /**
     * Starts with zero size; refreshMainIcons updates this object in place, while the three icons
     * below are replaced by new objects on each refresh.
     */
    public HudIcon PowerIcon = new HudIcon("PowerIcon",ResourceManager.hud_hunter_powerIcon_texture,"",0,0,0,0,0,0);
    public HudIcon CreditsIcon = new HudIcon("CreditsIcon",ResourceManager.hud_hunter_creditsIcon_texture,"",0,0,0,0,0,0);
    public HudIcon FactionIcon = new HudIcon("FactionIcon",ResourceManager.hud_hunter_factionIcon_texture,"",0,0,0,0,0,0);
    public HudIcon LevelIcon = new HudIcon("LevelIcon",ResourceManager.hud_hunter_levelIcon_texture,"",0,0,0,0,0,0);

    /**
     * x and y are handed to onTick as screen width and height.
     */
    public void draw(int x,int y)
    {           
    	// Re-read on each call so the HUD follows whichever player the client currently holds.
    	if (this.player != Minecraft.func_71410_x().field_71439_g)
            this.player = Minecraft.func_71410_x().field_71439_g;	
        
    	if (this.player != null)
    	{
    		// draw refreshes this field on every call, because onTick depends on it being current.
    		ExtPropPlayer = (PlayerCustomProperties) this.player.getExtendedProperties("starwars_playerproperties");
    		// Players of any other faction get nothing drawn from this class.
    		if (ExtPropPlayer.faction == Factions.Hunter.Id)
    		{    		
		    	this.onTick(x, y);   	 		

    		}
    	} 
    }
    
    /**
     * Must be reached through draw, which sets player and ExtPropPlayer; a direct caller must have
     * set both first.
     */
    public void onTick(int ScreenWidth,int ScreenHeight)
    {	    
    	this.ScreenWidth = ScreenWidth;
    	this.ScreenHeight = ScreenHeight;
   	
        // Powers
        if (!ExtPropPlayer.playerPowers.isEmpty())
        {
	        // The current power index selects an entry from the player's power map, and its id is
	        // resolved against the global power table to get the name shown in the power box.
	        int powerID = PlayerPower.getPlayerPowerFromMapViaIndex(ExtPropPlayer.playerPowers, ExtPropPlayer.currentPowerIndex).powerID ;        		
			Powers.Power currentMainPower = Powers.getPowerFromGlobalID(powerID);
			this.currentPowerName = currentMainPower.name;					       
        }    	    	
        
        //Set a Helmet if it is equiped
        this.setHelmetHUD(player);        
               
    	//Main Icons
        this.refreshMainIcons();        
        for(HudIcon hudIcon : this.MainIcons) 
        {
            this.renderMainIcon(hudIcon._texture, hudIcon._text, hudIcon._left, hudIcon._top, hudIcon._width, hudIcon._height, hudIcon._textLeft, hudIcon._textTop);
        }
        
        //Energy bits: one line is drawn for every fifth bit
        this.refreshEnegyBits();       
        int icon_index = 1;
        int x = 1;
        // Both counters count the bit being looked at, so a line is drawn on the 5th, 10th, 15th…
        // bit. Example: energy 12 draws rows 1 and 2, and energy 5 draws row 1.
        for(HudIcon hudIcon : this.EnergyIcons) 
        {
        	if (x == 5)
        	{
        		// The row number icon_index/5 sets both the vertical offset and the shade. Row 1
        		// lands at y 60, directly under the level box that spans y 40 to 60, in a 10 px
        		// column at the right edge.
        		this.renderEnergyIcon(hudIcon._texture, hudIcon._text, icon_index/5, ScreenWidth - 10, 59);
        		x=0;
        	}
        	icon_index++;
        	x++;        	
        }       
                
        //set Zooming 
        this.setZoom(player);
        
        //set Damage Overlay
        this.setDamageOverlay(player);
    }

    
    /**
     * Draws full-screen armor overlays and then the shock overlay; the scaled width and height
     * computed at the start serve both parts.
     */
    private void setHelmetHUD(EntityPlayer player)
    {	    	
    	//check for Helmet	    	
    	ScaledResolution scaledresolution = new ScaledResolution(this.mc.field_71474_y, this.mc.field_71443_c, this.mc.field_71440_d);        
        int width = scaledresolution.func_78326_a();
        int height = scaledresolution.func_78328_b();
    	// Checks four entries of the armor array; every qualifying piece draws its own overlay, so
    	// several pieces would stack overlays.
    	for (int i = 0; i < 4; i++)
        {
            if(player.field_71071_by.field_70460_b[i] != null)
            {
            	Item helmet = player.field_71071_by.field_70460_b[i].func_77973_b();
            	if (helmet instanceof ItemSWarmor)
            	{   
            		// The overlay needs this client setting and the item's own field below to both
            		// be 0, plus a non-null HUD texture.
            		if (Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
            		{
            			ItemSWarmor theHelmet = (ItemSWarmor)helmet;
	                	int maxDurability = player.field_71071_by.field_70460_b[i].func_77958_k();
	                    // status is remaining durability: maximum minus damage taken.
	                    int status = maxDurability - player.field_71071_by.field_70460_b[i].func_77960_j(); //current
	                    
	                                    
	                    if (theHelmet.getHelmetHUD() != null && theHelmet.field_77881_a == 0)
	                    {
	                    		                      	
	    	            	// Alpha blending, so transparent texture areas let the world show through.
	    	            	GL11.glEnable(GL11.GL_BLEND);
	    	                GL11.glDisable(GL11.GL_DEPTH_TEST);
	    	                GL11.glDepthMask(false);
	    	                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	    	                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F); 
	    	            	GL11.glDisable(GL11.GL_ALPHA_TEST);
	    	                
	    	                Tessellator tessellator = Tessellator.field_78398_a;
	    	            	
	    	            	// Thresholds are checked from the most severe down, since max/8 ≤
	    	            	// max/6 ≤ max/4; in the other order the mildest crack would always
	    	            	// win. Example: max 240 gives limits 30, 40 and 60, so status 35 picks
	    	            	// glass2, 50 picks glass1 and 70 draws no cracks. With integer
	    	            	// division and max 7, the worst crack appears only at status 0.
	    	            	if (status <= maxDurability / 8)
	    	            	{		    	            		  
				            	this.mc.field_71446_o.func_110577_a(ResourceManager.hud_broken_glass3_texture);
				                tessellator.func_78382_b();
				                // Full-screen quad: vertices go bottom-left, bottom-right,
				                // top-right, top-left with texture coordinates 0 to 1, stretching
				                // the texture over the scaled screen at depth -90.
				                tessellator.func_78374_a(0.0D, height, -90.0D, 0.0D, 1.0D);
				                tessellator.func_78374_a(width, height, -90.0D, 1.0D, 1.0D);
				                tessellator.func_78374_a(width, 0.0D, -90.0D, 1.0D, 0.0D);
				                tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
				                tessellator.func_78381_a();		           
				            }
	    	            	else if (status <= maxDurability/6)
				            {		    	            		  
				            	this.mc.field_71446_o.func_110577_a(ResourceManager.hud_broken_glass2_texture);
				                tessellator.func_78382_b();
				                tessellator.func_78374_a(0.0D, height, -90.0D, 0.0D, 1.0D);
				                tessellator.func_78374_a(width, height, -90.0D, 1.0D, 1.0D);
				                tessellator.func_78374_a(width, 0.0D, -90.0D, 1.0D, 0.0D);
				                tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
				                tessellator.func_78381_a();				           
				            }
	    	            	else if (status <= maxDurability/4)
				            {		    	            		  
				            	this.mc.field_71446_o.func_110577_a(ResourceManager.hud_broken_glass1_texture);
				                tessellator.func_78382_b();
				                tessellator.func_78374_a(0.0D, height, -90.0D, 0.0D, 1.0D);
				                tessellator.func_78374_a(width, height, -90.0D, 1.0D, 1.0D);
				                tessellator.func_78374_a(width, 0.0D, -90.0D, 1.0D, 0.0D);
				                tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
				                tessellator.func_78381_a();				           
				            }
				            
	    	            	// The helmet texture is drawn after any crack texture, so it lies on
	    	            	// top of the cracks.
	    	            	this.mc.field_71446_o.func_110577_a(theHelmet.getHelmetHUD());                        
	    	                tessellator.func_78382_b();
	    	                tessellator.func_78374_a(0.0D, height, -90.0D, 0.0D, 1.0D);
	    	                tessellator.func_78374_a(width, height, -90.0D, 1.0D, 1.0D);
	    	                tessellator.func_78374_a(width, 0.0D, -90.0D, 1.0D, 0.0D);
	    	                tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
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
    	
    	//SHOCKADE OVERLAY
        if(ExtPropPlayer.isShocked)
        {
	        GL11.glEnable(GL11.GL_BLEND);
	        GL11.glDisable(GL11.GL_DEPTH_TEST);
	        GL11.glDepthMask(false);
	        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F); 
	    	GL11.glDisable(GL11.GL_ALPHA_TEST);
	        
	        Tessellator tessellator = Tessellator.field_78398_a;
	        // nextInt(3) yields 0, 1 or 2, so HudManager.shockOverlays needs at least three
	        // entries; a fresh pick on each call makes the overlay change between frames.
	        int randomValue = player.field_70170_p.field_73012_v.nextInt(3);
	        	    		  
        	this.mc.field_71446_o.func_110577_a(HudManager.shockOverlays[randomValue]);                
            tessellator.func_78382_b();
            tessellator.func_78374_a(0.0D, height, -90.0D, 0.0D, 1.0D);
            tessellator.func_78374_a(width, height, -90.0D, 1.0D, 1.0D);
            tessellator.func_78374_a(width, 0.0D, -90.0D, 1.0D, 0.0D);
            tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
            tessellator.func_78381_a();           
            
            GL11.glDepthMask(true);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        }       
    }
    
    
    
    
    
    
    /**
     * Recomputes the four boxes from the current properties and screen width; box positions are in
     * screen units, while text offsets are in the doubled units of renderMainIcon's half-scale
     * text.
     */
    private void refreshMainIcons()
    {
    	PlayerCustomProperties ExtPropPlayer = (PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties");
    	
		//power icon
   		PowerIcon.setIconProps("PowerIcon",ResourceManager.hud_hunter_powerIcon_texture, this.currentPowerName, 0, 0, 70, 20, 6, 12);
   		//credits icon
   		CreditsIcon = new HudIcon("CreditsIcon",ResourceManager.hud_hunter_creditsIcon_texture, ExtPropPlayer.credits + " Credits", ScreenWidth - 90, 0, 90, 20, (ScreenWidth *2 ) - 8 - mc.field_71466_p.func_78256_a(ExtPropPlayer.credits + " Credits"), 18);
   		//faction icon
   		FactionIcon = new HudIcon("FactionIcon",ResourceManager.hud_hunter_factionIcon_texture, "Hunter", ScreenWidth - 90, 20, 90, 20, (ScreenWidth *2 ) - 8 - mc.field_71466_p.func_78256_a("Hunter"), 52);
   		//level icon
   		LevelIcon = new HudIcon("LevelIcon",ResourceManager.hud_hunter_levelIcon_texture, ExtPropPlayer.level + " Level", ScreenWidth - 90, 20 + 20, 90, 20, (ScreenWidth *2 ) - 8 - mc.field_71466_p.func_78256_a(ExtPropPlayer.level + " Level"), 92);
   		
		// Cleared and refilled so the list holds exactly the four current objects; since three are
		// new objects, references to the old ones kept elsewhere go stale.
		MainIcons.clear();		
		MainIcons.add(0, PowerIcon);
		MainIcons.add(1, CreditsIcon);
		MainIcons.add(2, FactionIcon);
		MainIcons.add(3, LevelIcon);		
    }

    
    /**
     * Draws one box as a textured quad from (left, top) to (left+width, top+height), then its text
     * if there is any.
     */
    private void renderMainIcon(ResourceLocation texture, String _text, double left, double top, double width, double height, int TextLeft, int TextTop) 
    {   
    	GL11.glEnable(GL11.GL_BLEND);
		// Icons are drawn unlit at 0.7 alpha.
		GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);        
        GL11.glDepthMask(false);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.7F);        
    	GL11.glDisable(GL11.GL_ALPHA_TEST);
        
		mc.field_71446_o.func_110577_a(texture);
		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78382_b();
		tessellator.func_78374_a(left, top + height, -90,  0, 1);
		tessellator.func_78374_a(left + width, top + height, -90,  1, 1);
		tessellator.func_78374_a(left + width, top, -90,  1, 0);
		tessellator.func_78374_a(left, top, -90,  0, 0);									
		tessellator.func_78381_a();
		
		// Reset to opaque before the text so labels are not faded like the box.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		if (_text != null && _text.length() > 0)
		{
			// text is drawn at half scale, so its coordinates are in doubled units
			GL11.glScalef(0.5F, 0.5F, 0.5F);
            mc.field_71466_p.func_78276_b(_text, TextLeft, TextTop, 0xffffff);
            // Undoes the half scale by multiplying back rather than saving and restoring the
            // matrix, so the two scale calls must stay paired.
            GL11.glScalef(2F, 2F, 2F);
		}
		
		GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_BLEND);
    }
    
    
    /**
     * Produces one icon per point of energy; an energy of zero or less leaves the list empty and
     * draws no bar.
     */
    private void refreshEnegyBits()
    {
    	PlayerCustomProperties ExtPropPlayer = (PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties");
    	
    	EnergyIcons.clear();
    	
    	if (EnergyIcons != null)
    	{
    		for (int i = 0; i < ExtPropPlayer.energy; i++)
    		{
    			// Each bit gets the screen centre and a 1×2 size, but renderEnergyIcon places
    			// strips only from the row number passed in.
    			this.EnergyIcons.add(new HudIcon("Energy bit", ResourceManager.hud_energy_bit_texture, "", ScreenWidth/2, ScreenHeight/2, 1, 2, 0, 0));
    		}
    	}
    }
    
        
    
    /**
     * icon_index here is the row number, not the list position.
     */
    private void renderEnergyIcon(ResourceLocation texture, String _text, int icon_index, int left, int top) 
    {   
    	GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);        
        GL11.glDepthMask(false);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // Shade rises by 0.01 per row at 0.8 alpha, so row 1 is nearly black and row 20 is 0.2
        // grey.
        GL11.glColor4f(0.0F + (float)icon_index/100,0.0F + (float)icon_index/100,0.0F + (float)icon_index/100, 0.8F);        
    	GL11.glDisable(GL11.GL_ALPHA_TEST);
        
		mc.field_71446_o.func_110577_a(texture);
		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78382_b();
		// Each row is a 10×1 strip from y top+row to top+row+1, so consecutive rows stack without
		// gaps. Example: row 2 with top 59 spans y 61 to 62.
		tessellator.func_78374_a(left, top + icon_index + 1, -90,  0, 1);
		tessellator.func_78374_a(left + 10, top + icon_index + 1, -90,  1, 1);
		tessellator.func_78374_a(left + 10, top + icon_index , -90,  1, 0);
		tessellator.func_78374_a(left, top + icon_index, -90,  0, 0);									
		tessellator.func_78381_a();
		
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);        
		GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_BLEND);
    }
    
       
    
    /**
     * Passes the player's scope value on as the zoom and draws the scope texture when one is set.
     */
    private void setZoom(EntityPlayer player)
    {
    	PlayerCustomProperties ExtPropPlayer = (PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties");
    	
    	double zoom = 1.0D;
        
        //Scope    
    	zoom = ExtPropPlayer.scope;
        ResourceLocation zoomPath = ExtPropPlayer.scopeTexture;
        
        // Scope values below 1, including 0, are raised to 1, so the value passed on is never
        // below 1.
        if (zoom < 1.0D)
        	zoom = 1.0D;

        // Called on every onTick, including with 1.0 when no scope is active.
        ReflectedFields.doJavaReflectionForSettingCameraZoom(zoom);
        
        ScaledResolution scaledresolution = new ScaledResolution(this.mc.field_71474_y, this.mc.field_71443_c, this.mc.field_71440_d);        
        int width = scaledresolution.func_78326_a();
        int height = scaledresolution.func_78328_b();                
        
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F); 
    	GL11.glDisable(GL11.GL_ALPHA_TEST);
        
    	if (zoomPath != null)
    	{
	        this.mc.field_71446_o.func_110577_a(zoomPath);
	        Tessellator tessellator = Tessellator.field_78398_a;
	        tessellator.func_78382_b();
	        // The quad is centred horizontally, full height and 4·height wide. Example: a 427×240
	        // screen gives x from −267 to 693, so the sides run past the screen edges.
	        tessellator.func_78374_a((width/2 - (2*height)), height, -90.0D, 0.0D, 1.0D);
	        tessellator.func_78374_a((width/2 + (2*height)), height, -90.0D, 1.0D, 1.0D);
	        tessellator.func_78374_a((width/2 + (2*height)), 0.0D, -90.0D, 1.0D, 0.0D);
	        tessellator.func_78374_a((width/2 - (2*height)), 0.0D, -90.0D, 0.0D, 0.0D);
	        tessellator.func_78381_a();
    	}
           
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);        
    }
    
    
    
    
    /**
     * Covers the screen with the blood texture, faded by how close the suffering counter is to its
     * maximum.
     */
    private void setDamageOverlay(EntityPlayer player)
    {	    	 
        //DAMAGE OVERLAY
    	PlayerCustomProperties ExtPropPlayer = (PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties");
        int suffering = ExtPropPlayer.sufferingCounter;
        int MaxSuffering = ExtPropPlayer.MaxSufferingCounter;        

        ScaledResolution scaledresolution = new ScaledResolution(this.mc.field_71474_y, this.mc.field_71443_c, this.mc.field_71440_d);        
        int width = scaledresolution.func_78326_a();
        int height = scaledresolution.func_78328_b();                
        
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // Float division gives the alpha: 30 of 60 yields 0.5, and 0 yields an invisible quad that
        // is still drawn.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, suffering / (float)MaxSuffering); 
    	GL11.glDisable(GL11.GL_ALPHA_TEST);
        
        Minecraft.func_71410_x().field_71446_o.func_110577_a(ResourceManager.hud_blood_texture);                
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        // Same centred 4·height-wide quad as the scope texture.
        tessellator.func_78374_a((width/2 - (2*height)), height, -90.0D, 0.0D, 1.0D);
        tessellator.func_78374_a((width/2 + (2*height)), height, -90.0D, 1.0D, 1.0D);
        tessellator.func_78374_a((width/2 + (2*height)), 0.0D, -90.0D, 1.0D, 0.0D);
        tessellator.func_78374_a((width/2 - (2*height)), 0.0D, -90.0D, 0.0D, 0.0D);
        tessellator.func_78381_a();           
        
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);        
    }       
       
    
    
    
    
    
    
    /**
     * Layout record for one HUD element: box position and size in screen units, plus a text offset
     * in the half-scale units of renderMainIcon.
     */
    protected class HudIcon 
	{  
        public int _left;
        public int _top;
        public String _name;
        public ResourceLocation _texture;
        public String _text;       
        public double _width;
        public double _height;
        public int _textLeft;
        public int _textTop;
         
        public HudIcon(String name, ResourceLocation texture, String text, int left, int top, double width, double height, int textleft, int texttop) 
        { 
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
         * Overwrites every field just as the constructor sets them, so an existing icon can be
         * reused.
         */
        public void setIconProps (String name, ResourceLocation texture, String text, int left, int top, double width, double height, int textleft, int texttop)
        {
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
