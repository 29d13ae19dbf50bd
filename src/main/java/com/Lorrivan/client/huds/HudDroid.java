/*
 * Draws a client-side heads-up display for players whose faction id equals the droid faction's:
 * helmet and cracked-glass overlays from worn ItemSWarmor, a flickering shock overlay, three text
 * panels for credits, faction and level, a column of energy bars, a scope overlay with camera
 * zoom, and a blood overlay. draw() stores the player and its custom properties in fields, then
 * onTick() stores the screen size and calls the helpers in a fixed order. Each helper turns on
 * blending and turns off depth testing and the depth mask before drawing, then turns depth back
 * on. Later helpers therefore paint over earlier ones. The icon lists and icons are rebuilt on
 * every frame from the player's properties.
 */
package com.Lorrivan.client.huds;

import com.Lorrivan.common.ResourceManager;
import com.Lorrivan.common.entities.player.PlayerCustomProperties;
import com.Lorrivan.common.enums.Factions;
import com.Lorrivan.common.items.armors.ItemSWarmor;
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

public class HudDroid {
    
    /**
     * Screen size passed to onTick. refreshMainIcons and refreshEnegyBits read these values, so
     * onTick must store them before calling either one.
     */
    int ScreenWidth, ScreenHeight;
    
    private Minecraft mc = FMLClientHandler.instance().getClient();
    /**
     * Set by draw() on every call. onTick and its helpers use it without a null check, so they
     * rely on draw() having found a non-null player.
     */
    private EntityPlayer player;
    /**
     * Assigned only in draw(). setHelmetHUD reads it for the shock flag, while the other helpers
     * fetch their own local copy from the player.
     */
    private PlayerCustomProperties ExtPropPlayer;
    
    /**
     * Text given to PowerIcon. onTick empties it every frame before refreshMainIcons reads it.
     */
    private String currentPowerName = "";
    
    /**
     * Refilled every frame by refreshMainIcons with exactly three entries, in draw order.
     */
    public ArrayList<HudIcon> MainIcons = new ArrayList<HudIcon>();
    /**
     * Holds one icon per energy unit, refilled every frame. onTick uses only the count, order,
     * texture and text of the entries.
     */
    public ArrayList<HudIcon> EnergyIcons = new ArrayList<HudIcon>();
    
    /**
     * Placeholder icons with zero size. refreshMainIcons sets real values every frame.
     */
    public HudIcon PowerIcon = new HudIcon("PowerIcon",ResourceManager.hud_droid_powerIcon_texture, "", 0, 0, 0d, 0d, 0, 0);
    public HudIcon CreditsIcon = new HudIcon("CreditsIcon",ResourceManager.hud_droid_creditsIcon_texture, "", 0, 0, 0d, 0d, 0, 0);
    public HudIcon FactionIcon = new HudIcon("FactionIcon",ResourceManager.hud_droid_factionIcon_texture, "", 0, 0, 0d, 0d, 0, 0);
    public HudIcon LevelIcon = new HudIcon("LevelIcon",ResourceManager.hud_droid_levelIcon_texture, "", 0, 0, 0d, 0d, 0, 0);
    
    //Draws the HUD only for players of the droid faction
    public void draw(int x, int y)
    {
        player = Minecraft.func_71410_x().field_71439_g;
        if(player != null)
        {
            // The cast assumes the properties stored under this key have this type. The faction is
            // matched against the droid enum's Id.
            ExtPropPlayer = (PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties");
           if(ExtPropPlayer.faction == Factions.Droid.Id)
            {
                // The width and height given by the caller become onTick's screen size.
                onTick(x,y);
            } 
        }
    }
    
    /**
     * Call this through draw(). setHelmetHUD reads the ExtPropPlayer field, which only draw()
     * assigns.
     */
    public void onTick(int ScreenWidth, int ScreenHeight)
    {
        this.ScreenWidth = ScreenWidth;
        this.ScreenHeight = ScreenHeight;
       
        //Reset power name
        currentPowerName = "";
        
        // Helmet and shock overlays are drawn first. With depth testing off, everything drawn
        // after them in this method appears on top.
        setHelmetHUD(player);
        
        //Respawn Main icons
        refreshMainIcons();
        for(HudIcon hudIcon : MainIcons){
            renderMainIcon(hudIcon._texture, hudIcon._text, hudIcon._left, hudIcon._top, hudIcon._width, hudIcon._height, hudIcon._textLeft, hudIcon._textTop);
        }
        
        //Respawn EnergyIcons        
        refreshEnegyBits();
        // Only every fifth energy unit draws a bar, and the first one is drawn at the 5th unit,
        // i = 5 (i and k count the unit being looked at). With energy 12, bars are drawn at i = 5
        // and 10, at offsets 1 and 2. With energy 4 or less, nothing is drawn.
        int i=1, k=1;
        for(HudIcon hudIcon : EnergyIcons){
            if(k==5){
                // Here i is always a multiple of 5, so i/5 has no remainder. ScreenWidth-10 puts
                // the 10-wide strip flush with the right edge.
                renderEnergyIcon(hudIcon._texture, hudIcon._text, i/5, ScreenWidth-10, 59);
                k=0;
            }
            i++;
            k++;
        }
        
        //Set custom Zoom handling
        setZoom(player);
        
        // The blood overlay is drawn last, so it covers every other part of this HUD.
        setDamageOverlay(player);
    }   
    
    private void setHelmetHUD(EntityPlayer player)
    {
        // i and j come from a ScaledResolution of the current display. They are the far corner (i,
        // j) of every full-screen quad in this method.
        ScaledResolution scaledresolution = new ScaledResolution(mc.field_71474_y, mc.field_71443_c, mc.field_71440_d);
        int i = scaledresolution.func_78326_a();
        int j = scaledresolution.func_78328_b();
        
        // Walks four slots. Each slot holding an ItemSWarmor with a helmet HUD texture draws its
        // own overlays, and only while the setting compared with 0 on the next lines is 0.
        for(int k=0;k< 4 ;k++)
        {
            if(player.field_71071_by.field_70460_b[k] != null)
            {
                Item helmet = player.field_71071_by.field_70460_b[k].func_77973_b();

                if(helmet instanceof ItemSWarmor && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
                {
                    ItemSWarmor theHelmet = (ItemSWarmor) helmet;

                    int maxDurability = player.field_71071_by.field_70460_b[k].func_77958_k();
                    // Remaining durability is the maximum minus the damage value. With max 240 and
                    // damage 200, durability is 40.
                    int durability = maxDurability - player.field_71071_by.field_70460_b[k].func_77960_j();

                    if (theHelmet.getHelmetHUD() != null && theHelmet.field_77881_a == 0) // HELMET?
                    {
                        GL11.glEnable(GL11.GL_BLEND);
    			GL11.glDisable(GL11.GL_DEPTH_TEST);
                        GL11.glDepthMask(false);
    			// The same blend as in renderMainIcon.
    			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
    			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    			GL11.glDisable(GL11.GL_ALPHA_TEST);

                        Tessellator tessellator = Tessellator.field_78398_a;

                        //Add crack helmet HUD
                        if (durability <= maxDurability/8)
                        {
                            // Thresholds use integer division and are checked from most damaged
                            // down. With max 240, durability 0–30 picks glass3, 31–40 glass2,
                            // 41–60 glass1, and above 60 draws no cracks. With a max below 8,
                            // max/8 is 0, so glass3 needs durability 0.
                            mc.field_71446_o.func_110577_a(ResourceManager.hud_broken_glass3_texture);
                            tessellator.func_78382_b();
                            tessellator.func_78374_a(0, j,-90.0D, 0.0D,1.0D);
                            tessellator.func_78374_a(i ,j,-90.0D, 1.0D,1.0D);
                            tessellator.func_78374_a(i, 0, -90.0D, 1.0D, 0.0D);
                            tessellator.func_78374_a(0, 0, -90.0D, 0.0D, 0.0D);
                            tessellator.func_78381_a();
                        }
                        else if (durability <= maxDurability/6)
                        {
                            mc.field_71446_o.func_110577_a(ResourceManager.hud_broken_glass2_texture);
                            tessellator.func_78382_b();
                            tessellator.func_78374_a(0, j,-90.0D, 0.0D,1.0D);
                            tessellator.func_78374_a(i ,j,-90.0D, 1.0D,1.0D);
                            tessellator.func_78374_a(i, 0, -90.0D, 1.0D, 0.0D);
                            tessellator.func_78374_a(0, 0, -90.0D, 0.0D, 0.0D);
                            tessellator.func_78381_a();
                        }
                        else if (durability <= maxDurability/4)
                        {
                            mc.field_71446_o.func_110577_a(ResourceManager.hud_broken_glass1_texture);
                            tessellator.func_78382_b();
                            tessellator.func_78374_a(0, j,-90.0D, 0.0D,1.0D);
                            tessellator.func_78374_a(i ,j,-90.0D, 1.0D,1.0D);
                            tessellator.func_78374_a(i, 0, -90.0D, 1.0D, 0.0D);
                            tessellator.func_78374_a(0, 0, -90.0D, 0.0D, 0.0D);
                            tessellator.func_78381_a();
                        }
                        
                        //Add standard helmet HUD
                        mc.field_71446_o.func_110577_a(theHelmet.getHelmetHUD());
      			// The helmet texture is drawn after any crack texture, so it sits over the cracks.
      			tessellator.func_78382_b();
      			tessellator.func_78374_a(0, j,-90.0D, 0.0D,1.0D);
      			tessellator.func_78374_a(i, j,-90.0D, 1.0D,1.0D);
      			tessellator.func_78374_a(i, 0, -90.0D, 1.0D, 0.0D);
      			tessellator.func_78374_a(0, 0, -90.0D, 0.0D, 0.0D);
      			tessellator.func_78381_a();

                        GL11.glDepthMask(true);
      			GL11.glEnable(GL11.GL_DEPTH_TEST);
      			GL11.glEnable(GL11.GL_ALPHA_TEST);
      			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    }
                }
            }
        }
        
        // Reads the field set by draw() rather than the player argument. It is drawn whether or
        // not any armor is worn.
        if (ExtPropPlayer.isShocked)
        {
            GL11.glEnable(GL11.GL_BLEND);
    	GL11.glDisable(GL11.GL_DEPTH_TEST);
            GL11.glDepthMask(false);
    	GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
    	GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    	GL11.glDisable(GL11.GL_ALPHA_TEST);
            
            Tessellator tessellator = Tessellator.field_78398_a;
                
            // Picks index 0, 1 or 2 afresh every frame, so the overlay flickers between textures.
            // shockOverlays needs at least three entries.
            int randomValue = player.field_70170_p.field_73012_v.nextInt(3);
            
            mc.field_71446_o.func_110577_a(HudManager.shockOverlays[randomValue]);
            tessellator.func_78382_b();
            tessellator.func_78374_a(0, j,-90.0D, 0.0D,1.0D);
            tessellator.func_78374_a(i ,j,-90.0D, 1.0D,1.0D);
            tessellator.func_78374_a(i, 0, -90.0D, 1.0D, 0.0D);
            tessellator.func_78374_a(0, 0, -90.0D, 0.0D, 0.0D);
            tessellator.func_78381_a();

            GL11.glDepthMask(true);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        }   
    }
    
    //Icons of hud
    protected class HudIcon
    {
        /**
         * Position and size are in screen units. _textLeft and _textTop are in the half-scale
         * space that renderMainIcon draws text in, so they are twice the on-screen value.
         */
        public int _left;
        public int _top;
        public String _name;
        public ResourceLocation _texture;
        public String _text;
        public double _width;
        public double _height;
        public int _textLeft,_textTop;

        public HudIcon(String name,ResourceLocation texture,String text,int left,int top, double width, double height,int textleft,int texttop){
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
         * Overwrites every field in place, so one instance can be reused without allocating.
         */
        public void setIconProps(String name,ResourceLocation texture,String text,int left,int top, double width, double height,int textleft,int texttop){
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
    
    
    //Handle Icons on main GUI
    private void refreshMainIcons()
    {
        PlayerCustomProperties ExtPropPlayer = (PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties");
        
        // PowerIcon is updated in place, while the other three icons are replaced. Only those
        // three are put into MainIcons.
        PowerIcon.setIconProps("PowerIcon", ResourceManager.hud_droid_powerIcon_texture, currentPowerName, 0, 0, 70, 20, 6, 12);
        // Panels are 90 wide at the right edge, stacked at tops 0, 20 and 40. Text is drawn at
        // half scale, so ScreenWidth*2-8 lies 4 units inside the right edge. Subtracting the
        // string's measured width right-aligns the text there. With ScreenWidth 400 and a 50-wide
        // string, x is 742, or 371 on screen.
        CreditsIcon = new HudIcon("CreditsIcon",ResourceManager.hud_droid_creditsIcon_texture, ExtPropPlayer.credits + " Credits", ScreenWidth-90, 0, 90, 20, ((ScreenWidth*2)-8)-mc.field_71466_p.func_78256_a(ExtPropPlayer.credits+" Credits"), 18);
        // Text tops 18, 52 and 92 fall at 9, 26 and 46 on screen, inside the panel rows starting
        // at 0, 20 and 40.
        FactionIcon = new HudIcon("FactionIcon",ResourceManager.hud_droid_factionIcon_texture, "Droid", ScreenWidth-90, 20, 90, 20, ((ScreenWidth*2)-8)-mc.field_71466_p.func_78256_a("Droid"), 52);
        LevelIcon = new HudIcon("LevelIcon",ResourceManager.hud_droid_levelIcon_texture, ExtPropPlayer.level + " Level", ScreenWidth-90, 40, 90, 20, ((ScreenWidth*2)-8)-mc.field_71466_p.func_78256_a(ExtPropPlayer.level+" Level"), 92);
        
        // Explicit indexes fix the draw order: credits, faction, level.
        MainIcons.clear();
        MainIcons.add(0, CreditsIcon);
        MainIcons.add(1, FactionIcon);
        MainIcons.add(2, LevelIcon);
    }
    
    //Render a main icon
    private void renderMainIcon(ResourceLocation texture, String text, double left, double top, double width, double height,int TextLeft,int TextTop)
    {
        GL11.glEnable( GL11.GL_BLEND );
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable( GL11.GL_DEPTH_TEST );
        GL11.glDepthMask( false );
        GL11.glBlendFunc( GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA );
        
        // The icon quad is drawn at 70% opacity. The colour goes back to opaque before the text,
        // so the text is not faded.
        GL11.glColor4f(1f, 1f, 1f, 0.7F);
        GL11.glDisable( GL11.GL_ALPHA_TEST );
        
        mc.field_71446_o.func_110577_a(texture);
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        // Corners go (left, top+height), (left+width, top+height), (left+width, top), (left, top),
        // each with the 0/1 pair of its corner. The whole texture therefore fills the rectangle.
        tessellator.func_78374_a(left, top+height, -90d, 0.0d, 1.0d);
        tessellator.func_78374_a(left+width, top+height, -90d, 1.0d, 1.0d);
        tessellator.func_78374_a(left+width, top, -90d, 1.0d, 0.0d);
        tessellator.func_78374_a(left, top, -90d, 0.0d, 0.0d);
        tessellator.func_78381_a();
        
        GL11.glColor4f(1f, 1f, 1f, 1.0F);
        
        if(text!=null && text.length()>0){
            // Halving the scale doubles the text coordinates. The 2.0 scale after the text undoes
            // the 0.5, so later drawing is unscaled.
            GL11.glScalef(0.5F, 0.5F, 0.5F);
            mc.field_71466_p.func_78276_b(text, TextLeft , TextTop, 16777215);
            GL11.glScalef(2.0F, 2.0F, 2.0F);
        }
        
        // Reset OpenGL
        GL11.glEnable( GL11.GL_ALPHA_TEST );
        GL11.glDepthMask( true );
        GL11.glEnable( GL11.GL_DEPTH_TEST );
        GL11.glDisable( GL11.GL_BLEND );
    }
    
    private void refreshEnegyBits()
    {
        PlayerCustomProperties ExtPropPlayer = (PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties");
        
        // Rebuilt from scratch every frame. Energy 12 yields 12 icons, and energy 0 or less yields
        // none. onTick ignores the stored position and size.
        EnergyIcons.clear();
        if(EnergyIcons!=null)
        {
            for(int i=0; i < ExtPropPlayer.energy; i++)
                EnergyIcons.add(new HudIcon("Energy bit",ResourceManager.hud_energy_bit_texture, "", ScreenWidth/2, ScreenHeight/2, 1, 2, 0, 0));
        }
    }
    /**
     * i is the bar index from onTick. Each bar is a 10-wide, 1-high strip at top+i, with grey
     * level i/100. For energy 12 with top 59, indexes 1 and 2 give strips at y 60 and 61, with
     * grey 0.01 and 0.02.
     */
    private void renderEnergyIcon(ResourceLocation texture, String _text, int i, int left, int top)
    {
        GL11.glEnable( GL11.GL_BLEND );
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable( GL11.GL_DEPTH_TEST );
        GL11.glDepthMask( false );
        GL11.glBlendFunc( GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA );
        
        GL11.glColor4f(0f + (i/100f), 0f + (i/100f), 0f + (i/100f), 0.8F);
        GL11.glDisable( GL11.GL_ALPHA_TEST );
        
        mc.field_71446_o.func_110577_a(texture);
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        tessellator.func_78374_a(left, top+i+1, -90d, 0.0d, 1.0d);
        tessellator.func_78374_a(left+10d, top+i+1, -90d, 1.0d, 1.0d);
        tessellator.func_78374_a(left+10d, top+i, -90d, 1.0d, 0.0d);
        tessellator.func_78374_a(left, top+i, -90d, 0.0d, 0.0d);
        tessellator.func_78381_a();
        
        GL11.glColor4f(1f, 1f, 1f, 1.0F);
        
        // Reset OpenGL
        GL11.glEnable( GL11.GL_ALPHA_TEST );
        GL11.glDepthMask( true );
        GL11.glEnable( GL11.GL_DEPTH_TEST );
        GL11.glDisable( GL11.GL_BLEND );
    }
    
    private void setZoom(EntityPlayer player)
    {
        PlayerCustomProperties ExtPropPlayer = (PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties");
        
        double zoom = 1;
        // The initial 1 is overwritten. The clamp below makes any scope under 1 act as 1, so scope
        // 0 gives zoom 1.
        zoom = ExtPropPlayer.scope;
        ResourceLocation zoomPath = ExtPropPlayer.scopeTexture;
        
        if (zoom < 1) zoom = 1;
        
        // Called every frame, including with 1 whenever scope is below 1.
        ReflectedFields.doJavaReflectionForSettingCameraZoom(zoom);
        
        ScaledResolution scaledresolution = new ScaledResolution(mc.field_71474_y, mc.field_71443_c, mc.field_71440_d);
        int i = scaledresolution.func_78326_a();
        int j = scaledresolution.func_78328_b();
        
        GL11.glEnable(GL11.GL_BLEND);
    	GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);
    	GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
    	GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    	GL11.glDisable(GL11.GL_ALPHA_TEST);
        
        // With no scope texture, only the GL state is toggled. The quad is 4*j wide, centred on
        // i/2, and full height. With i 427 and j 240 it runs from x -267 to 693, past both screen
        // edges.
        if (zoomPath != null) 
        {
            mc.field_71446_o.func_110577_a(zoomPath);
            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78382_b();
            tessellator.func_78374_a(i/2 - 2*j, j,-90.0D, 0.0D,1.0D);
            tessellator.func_78374_a(i/2 + 2*j,j,-90.0D, 1.0D,1.0D);
            tessellator.func_78374_a(i/2 + 2*j, 0, -90.0D, 1.0D, 0.0D);
            tessellator.func_78374_a(i/2 - 2*j, 0, -90.0D, 0.0D, 0.0D);
            tessellator.func_78381_a();
        }
        
        GL11.glDepthMask(true);
      	GL11.glEnable(GL11.GL_DEPTH_TEST);
      	GL11.glEnable(GL11.GL_ALPHA_TEST);
      	GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }
    
    private void setDamageOverlay(EntityPlayer player)
    {
        PlayerCustomProperties ExtPropPlayer = (PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties");
        
        // suffering over MaxSuffering sets the overlay's opacity, so suffering 0 makes it
        // invisible. The division is on floats, so MaxSuffering 0 gives infinity or NaN rather
        // than an exception.
        int suffering = ExtPropPlayer.sufferingCounter;
        int MaxSuffering = ExtPropPlayer.MaxSufferingCounter;
        
        ScaledResolution scaledresolution = new ScaledResolution(mc.field_71474_y, mc.field_71443_c, mc.field_71440_d);
        int i = scaledresolution.func_78326_a();
        int j = scaledresolution.func_78328_b();
        
        GL11.glEnable(GL11.GL_BLEND);
    	GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);
    	GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
    	// The cast applies to suffering before the division, so this is float division. Example:
    	// 30/60 gives alpha 0.5.
    	GL11.glColor4f(1.0F, 1.0F, 1.0F, (float) suffering/MaxSuffering);
    	GL11.glDisable(GL11.GL_ALPHA_TEST);
        
        Minecraft.func_71410_x().field_71446_o.func_110577_a(ResourceManager.hud_blood_texture);
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        // Same 4*j-wide, centred, full-height quad as the scope overlay.
        tessellator.func_78374_a(i/2 - 2*j, j,-90.0D, 0.0D,1.0D);
        tessellator.func_78374_a(i/2 + 2*j,j,-90.0D, 1.0D,1.0D);
        tessellator.func_78374_a(i/2 + 2*j, 0, -90.0D, 1.0D, 0.0D);
        tessellator.func_78374_a(i/2 - 2*j, 0, -90.0D, 0.0D, 0.0D);
        tessellator.func_78381_a();

        GL11.glDepthMask(true);
      	GL11.glEnable(GL11.GL_DEPTH_TEST);
      	GL11.glEnable(GL11.GL_ALPHA_TEST);
      	GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }
}
