/*
 * Simulates a thrown lightsaber that moves a fixed step per tick along its thrower's facing,
 * spins, and reverses that step when it passes its range on the x or z axis, enters a solid cell
 * or touches a defending target. A player constructor or a mob constructor records the thrower and
 * the start point. func_70071_h_ then runs one of two near-identical branches, chosen by which
 * thrower field is set, and damages other living entities along the path. The saber is removed on
 * the server when no thrower is set, and in either branch when it comes back within half a block
 * of the start or its thrower has died. Only the item id and the double flag are sent to clients,
 * and only the tile, shake, ground and owner fields are saved to NBT.
 */
package com.Lorrivan.common.entities;

import com.Lorrivan.common.StarwarsCommon;
import com.Lorrivan.common.entities.mobs.EntitySWmob;
import com.Lorrivan.common.entities.player.PlayerCustomProperties;
import com.Lorrivan.common.powers.Powers;
import com.Lorrivan.common.powers.PowersBehaviour;
import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteArrayDataOutput;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Thrown saber. It flies out from its thrower and reverses at its range limit, on a solid block or
 * on a defending target. It is removed once it is back within half a block of its start, or when
 * its thrower is gone.
 */
public class EntitySWlightsaber extends Entity implements IEntityAdditionalSpawnData {

	/*
	 * Lightsaber entity class
	 */
	
    private int xTile;
    /**
     * These tile fields and inGround start at -1, 0 and false and are saved to and loaded from
     * NBT, but the flight logic never reads them.
     */
    private int yTile;
    private int zTile;
    private int inTile;
    private int inData;
    private boolean inGround;
    
    public boolean doesArrowBelongToPlayer;
    public int arrowShake;
    /**
     * Only the player constructor sets this; while it is non-null, the player branch of
     * func_70071_h_ runs every tick.
     */
    public EntityPlayer shootingEntity;
    
    private int ticksInGround;
    /**
     * Counts every tick from the first update; the player branch allows removal at the start only
     * once this exceeds 3.
     */
    private int ticksInAir;
    public boolean arrowCritical;
	public int IDItemLightsaber;
	public boolean isdouble;//tells if the saber is a double one
	/**
	 * This is the point the return check measures against; the range check compares only its x and
	 * z.
	 */
	public double initposX, initposY, initposZ;//saves the initial position of the saber
	/**
	 * Any reversal cause sets this during a tick, and it is cleared once the velocity has been
	 * negated, so several causes in one tick still flip the direction only once.
	 */
	public boolean mustreturn;
	/**
	 * The player branch rebuilds this every tick from powerlevel, and the mob branch fixes it at
	 * 20; it is 0 until the first tick.
	 */
	public double maxdistanceforthesaber;
	/**
	 * Only the mob constructor sets this; it selects the mob branch of func_70071_h_.
	 */
	public EntitySWmob shootingEntitySWmob;
	/**
	 * Only the player constructor sets this; values other than 1, 2 or 3 leave the range and the
	 * damage untouched.
	 */
	public int powerlevel;//power level of the throw, sets range and damage

	/**
	 * Base constructor that the others build on: size 0.5 by 0.5 and no thrower, so a saber made
	 * only through it is removed by the server on its first tick.
	 */
	public EntitySWlightsaber(World world)
    {
        super(world);
        xTile = -1;
        yTile = -1;
        zTile = -1;
        inTile = 0;
        inData = 0;
        inGround = false;
        doesArrowBelongToPlayer = false;
        arrowShake = 0;
        ticksInAir = 0;
        arrowCritical = false;
        field_70129_M = 0.0F;
        func_70105_a(0.5F, 0.5F);
    }

    public EntitySWlightsaber(World world, double x, double y, double z)
    {
        this(world);
        func_70107_b(x, y, z);
    }

	/**
	 * Places the saber and its start point at the player's eye height and turns the player's yaw
	 * and pitch into a unit velocity of one block per tick. Example: yaw 90 and pitch 0 give
	 * field_70159_w = -sin(90°)·cos(0) = -1, with field_70179_y and field_70181_x both 0, so the
	 * saber flies one block per tick toward negative x.
	 */
	public EntitySWlightsaber(World world, EntityPlayer entityplayer, int itemlightsaber, boolean isLightsaberdouble, int powerlevel) 
	{
		this(world);
		IDItemLightsaber = itemlightsaber;
		isdouble = isLightsaberdouble;
		mustreturn = false;
		this.powerlevel = powerlevel;
		shootingEntity = entityplayer;
		shootingEntitySWmob = null;
		// This is true for any non-null player, because the parameter is already typed
		// EntityPlayer.
		doesArrowBelongToPlayer = (entityplayer instanceof EntityPlayer);
		func_70105_a(0.5F, 0.5F);
		func_70012_b(entityplayer.field_70165_t, entityplayer.field_70163_u+((double)entityplayer.func_70047_e()), entityplayer.field_70161_v, entityplayer.field_70177_z, entityplayer.field_70125_A);
		initposX = shootingEntity.field_70165_t;
		initposY = shootingEntity.field_70163_u+((double)shootingEntity.func_70047_e());
		initposZ = shootingEntity.field_70161_v;
        field_70165_t = shootingEntity.field_70165_t;
        field_70163_u = shootingEntity.field_70163_u+((double)shootingEntity.func_70047_e());
        field_70161_v = shootingEntity.field_70161_v;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        // Looking straight up (pitch -90) gives velocity (0,1,0); the range check uses only x and
        // z, so such a throw reverses only on a solid cell or a defender.
        field_70159_w = -MathHelper.func_76126_a((field_70177_z / 180F) * (float)Math.PI) * MathHelper.func_76134_b((field_70125_A / 180F) * (float)Math.PI);
        field_70179_y = MathHelper.func_76134_b((field_70177_z / 180F) * (float)Math.PI) * MathHelper.func_76134_b((field_70125_A / 180F) * (float)Math.PI);
        field_70181_x = -MathHelper.func_76126_a((field_70125_A / 180F) * (float)Math.PI);
	}
	
	/**
	 * Same setup for a mob thrower, except that the start and current y are the mob's own y
	 * without eye height, which overwrites the eye-height placement from func_70012_b. powerlevel
	 * keeps its default of 0, and the mob branch never reads it.
	 */
	public EntitySWlightsaber(World world, EntitySWmob entitykyberjedi, int itemlightsaber, boolean isLightsaberdouble) 
	{
		this(world);
		IDItemLightsaber = itemlightsaber;
		isdouble = isLightsaberdouble;
		mustreturn = false;
		shootingEntity = null;
		shootingEntitySWmob = entitykyberjedi;
		doesArrowBelongToPlayer = false;
		func_70012_b(entitykyberjedi.field_70165_t, entitykyberjedi.field_70163_u+((double)entitykyberjedi.func_70047_e()), entitykyberjedi.field_70161_v, entitykyberjedi.field_70177_z, entitykyberjedi.field_70125_A);
		initposX = shootingEntitySWmob.field_70165_t;
		initposY = shootingEntitySWmob.field_70163_u;
		initposZ = shootingEntitySWmob.field_70161_v;
        field_70165_t = shootingEntitySWmob.field_70165_t;
        field_70163_u = shootingEntitySWmob.field_70163_u;
        field_70161_v = shootingEntitySWmob.field_70161_v;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        field_70159_w = -MathHelper.func_76126_a((field_70177_z / 180F) * (float)Math.PI) * MathHelper.func_76134_b((field_70125_A / 180F) * (float)Math.PI);
        field_70179_y = MathHelper.func_76134_b((field_70177_z / 180F) * (float)Math.PI) * MathHelper.func_76134_b((field_70125_A / 180F) * (float)Math.PI);
        field_70181_x = -MathHelper.func_76126_a((field_70125_A / 180F) * (float)Math.PI);
	}
	
    /**
     * Registers no watched data.
     */
    protected void func_70088_a() {
		
	}


    /**
     * Normalises the vector, adds Gaussian jitter scaled by inaccuracy, then scales by velocity,
     * and derives the angles from the result. Example: (3,0,4) with velocity 2 and inaccuracy 0
     * normalises to (0.6,0,0.8). It scales to (1.2,0,1.6), giving an angle of about 36.87 from
     * atan2 and 0 for the second angle. A zero vector divides by zero.
     */
    public void setArrowHeading(double x, double y, double z, float velocity, float inaccuracy)
    {
        float length = MathHelper.func_76133_a(x * x + y * y + z * z);
        x /= length;
        y /= length;
        z /= length;
        // Applied to the normalised vector, this jitter has a standard deviation of 0.0075 per
        // unit of inaccuracy, before the velocity scaling.
        x += field_70146_Z.nextGaussian() * (double)0.0074999998F * (double)inaccuracy;
        y += field_70146_Z.nextGaussian() * (double)0.0074999998F * (double)inaccuracy;
        z += field_70146_Z.nextGaussian() * (double)0.0074999998F * (double)inaccuracy;
        x *= velocity;
        y *= velocity;
        z *= velocity;
        field_70159_w = x;
        field_70181_x = y;
        field_70179_y = z;
        float horizontal = MathHelper.func_76133_a(x * x + z * z);
        field_70126_B = field_70177_z = (float)((Math.atan2(x, z) * 180D) / (double)(float)Math.PI);
        field_70127_C = field_70125_A = (float)((Math.atan2(y, horizontal) * 180D) / (double)(float)Math.PI);
        ticksInGround = 0;
    }


    /**
     * Stores the new velocity. Only when both previous angles are still zero does it derive yaw
     * and pitch from the velocity, the same way setArrowHeading does, and reapply the position and
     * angles.
     */
    public void func_70016_h(double x, double y, double z)
    {
        field_70159_w = x;
        field_70181_x = y;
        field_70179_y = z;

        if (field_70127_C == 0.0F && field_70126_B == 0.0F)
        {
            float horizontal = MathHelper.func_76133_a(x * x + z * z);
            field_70126_B = field_70177_z = (float)((Math.atan2(x, z) * 180D) / (double)(float)Math.PI);
            field_70127_C = field_70125_A = (float)((Math.atan2(y, horizontal) * 180D) / (double)(float)Math.PI);
            field_70127_C = field_70125_A;
            field_70126_B = field_70177_z;
            func_70012_b(field_70165_t, field_70163_u, field_70161_v, field_70177_z, field_70125_A);
            ticksInGround = 0;
        }
    }

    @Override
    public void func_70071_h_() {
    	// Incremented before any check, so the first tick sees 1.
    	ticksInAir++;
    	
    	// Plays the saber sound every tick, offset half a block on each axis, and only outside the
    	// client environment.
    	if(!StarwarsCommon.proxy.isClientEnviroment()){
    		field_70170_p.func_72908_a(field_70165_t+0.5D, field_70163_u+0.5D, field_70161_v+0.5D, "starwars:weapons.ls_saber",1F, 0.9F+ field_70170_p.field_73012_v.nextFloat()*0.1F);
    	}
    	
    	//KILL IT!
    	if(FMLCommonHandler.instance().getEffectiveSide().isServer()){
    		// Removal does not end this tick; both branches below are then skipped, because each
    		// needs a thrower.
    		if(shootingEntity== null && shootingEntitySWmob == null)
    		{
    			this.func_70106_y();
    		}	
    	}
    	
    	
    	/**
    	 * THROWING THE LIGHTSABER BY A PLAYER
    	 */
    	if(shootingEntity!= null)
    	{
    	// Range in blocks per axis: 10 at level 1, and 20 at levels 2 and 3.
    	if(powerlevel ==1)    		
    	    maxdistanceforthesaber = 10D;
    	else if(powerlevel ==2)
    		maxdistanceforthesaber = 20D;
    	else if(powerlevel ==3)
    		maxdistanceforthesaber = 20D;
        
        // Adds 50 degrees of yaw per tick, about one full turn every 7.2 ticks; the velocity is
        // never recomputed from this yaw.
        field_70177_z+=50D;
        
        super.func_70071_h_();

        // Moves by the velocity directly and then applies the position. Example at yaw 0 with
        // range 10: the z offset reaches 10 on tick 10, the saber reverses, and tick 20 brings it
        // back to the start.
        field_70165_t += field_70159_w;
        field_70163_u += field_70181_x;
        field_70161_v += field_70179_y;
        this.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        // Each axis is tested on its own. Example: at yaw 45 each axis grows by about 0.707 per
        // tick, so range 10 is reached on tick 15, about 15 blocks out in a straight line.
        if(MathHelper.func_76135_e((float)field_70165_t - (float)initposX) >= maxdistanceforthesaber || MathHelper.func_76135_e((float)field_70161_v - (float)initposZ) >= maxdistanceforthesaber)
        {
        	mustreturn = true;
        }
        
        // The cell is found by truncating the coordinates toward zero with int casts.
        if (field_70170_p.func_72803_f((int)field_70165_t, (int)field_70163_u, (int)field_70161_v).func_76220_a())
        {
        	mustreturn = true;
        	// Only when the cell holds Block.field_72091_am, and only outside the client
        	// environment, is that block's func_71898_d called with 1, followed by func_72832_d on
        	// the cell with zeros.
        	if(!StarwarsCommon.proxy.isClientEnviroment() && field_70170_p.func_72798_a((int)field_70165_t, (int)field_70163_u, (int)field_70161_v) == Block.field_72091_am.field_71990_ca)
        	{
        		Block.field_72091_am.func_71898_d(field_70170_p, (int)field_70165_t, (int)field_70163_u, (int)field_70161_v, 1);
                field_70170_p.func_72832_d((int)field_70165_t, (int)field_70163_u, (int)field_70161_v, 0,0,0);
        	}
        }
        
        // No record of hit entities is kept, so a target that stays inside this box is hit again
        // every tick, on the way out and on the way back.
        List list = field_70170_p.func_72872_a(EntityLivingBase.class, this.field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y));
        if (!list.isEmpty())
        {
            for (int i = 0; i < list.size(); i++)
            {
                Entity targetEntity = (Entity)list.get(i);

                // The thrower is skipped, so the returning saber never damages it.
                if (targetEntity == shootingEntity)
                {
                	continue;
                }
                // A player target is only checked for defence; this branch never damages players.
                if(targetEntity instanceof EntityPlayer)
                {
                    PlayerCustomProperties ExtPropPlayerTarget = (PlayerCustomProperties) ((EntityPlayer)targetEntity).getExtendedProperties("starwars_playerproperties");

                    // A defending target reverses the saber and plays the clash sound outside the
                    // client environment.
                    if(ExtPropPlayerTarget.defensePos)
                    {
        				mustreturn = true;
        				if(!StarwarsCommon.proxy.isClientEnviroment())
        					field_70170_p.func_72908_a(field_70165_t+0.5D, field_70163_u+0.5D, field_70161_v+0.5D, "starwars:weapons.ls_clash",1F, 0.9F+ field_70170_p.field_73012_v.nextFloat()*0.1F);
                    } 
                }
                else if(targetEntity instanceof EntitySWmob)
                {
                	// A mob that is not defending takes damage credited to the thrower through
                	// func_76356_a.
                	if(((EntitySWmob)targetEntity).GetDefendingPosition())
                	{
        				mustreturn = true;
        				if(!StarwarsCommon.proxy.isClientEnviroment())
        					field_70170_p.func_72908_a(field_70165_t+0.5D, field_70163_u+0.5D, field_70161_v+0.5D, "starwars:weapons.ls_clash",1F, 0.9F+ field_70170_p.field_73012_v.nextFloat()*0.1F);
                	}
                	else
                	{
                		// Damage is 4 at levels 1 and 2, 5.6 at level 3, and nothing at any other
                		// level.
                		if(powerlevel ==1)
                			targetEntity.func_70097_a(DamageSource.func_76356_a(this, shootingEntity), 4F);
                		else if(powerlevel ==2)
                			targetEntity.func_70097_a(DamageSource.func_76356_a(this, shootingEntity), 4F);
                		else if(powerlevel ==3)
                			targetEntity.func_70097_a(DamageSource.func_76356_a(this, shootingEntity), 5.6F);
                	}
                }
                else 
                {
            		if(powerlevel ==1)
            			targetEntity.func_70097_a(DamageSource.func_76356_a(this, shootingEntity), 4F);
            		else if(powerlevel ==2)
            			targetEntity.func_70097_a(DamageSource.func_76356_a(this, shootingEntity), 4F);
            		else if(powerlevel ==3)
            			targetEntity.func_70097_a(DamageSource.func_76356_a(this, shootingEntity), 5.6F);
                }
            }
        }
        // Negating all three components sends the saber back along the same line.
        if(mustreturn)
        {
        	field_70159_w = -field_70159_w;
        	field_70181_x = -field_70181_x;
        	field_70179_y = -field_70179_y;
        	mustreturn = false;
        }
        // func_70011_f measures the straight-line distance to the start, including y.
        if(func_70011_f(initposX, initposY, initposZ) < 0.5D)
        {
        	if(ticksInAir >3)//ignore the first ticks after the throw
        	{
            	if(!StarwarsCommon.proxy.isClientEnviroment())
            		PowersBehaviour.deactivate(field_70170_p, shootingEntity, Powers.Power.Throwingsaber);
        		this.func_70106_y();
        	}
        }
        // This check runs after moving and hitting, so the saber still acts on the tick its
        // thrower dies.
        if(shootingEntity == null || shootingEntity.field_70128_L)
        	this.func_70106_y();
    	}
    	/**
    	 * THROWING THE LIGHTSABER BY A SWMOB
    	 */
    	if(shootingEntitySWmob != null)
    	{
        	// Mob throws use a fixed 20-block range, and every hit deals 4 damage.
        	maxdistanceforthesaber = 20D;
        
        field_70177_z+=50D;
        
        super.func_70071_h_();

        field_70165_t += field_70159_w;
        field_70163_u += field_70181_x;
        field_70161_v += field_70179_y;
        this.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        if(MathHelper.func_76135_e((float)field_70165_t - (float)initposX) >= maxdistanceforthesaber || MathHelper.func_76135_e((float)field_70161_v - (float)initposZ) >= maxdistanceforthesaber)
        {
        	mustreturn = true;
        }
        
        if (field_70170_p.func_72803_f((int)field_70165_t, (int)field_70163_u, (int)field_70161_v).func_76220_a())
        {
        	mustreturn = true;
        }
        // Here the block test runs whether or not the cell is solid, and it does not reverse the
        // saber by itself.
        if(!StarwarsCommon.proxy.isClientEnviroment() && field_70170_p.func_72798_a((int)field_70165_t, (int)field_70163_u, (int)field_70161_v) == Block.field_72091_am.field_71990_ca)
        {
        	
        		Block.field_72091_am.func_71898_d(field_70170_p, (int)field_70165_t, (int)field_70163_u, (int)field_70161_v, 1);
                field_70170_p.func_72832_d((int)field_70165_t, (int)field_70163_u, (int)field_70161_v, 0,0,0);
        	
        }
        List list = field_70170_p.func_72872_a(EntityLivingBase.class, this.field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y));
        if (!list.isEmpty())
        {
            for (int i = 0; i < list.size(); i++)
            {
                Entity targetEntity = (Entity)list.get(i);

                // Skips the throwing mob.
                if (targetEntity == shootingEntitySWmob)
                {
                	continue;
                }
                if(targetEntity instanceof EntityPlayer)
                {
                    PlayerCustomProperties ExtPropPlayerTarget = (PlayerCustomProperties) ((EntityPlayer)targetEntity).getExtendedProperties("starwars_playerproperties");

                    if(ExtPropPlayerTarget.defensePos)
                    {
        				mustreturn = true;
        				if(!StarwarsCommon.proxy.isClientEnviroment())
        					field_70170_p.func_72908_a(field_70165_t+0.5D, field_70163_u+0.5D, field_70161_v+0.5D, "starwars:weapons.ls_clash",1F, 0.9F+ field_70170_p.field_73012_v.nextFloat()*0.1F);
                    } 
                }
                else if(targetEntity instanceof EntitySWmob)
                {
                	if(((EntitySWmob)targetEntity).GetDefendingPosition())
                	{
        				mustreturn = true;
        				if(!StarwarsCommon.proxy.isClientEnviroment())
        					field_70170_p.func_72908_a(field_70165_t+0.5D, field_70163_u+0.5D, field_70161_v+0.5D, "starwars:weapons.ls_clash",1F, 0.9F+ field_70170_p.field_73012_v.nextFloat()*0.1F);
                	}
                	else
                	{
                    	targetEntity.func_70097_a(DamageSource.func_76356_a(this, shootingEntitySWmob), 4F);
                	}
                }
                else 
                {
                	targetEntity.func_70097_a(DamageSource.func_76356_a(this, shootingEntitySWmob), 4F);
                }
            }
        }
          if(mustreturn)
          {
        	field_70159_w = -field_70159_w;
        	field_70181_x = -field_70181_x;
        	field_70179_y = -field_70179_y;
        	mustreturn = false;
          }
          
          // There is no tick guard here, unlike the player branch: the first tick's move already
          // takes the saber a whole block from its start.
          if(func_70011_f(initposX, initposY, initposZ) < 0.5D)
          {
            // Sets the mob's special power to -1 before the saber is removed.
            shootingEntitySWmob.SetSpecialActivePower(-1);
        	this.func_70106_y();
          }
          if(shootingEntitySWmob == null || shootingEntitySWmob.field_70128_L)
        	this.func_70106_y();
    	}
    }
	
    /**
     * Returns 1.0 for every partial tick.
     */
    public float getEntityBrightness(float partialTicks)
    {
        return 1.0F;
    }


    /**
     * Writes only the tile, shake, ground and owner fields. The thrower, start point, power level
     * and item data are not written, so a saber loaded from NBT has no thrower and the server
     * removes it on its first tick.
     */
    public void func_70014_b(NBTTagCompound nbt)
    {
        nbt.func_74777_a("xTile", (short)xTile);
        nbt.func_74777_a("yTile", (short)yTile);
        nbt.func_74777_a("zTile", (short)zTile);
        nbt.func_74774_a("inTile", (byte)inTile);
        nbt.func_74774_a("inData", (byte)inData);
        nbt.func_74774_a("shake", (byte)arrowShake);
        nbt.func_74774_a("inGround", (byte)(inGround ? 1 : 0));
        nbt.func_74757_a("player", doesArrowBelongToPlayer);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    public void func_70037_a(NBTTagCompound nbt)
    {
        xTile = nbt.func_74765_d("xTile");
        yTile = nbt.func_74765_d("yTile");
        zTile = nbt.func_74765_d("zTile");
        // Bytes are read back through & 0xff, which gives 0 to 255; a value of 300 written through
        // the byte cast comes back as 44.
        inTile = nbt.func_74771_c("inTile") & 0xff;
        inData = nbt.func_74771_c("inData") & 0xff;
        arrowShake = nbt.func_74771_c("shake") & 0xff;
        inGround = nbt.func_74771_c("inGround") == 1;
        doesArrowBelongToPlayer = nbt.func_74767_n("player");
    }

    public float func_70053_R()
    {
        return 0.0F;
    }


	@Override
	public void writeSpawnData(ByteArrayDataOutput data) {
		// Only the item id and the double flag reach the client copy, so that copy has no thrower
		// and skips both flight branches.
		data.writeInt(IDItemLightsaber);
		data.writeBoolean(isdouble);
	}

	@Override
	public void readSpawnData(ByteArrayDataInput data) {
		// Reads in the same order writeSpawnData writes: the int first, then the boolean.
		IDItemLightsaber = data.readInt();
		isdouble = data.readBoolean();
	}
	

}
