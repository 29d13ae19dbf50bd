/*
 * Draws the Sith faction's on-screen display for the client player: a power-name box, boxes for
 * credits, faction and level on the right edge, a small energy bar, armor and shock overlays, a
 * scope overlay and a blood overlay. draw is the entry point. It refreshes the cached player and
 * extended properties, and only for the Sith faction does it pass the screen size on to onTick.
 * onTick stores that size, rebuilds both icon lists from the properties on every call, renders
 * them, then draws the armor, shock, scope and blood layers in that order. The player and
 * ExtPropPlayer fields are shared by all these steps, so onTick relies on draw having set them
 * first.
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

public class HudSith 
{
	/**
	 * Screen size as passed to draw, stored by onTick. refreshMainIcons right-aligns the boxes
	 * against ScreenWidth, and the energy bar is drawn at ScreenWidth - 10.
	 */
	int ScreenWidth;
	int ScreenHeight;
	private Minecraft mc;
	private EntityPlayer player;
	/**
	 * Set by draw on every call before onTick runs. onTick and setHelmetHUD read it without a null
	 * check, so it must already hold the player's properties when they run.
	 */
	private PlayerCustomProperties ExtPropPlayer;
	/**
	 * Starts empty and keeps its last value when the player has no powers, so the power box shows
	 * no text until a power has been found.
	 */
	private String currentPowerName;
	
	/**
	 * One textured box on the display: a quad at _left/_top with _width/_height, plus optional
	 * text drawn at its own position.
	 */
	protected class HudIcon
	{
		public int _left;
		public int _top;
		public String _name;
		public ResourceLocation _texture;
		public String _text;
		public double _width;
		public double  _height;
		/**
		 * Text position in the half-scale space used by renderMainIcon, so on screen it lands at
		 * half these values.
		 */
		public int _textLeft;
		public int _textTop;
		
		public HudIcon(String name,ResourceLocation texture, String text,int left, int top,double width,double height,int textleft, int texttop)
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
		 * Overwrites the fields in place, so the same PowerIcon object stays in MainIcons slot 0
		 * across calls.
		 */
		public void setIconProps(String name,ResourceLocation texture, String text,int left, int top,double width,double height,int textleft, int texttop)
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
	
	/**
	 * The four icons start with zero size and empty text. refreshMainIcons gives them real
	 * geometry on every frame before they are drawn.
	 */
	public HudSith() 
	{
		mc = FMLClientHandler.instance().getClient();
		currentPowerName = "";
		PowerIcon = new HudIcon("PowerIcon",ResourceManager.hud_sith_powerIcon_texture,"",0,0,0,0,0,0);
		CreditsIcon = new HudIcon("CreditsIcon",ResourceManager.hud_sith_creditsIcon_texture,"",0,0,0,0,0,0);
		FactionIcon = new HudIcon("FactionIcon",ResourceManager.hud_sith_factionIcon_texture,"",0,0,0,0,0,0);
		LevelIcon = new HudIcon("LevelIcon",ResourceManager.hud_sith_levelIcon_texture,"",0,0,0,0,0,0);
	}
	
	public void draw(int x,int y)
	{
		// Compares against the current player each call, so a replaced player object is picked up
		// and the cached one is not kept.
		if(player != Minecraft.func_71410_x().field_71439_g)
		{
			player = Minecraft.func_71410_x().field_71439_g;
		}
		if(player != null)
		{
			ExtPropPlayer = (PlayerCustomProperties)player.getExtendedProperties("starwars_playerproperties");
			// Any other faction draws nothing from this class, not even the overlays.
			if(ExtPropPlayer.faction == Factions.Sith.Id)
			{
				onTick(x, y);
			}
		}
	}
	
    public void onTick(int ScreenWidth, int ScreenHeight) 
    {
    	this.ScreenWidth = ScreenWidth;
    	this.ScreenHeight = ScreenHeight;
    	
    	// With an empty power map the lookup is skipped, and currentPowerName stays as it was.
    	if(!ExtPropPlayer.playerPowers.isEmpty())
    	{
    		// currentPowerIndex picks an entry of the player's power map. Its powerID is then
    		// resolved through the global power table to get the display name.
    		int powerID = PlayerPower.getPlayerPowerFromMapViaIndex(ExtPropPlayer.playerPowers, ExtPropPlayer.currentPowerIndex).powerID;
    		com.Lorrivan.common.powers.Powers.Power currentMainPower = Powers.getPowerFromGlobalID(powerID);
    		currentPowerName = currentMainPower.name;
    	}
    	
    	setHelmetHUD(player); 
    	
    	refreshMainIcons();
	    for(HudIcon hudIcon : MainIcons)
	    {
	    	renderMainIcon(hudIcon._texture,hudIcon._text,hudIcon._left,hudIcon._top,hudIcon._width,hudIcon._height, hudIcon._textLeft, hudIcon._textTop);
	    }
	    
	    refreshEnegyBits();
	    // i is the 1-based count of energy bits. k counts within the current group of five and is
	    // reset after each line is drawn.
	    int i = 1;
	    int k = 1;
	    // one bar line is drawn for every fifth energy bit
	    for(HudIcon hudIcon : EnergyIcons)
	    {
	    	if(k == 5)
	    	{
	    		// Worked example: with energy 12, k reaches 5 at the 5th and the 10th bit, when i
	    		// is 5 and 10. Lines are drawn at row offsets 1 and 2 below top 59.
	    		renderEnergyIcon(hudIcon._texture,hudIcon._text,(i/5),ScreenWidth - 10,59);
	    		k = 0;
	    	}
	    	
	    	i++;
	    	k++;
	    }
	    
	    setZoom(player);
	    setDamageOverlay(player);
    }
    
    /**
     * Draws full-screen quads over the scaled screen area (0,0 to i,j). These are crack and visor
     * textures for worn ItemSWarmor pieces, then a shock texture if the player is shocked.
     */
    private void setHelmetHUD(EntityPlayer player)
    {
    	ScaledResolution scaledresolution = new ScaledResolution(mc.field_71474_y, mc.field_71443_c, mc.field_71440_d);
    	final int i = scaledresolution.func_78326_a();
    	final int j = scaledresolution.func_78328_b();
    	
    	// Checks all four armor slots. Each matching piece can draw its own overlay.
    	for (int k = 0; k < 4; k++)
    	{
    		if(player.field_71071_by.field_70460_b[k] != null)
    		{
    			final Item helmet = (player.field_71071_by.field_70460_b[k]).func_77973_b();
    			// Only ItemSWarmor pieces qualify, and only while the game setting read here is 0.
    			if(helmet instanceof ItemSWarmor && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
    			{
    				final ItemSWarmor theHelmet = (ItemSWarmor)helmet;
    				int maxDurability = (player.field_71071_by.field_70460_b[k]).func_77958_k();
    				// Remaining durability is the max minus the damage taken, so lower values mean
    				// more wear.
    				int durability = maxDurability - (player.field_71071_by.field_70460_b[k]).func_77960_j();
    				if(theHelmet.getHelmetHUD() != null && theHelmet.field_77881_a == 0)
    				{
		    			GL11.glEnable(GL11.GL_BLEND);
		    			GL11.glDisable(GL11.GL_DEPTH_TEST);
		               	GL11.glDepthMask(false);
		                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		                GL11.glDisable(GL11.GL_ALPHA_TEST);
		                Tessellator tessellator = Tessellator.field_78398_a;
		                
		                // The smallest threshold is tested first, so the most-cracked texture
		                // wins. Worked example: with max 240, remaining 30 or less uses glass3, 40
		                // or less uses glass2, 60 or less uses glass1, and above 60 gets no crack
		                // layer.
		                if(durability <= maxDurability/8)
		                {
		                	mc.field_71446_o.func_110577_a(ResourceManager.hud_broken_glass3_texture);
			                tessellator.func_78382_b();
			                tessellator.func_78374_a(0.0D, j, -90D, 0.0D, 1.0D);
			                tessellator.func_78374_a(i, j, -90D, 1.0D, 1.0D);
			                tessellator.func_78374_a(i, 0.0D, -90D, 1.0D, 0.0D);
			                tessellator.func_78374_a(0.0D, 0.0D, -90D, 0.0D, 0.0D);
			                tessellator.func_78381_a();
		                }
		                else if(durability <= maxDurability/6)
		                {
		                	mc.field_71446_o.func_110577_a(ResourceManager.hud_broken_glass2_texture);
			                tessellator.func_78382_b();
			                tessellator.func_78374_a(0.0D, j, -90D, 0.0D, 1.0D);
			                tessellator.func_78374_a(i, j, -90D, 1.0D, 1.0D);
			                tessellator.func_78374_a(i, 0.0D, -90D, 1.0D, 0.0D);
			                tessellator.func_78374_a(0.0D, 0.0D, -90D, 0.0D, 0.0D);
			                tessellator.func_78381_a();
		                }
		                else if(durability <= maxDurability/4)
		                {
		                	mc.field_71446_o.func_110577_a(ResourceManager.hud_broken_glass1_texture);
			                tessellator.func_78382_b();
			                tessellator.func_78374_a(0.0D, j, -90D, 0.0D, 1.0D);
			                tessellator.func_78374_a(i, j, -90D, 1.0D, 1.0D);
			                tessellator.func_78374_a(i, 0.0D, -90D, 1.0D, 0.0D);
			                tessellator.func_78374_a(0.0D, 0.0D, -90D, 0.0D, 0.0D);
			                tessellator.func_78381_a();
		                }
		                
		                // Drawn after any crack layer, so the visor texture lies on top of the
		                // cracks.
		                mc.field_71446_o.func_110577_a(theHelmet.getHelmetHUD());
		                tessellator.func_78382_b();
		                tessellator.func_78374_a(0.0D, j, -90D, 0.0D, 1.0D);
		                tessellator.func_78374_a(i, j, -90D, 1.0D, 1.0D);
		                tessellator.func_78374_a(i, 0.0D, -90D, 1.0D, 0.0D);
		                tessellator.func_78374_a(0.0D, 0.0D, -90D, 0.0D, 0.0D);
		                tessellator.func_78381_a();
		                GL11.glDepthMask(true);
		                GL11.glEnable(GL11.GL_DEPTH_TEST);
		                GL11.glEnable(GL11.GL_ALPHA_TEST);
		                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    				}
    			}
    		}
    	}
    	// The shock overlay does not depend on armor and is drawn after all armor overlays.
    	if(ExtPropPlayer.isShocked)
    	{
    		GL11.glEnable(GL11.GL_BLEND);
			GL11.glDisable(GL11.GL_DEPTH_TEST);
           	GL11.glDepthMask(false);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glDisable(GL11.GL_ALPHA_TEST);
            Tessellator tessellator = Tessellator.field_78398_a;
            // Picks index 0, 1 or 2 of HudManager.shockOverlays anew on each call, so the overlay
            // can change from frame to frame.
            int randomValue = player.field_70170_p.field_73012_v.nextInt(3);
            mc.field_71446_o.func_110577_a(HudManager.shockOverlays[randomValue]);
            tessellator.func_78382_b();
            tessellator.func_78374_a(0.0D, j, -90D, 0.0D, 1.0D);
            tessellator.func_78374_a(i, j, -90D, 1.0D, 1.0D);
            tessellator.func_78374_a(i, 0.0D, -90D, 1.0D, 0.0D);
            tessellator.func_78374_a(0.0D, 0.0D, -90D, 0.0D, 0.0D);
            tessellator.func_78381_a();
            GL11.glDepthMask(true);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    	}
    }
    
    /**
     * Rebuilt by refreshMainIcons on each frame in the fixed order power, credits, faction, level,
     * and drawn in that order.
     */
    public ArrayList<HudIcon> MainIcons = new ArrayList();
    public HudIcon PowerIcon;
    public HudIcon CreditsIcon;
    public HudIcon FactionIcon;
    public HudIcon LevelIcon;
    
    /**
     * Rebuilds the four boxes from the current properties. The power box sits top-left at 70x20.
     * The other three are 90x20 boxes stacked at tops 0, 20 and 40 along the right edge.
     */
    private void refreshMainIcons()
    {
    	PlayerCustomProperties ExtPropPlayer = (PlayerCustomProperties)player.getExtendedProperties("starwars_playerproperties");
    	
    	PowerIcon.setIconProps("PowerIcon",ResourceManager.hud_sith_powerIcon_texture,currentPowerName,0,0,70,20,6,12);
    	// The text x is right-aligned in half-scale space. With ScreenWidth 400 and a 50-wide
    	// string it is 800 - 8 - 50 = 742, which is 371 on screen, so the text ends 4 pixels from
    	// the right edge. Text tops 18, 52 and 92 map to 9, 26 and 46 on screen.
    	CreditsIcon = new HudIcon("CreditsIcon",ResourceManager.hud_sith_creditsIcon_texture,ExtPropPlayer.credits + " Credits",ScreenWidth-90,0,90,20,(ScreenWidth*2)-8 - mc.field_71466_p.func_78256_a(ExtPropPlayer.credits + " Credits"),18);
    	FactionIcon = new HudIcon("FactionIcon",ResourceManager.hud_sith_factionIcon_texture,"Sith",ScreenWidth-90,20,90,20,(ScreenWidth*2)-8 -mc.field_71466_p.func_78256_a("Sith"),52);
    	LevelIcon = new HudIcon("LevelIcon",ResourceManager.hud_sith_levelIcon_texture,ExtPropPlayer.level +" Level",ScreenWidth-90,40,90,20,(ScreenWidth*2)-8 - mc.field_71466_p.func_78256_a(ExtPropPlayer.level +" Level"),92);
    
    	// Cleared before adding, so the list holds exactly these four entries and does not grow
    	// each frame.
    	MainIcons.clear();
    	MainIcons.add(0, PowerIcon);
    	MainIcons.add(1, CreditsIcon);
    	MainIcons.add(2, FactionIcon);
    	MainIcons.add(3, LevelIcon);
    }
    
    /**
     * Draws the box texture at 70% opacity, then the text in white at half scale. Depth writes and
     * testing are turned off while drawing and turned back on afterwards.
     */
    private void renderMainIcon(ResourceLocation texture,String text,double left,double top,double width,double height,int TextLeft, int TextTop)
    {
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
        tessellator.func_78374_a(left, top + height, -90D, 0.0D, 1.0D);
        tessellator.func_78374_a(left + width, top + height, -90D, 1.0D, 1.0D);
        tessellator.func_78374_a(left + width, top, -90D, 1.0D, 0.0D);
        tessellator.func_78374_a(left, top, -90D, 0.0D, 0.0D);
        tessellator.func_78381_a();
        
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        
        if(text != null && text.length() > 0)
        {
	        // Halving the scale also halves the text coordinates, which is why callers pass
	        // doubled positions. The scale of 2 afterwards returns the matrix to its prior scale.
	        GL11.glScalef(0.5F, 0.5F, 0.5F);
	        mc.field_71466_p.func_78276_b(text, TextLeft, TextTop, 16777215);
	        GL11.glScalef(2F, 2F, 2F);
        }
        
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_BLEND);
    }
    
    public ArrayList<HudIcon> EnergyIcons = new ArrayList();
    
    /**
     * Makes one icon per point of energy. Only the texture of these icons is used when drawing;
     * their position and size are not.
     */
    private void refreshEnegyBits()
    {
    	PlayerCustomProperties ExtPropPlayer = (PlayerCustomProperties)player.getExtendedProperties("starwars_playerproperties");
    	EnergyIcons.clear();
    	if(EnergyIcons != null)
    	{
    		// An energy of 0 or less leaves the list empty. Fewer than 5 bits draws no line, since
    		// a line appears only at each fifth bit.
    		for(int i = 0;i < ExtPropPlayer.energy;i++)
        	{
        		EnergyIcons.add(new HudIcon("Energy bit", ResourceManager.hud_energy_bit_texture,"",ScreenWidth/2,ScreenHeight/2,1,2,0,0));
        	}
    	}
    }
    
    /**
     * Draws a 10-wide, 1-pixel-tall strip at row top + i. Its grey level rises with i, and its
     * opacity is 0.8.
     */
    private void renderEnergyIcon(ResourceLocation texture,String _text,int i,int left,int top)
    {
    	GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
       	GL11.glDepthMask(false);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f(0.0F + i/100.0F, 0.0F + i/100.0F, 0.0F + i/100.0F, 0.8F);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
    	
    	mc.field_71446_o.func_110577_a(texture);
    	
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        tessellator.func_78374_a(left, top + i +1, -90D, 0.0D, 1.0D);
        tessellator.func_78374_a(left + 10, top + i + 1, -90D, 1.0D, 1.0D);
        tessellator.func_78374_a(left + 10, top + i, -90D, 1.0D, 0.0D);
        tessellator.func_78374_a(left, top + i, -90D, 0.0D, 0.0D);
        tessellator.func_78381_a();
        
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_BLEND);
    }
    
    /**
     * Applies the player's scope value as camera zoom on every call, and draws the scope texture
     * when one is set.
     */
    private void setZoom(EntityPlayer player)
    {
    	PlayerCustomProperties ExtPropPlayer = (PlayerCustomProperties)player.getExtendedProperties("starwars_playerproperties");
    	double zoom = 1.0D;
    	zoom = ExtPropPlayer.scope;
    	ResourceLocation ZoomPath = ExtPropPlayer.scopeTexture;
    	
    	// Values below 1 are raised to 1, so the zoom passed on is never less than 1.
    	if (zoom < 1.0D)
    	{
    		zoom = 1.0D;
    	}
    	
    	// Runs even when no scope texture is set, so a scope of 1 or less still sets the zoom to
    	// 1.
    	ReflectedFields.doJavaReflectionForSettingCameraZoom(zoom);
    	
    	ScaledResolution scaledresolution = new ScaledResolution(mc.field_71474_y, mc.field_71443_c, mc.field_71440_d);
    	final int i = scaledresolution.func_78326_a();
    	final int j = scaledresolution.func_78328_b();
    	
    	GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
       	GL11.glDepthMask(false);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        
        // Without a texture no quad is drawn; only the GL state is changed and then restored.
        if(ZoomPath != null)
        {
        	mc.field_71446_o.func_110577_a(ZoomPath);
            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78382_b();
            // The quad is 4j wide and centred at i/2. Worked example: a 427x240 scaled screen
            // gives x from 213-480 = -267 to 693, which covers the full height and runs past both
            // sides.
            tessellator.func_78374_a(i/2-2*j, j, -90D, 0.0D, 1.0D);
            tessellator.func_78374_a(i/2+2*j,j, -90D, 1.0D, 1.0D);
            tessellator.func_78374_a(i/2+2*j, 0.0D, -90D, 1.0D, 0.0D);
            tessellator.func_78374_a(i/2-2*j, 0.0D, -90D, 0.0D, 0.0D);
            tessellator.func_78381_a();
        }
        
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }
    
    /**
     * Draws the blood texture with opacity equal to sufferingCounter divided by
     * MaxSufferingCounter, over the same wide centred area as the scope.
     */
    private void setDamageOverlay(EntityPlayer player)
    {
    	PlayerCustomProperties ExtPropPlayer = (PlayerCustomProperties)player.getExtendedProperties("starwars_playerproperties");
    	int suffering = ExtPropPlayer.sufferingCounter;
    	int MaxSuffering = ExtPropPlayer.MaxSufferingCounter;
    	
    	ScaledResolution scaledresolution = new ScaledResolution(mc.field_71474_y, mc.field_71443_c, mc.field_71440_d);
    	final int i = scaledresolution.func_78326_a();
    	final int j = scaledresolution.func_78328_b();
    	
    	GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
       	GL11.glDepthMask(false);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // The cast applies to suffering, so this is float division. Worked example: a counter of
        // 10 with max 20 gives alpha 0.5. Integer division would give 0.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, (float)suffering/MaxSuffering);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        
        // Drawn on every call. A suffering counter of 0 gives alpha 0, so nothing shows.
        Minecraft.func_71410_x().field_71446_o.func_110577_a(ResourceManager.hud_blood_texture);
            
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        tessellator.func_78374_a(i/2-2*j, j, -90D, 0.0D, 1.0D);
        tessellator.func_78374_a(i/2+2*j,j, -90D, 1.0D, 1.0D);
        tessellator.func_78374_a(i/2+2*j, 0.0D, -90D, 1.0D, 0.0D);
        tessellator.func_78374_a(i/2-2*j, 0.0D, -90D, 0.0D, 0.0D);
        tessellator.func_78381_a();
        
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }
}
