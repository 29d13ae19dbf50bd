/*
 * Simulates a coloured explosive projectile that flies straight with drag and blows up on impact.
 * Each tick it traces the segment from its position to position plus motion, against blocks and
 * against nearby entities, and takes the nearest entity hit over any block hit. An entity hit
 * calls doExplosion at once. A block hit records the block, sets inGround and pulls the rocket
 * back to just short of the hit point, so the explosion comes on the next tick. doExplosion
 * damages and pushes entities within 5 blocks. Colour and owner id travel to clients in spawn
 * data, while the block state, flags, damage and colour go to NBT.
 */
package com.Lorrivan.common.entities;

import com.Lorrivan.common.StarwarsCommon;
import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteArrayDataOutput;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.enchantment.EnchantmentProtection;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

/**
 * Spawn data lets the client learn colour and shooter, which the base constructor cannot receive.
 */
public class EntitySWrocket extends Entity implements IEntityAdditionalSpawnData{
	/**
	 * Block coordinates start at -1 and are set only by a block hit. Each tick reads the block at
	 * these coordinates to test whether the rocket sits inside it.
	 */
	private int xTile;
	private int yTile;
	private int zTile;
	/**
	 * Block id and metadata captured at impact. They are saved as bytes and masked with 255 on
	 * load.
	 */
	private int inTile;
	private int inData;
	/**
	 * Set by a block hit or by the position lying inside the stored block's box. The next tick's
	 * check turns it into an explosion.
	 */
	private boolean inGround;
	/**
	 * True only when the shooter is an EntityPlayer. It gates pickup in func_70100_b_.
	 */
	public boolean doesArrowBelongToPlayer;
	/**
	 * Set to 7 on a block hit and counted down by one each tick. Pickup requires it to reach 0.
	 */
	public int arrowShake;
	public Entity shootingEntity;
	/**
	 * Copied from the shooter's field_70157_k and sent in spawn data, so the client can look the
	 * shooter up again.
	 */
	public int ownerId;
	private int ticksInGround;
	/**
	 * Counts airborne ticks. It drives the 350-tick lifetime, the 5-tick window in which the
	 * shooter is ignored as a target, and the rule that the rocket explodes on an entity only
	 * after 2 ticks.
	 */
	private int ticksInAir;
	/**
	 * When true, four crit particles are spawned each airborne tick. A block hit clears it.
	 */
	public boolean field_35140_d;
	/**
	 * Scales the blast damage in doExplosion and is also passed to the Explosion constructor.
	 */
	public int damage;
	public short colour = 0;

	/**
	 * Resets all flight state. Every constructor chains here except the one taking an inaccuracy,
	 * which repeats these assignments itself.
	 */
	public EntitySWrocket(World world){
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
		field_35140_d = false;
		func_70105_a(0.5F, 0.5F);
		damage = 0;
	}
	
	public EntitySWrocket(World world, short Colour){
		this(world);
		colour = Colour;
	}

	/**
	 * Yaw and pitch are copied from the shooter's eye position, then the position is overwritten
	 * with x, y, z. Only the heading comes from the shooter. Speed is fixed at 1.5.
	 */
	public EntitySWrocket(World world, double x, double y, double z, short Colour, EntityLivingBase entityliving, int damagevalue){
		this(world, Colour);
		shootingEntity = entityliving;
		ownerId = shootingEntity.field_70157_k;
		doesArrowBelongToPlayer = entityliving instanceof EntityPlayer;
		func_70012_b(entityliving.field_70165_t, entityliving.field_70163_u + (double)entityliving.func_70047_e(), entityliving.field_70161_v, entityliving.field_70177_z, entityliving.field_70125_A);
		// The shooter's eye position set by func_70012_b is replaced here, but the yaw and pitch
		// it set remain.
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
		field_70129_M = 0.0F;
		// Direction from the shooter's yaw and pitch. Yaw 0 and pitch 0 give (0, 0, 1), and yaw 90
		// with pitch 0 gives about (-1, 0, 0).
		field_70159_w = -MathHelper.func_76126_a((entityliving.field_70177_z / 180F) * 3.141593F) * MathHelper.func_76134_b((entityliving.field_70125_A / 180F) * 3.141593F);
		field_70179_y = MathHelper.func_76134_b((entityliving.field_70177_z / 180F) * 3.141593F) * MathHelper.func_76134_b((entityliving.field_70125_A / 180F) * 3.141593F);
		field_70181_x = -MathHelper.func_76126_a((entityliving.field_70125_A / 180F) * 3.141593F);
		setArrowHeading(field_70159_w, field_70181_x, field_70179_y, 1.5F, 1.0F);
		damage = damagevalue;
	}
	
	public EntitySWrocket(World world, double x, double y, double z, EntityLivingBase entityliving, int damagevalue){
		// Colour defaults to 0.
		this(world, x, y, z, (short)0, entityliving, damagevalue);
	}
	
	/**
	 * Starts at the shooter's eye, shifts 0.16 sideways and 0.1 down, and fires at the given speed
	 * with inaccuracy 1.0.
	 */
	public EntitySWrocket(World world, short Colour, EntityLivingBase entityliving, float speed, int damagevalue) {
        this(world, Colour);
        xTile = -1;
        yTile = -1;
        zTile = -1;
        inTile = 0;
        inGround = false;
        doesArrowBelongToPlayer = false;
        arrowShake = 0;
        ticksInAir = 0;
        field_35140_d = false;
        shootingEntity = entityliving;
        ownerId = shootingEntity.field_70157_k;
        doesArrowBelongToPlayer = entityliving instanceof EntityPlayer;
        func_70105_a(0.5F, 0.5F);
        func_70012_b(entityliving.field_70165_t, entityliving.field_70163_u + (double)entityliving.func_70047_e(), entityliving.field_70161_v, entityliving.field_70177_z, entityliving.field_70125_A);
        // The sideways shift uses the cosine of yaw on x and the sine on z. With yaw 0, x drops by
        // 0.16 and z is unchanged.
        field_70165_t -= MathHelper.func_76134_b((field_70177_z / 180F) * 3.141593F) * 0.16F;
        field_70163_u -= 0.1F;
        field_70161_v -= MathHelper.func_76126_a((field_70177_z / 180F) * 3.141593F) * 0.16F;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        field_70129_M = 0.0F;
        field_70159_w = -MathHelper.func_76126_a((field_70177_z / 180F) * 3.141593F) * MathHelper.func_76134_b((field_70125_A / 180F) * 3.141593F);
        field_70179_y = MathHelper.func_76134_b((field_70177_z / 180F) * 3.141593F) * MathHelper.func_76134_b((field_70125_A / 180F) * 3.141593F);
        field_70181_x = -MathHelper.func_76126_a((field_70125_A / 180F) * 3.141593F);
        setArrowHeading(field_70159_w, field_70181_x, field_70179_y, speed, 1.0F);
        damage = damagevalue;
    }

    /**
     * Does not chain through this(world, Colour), so colour is assigned at the end instead.
     */
    public EntitySWrocket(World world, short Colour, EntityLivingBase entityliving, float speed, float inaccuracy, int damagevalue) {
        super(world);
        xTile = -1;
        yTile = -1;
        zTile = -1;
        inTile = 0;
        inGround = false;
        doesArrowBelongToPlayer = false;
        arrowShake = 0;
        ticksInAir = 0;
        field_35140_d = false;
        shootingEntity = entityliving;
        ownerId = shootingEntity.field_70157_k;
        doesArrowBelongToPlayer = entityliving instanceof EntityPlayer;
        func_70105_a(0.5F, 0.5F);
        func_70012_b(entityliving.field_70165_t, entityliving.field_70163_u + (double)entityliving.func_70047_e(), entityliving.field_70161_v, entityliving.field_70177_z, entityliving.field_70125_A);
        field_70165_t -= MathHelper.func_76134_b((field_70177_z / 180F) * 3.141593F) * 0.16F;
        field_70163_u -= 0.1F;
        field_70161_v -= MathHelper.func_76126_a((field_70177_z / 180F) * 3.141593F) * 0.16F;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        field_70129_M = 0.0F;
        field_70159_w = -MathHelper.func_76126_a((field_70177_z / 180F) * 3.141593F) * MathHelper.func_76134_b((field_70125_A / 180F) * 3.141593F);
        field_70179_y = MathHelper.func_76134_b((field_70177_z / 180F) * 3.141593F) * MathHelper.func_76134_b((field_70125_A / 180F) * 3.141593F);
        field_70181_x = -MathHelper.func_76126_a((field_70125_A / 180F) * 3.141593F);
        // Unlike the constructor without inaccuracy, this one scales the speed by 1.5, so speed 2
        // launches at 3.
        setArrowHeading(field_70159_w, field_70181_x, field_70179_y, speed * 1.5F, inaccuracy);
        damage = damagevalue;
        colour = Colour;
    }
	
	/**
	 * Left empty on purpose, so nothing is registered here.
	 */
	protected void func_70088_a(){}

	 /**
	  * Normalises (x, y, z), adds Gaussian noise with standard deviation 0.0075 * inaccuracy to each
	  * axis, then scales by velocity. For example, (3, 0, 4) becomes (0.6, 0, 0.8), and with
	  * velocity = 1.5 it becomes about (0.9, 0, 1.2). A zero vector divides by zero.
	  */
	 public void setArrowHeading(double x, double y, double z, float velocity, float inaccuracy){
    	float length = MathHelper.func_76133_a((x * x) + (y * y) + (z * z));
    	x /= length;
    	y /= length;
    	z /= length;
    	x += field_70146_Z.nextGaussian() * 0.0074999998323619366D * (double)inaccuracy;
    	y += field_70146_Z.nextGaussian() * 0.0074999998323619366D * (double)inaccuracy;
    	z += field_70146_Z.nextGaussian() * 0.0074999998323619366D * (double)inaccuracy;
    	x *= velocity;
    	y *= velocity;
    	z *= velocity;
    	field_70159_w = x;
    	field_70181_x = y;
    	field_70179_y = z;
    	float horizontal = MathHelper.func_76133_a((x * x) + (z * z));
    	// Yaw comes from atan2(x, z) in degrees. For (0.9, 0, 1.2) that is about 36.87, with pitch
    	// 0. Previous and current values are set together so the first frame does not interpolate
    	// from stale angles.
    	field_70126_B = field_70177_z = (float)((Math.atan2(x, z) * 180D) / 3.1415927410125732D);
    	field_70127_C = field_70125_A = (float)((Math.atan2(y, horizontal) * 180D) / 3.1415927410125732D);
    	ticksInGround = 0;
    }

    @SideOnly(Side.CLIENT)
    public void func_70056_a(double x, double y, double z, float yaw, float pitch, int increments){
    	func_70107_b(x, y, z);
    	func_70101_b(yaw, pitch);
    }

    @SideOnly(Side.CLIENT)
    public void func_70016_h(double x, double y, double z){
    	field_70159_w = x;
    	field_70181_x = y;
    	field_70179_y = z;
    	if(field_70127_C == 0.0F && field_70126_B == 0.0F){
    		float horizontal = MathHelper.func_76133_a((x * x) + (z * z));
    		field_70126_B = field_70177_z = (float)((Math.atan2(x, z) * 180D) / 3.141592653589793D);
    		field_70127_C = field_70125_A = (float)((Math.atan2(y, horizontal) * 180D) / 3.141592653589793D);
    		field_70127_C = field_70125_A;
    		field_70126_B = field_70177_z;
    		func_70012_b(field_70165_t, field_70163_u, field_70161_v, field_70177_z, field_70125_A);
    		ticksInGround = 0;
    	}
    }

    /**
     * The entity scan is centred on this rocket's own position. fx, fy and fz reach only the
     * Explosion object.
     */
    public void doExplosion(World world, double fx, double fy, double fz, int damage){
    	Explosion explosionInstance = new Explosion(field_70170_p, shootingEntity, fx, fy, fz, damage);
    	explosionInstance.field_82755_b = true;
    	int explosionSize = 5;
    	// The box extends 5 blocks plus a 1-block margin on each side. The distanceRatio <= 1 test
    	// then keeps only entities within 5 blocks.
    	int minX = MathHelper.func_76128_c(field_70165_t - explosionSize - 1.0D);
    	int maxX = MathHelper.func_76128_c(field_70165_t + explosionSize + 1.0D);
    	int minY = MathHelper.func_76128_c(field_70163_u - explosionSize - 1.0D);
    	int maxY = MathHelper.func_76128_c(field_70163_u + explosionSize + 1.0D);
    	int minZ = MathHelper.func_76128_c(field_70161_v - explosionSize - 1.0D);
    	int maxZ = MathHelper.func_76128_c(field_70161_v + explosionSize + 1.0D);
    	// Entities whose boxes meet the cube around the blast, excluding this rocket.
    	List list = field_70170_p.func_72839_b(this, AxisAlignedBB.func_72330_a(minX, minY, minZ, maxX, maxY, maxZ));
    	Vec3 center = field_70170_p.func_82732_R().func_72345_a(field_70165_t, field_70163_u, field_70161_v);
    	
    	for (int index = 0; index < list.size(); ++index){
    		Entity entity = (Entity)list.get(index);
    		// An entity 2.5 blocks away gives 2.5 / 5 = 0.5.
    		double distanceRatio = entity.func_70011_f(field_70165_t, field_70163_u, field_70161_v) / (double)explosionSize;

    		if (distanceRatio <= 1.0D)
            {
                double dx = entity.field_70165_t - field_70165_t;
                // The vertical offset is measured to the entity's eye height, not its feet.
                double dy = entity.field_70163_u + (double)entity.func_70047_e() - field_70163_u;
                double dz = entity.field_70161_v - field_70161_v;
                double distance = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);

                // Skips an entity exactly at the centre, where normalising would divide by zero.
                if (distance != 0.0D)
                {
                    dx /= distance;
                    dy /= distance;
                    dz /= distance;
                    // The value func_72842_a gives for the centre and the entity's box multiplies
                    // the distance falloff.
                    double exposure = field_70170_p.func_72842_a(center, entity.field_70121_D);
                    double impact = (1.0D - distanceRatio) * exposure;
                    // distanceRatio = 0.5 (2.5 blocks away) with exposure = 1 gives impact = 0.5, so
                    // (0.25 + 0.5) / 2 * 8 = 3 times damage. With damage 4 that is 12. The cast
                    // truncates toward zero.
                    entity.func_70097_a(DamageSource.field_76377_j, (int)(((impact * impact + impact) / 2.0D * 8.0D * damage)));
                    // The push uses the same falloff impact, passed through func_92092_a, along the
                    // unit direction away from the blast.
                    double knockback = EnchantmentProtection.func_92092_a(entity, impact);
                    entity.field_70159_w += dx * knockback;
                    entity.field_70181_x += dy * knockback;
                    entity.field_70179_y += dz * knockback;
                }
            }
    	}
    	// Runs after the custom entity pass above.
    	explosionInstance.func_77279_a(true);
    }

    @Override
    public void func_70071_h_(){
    	super.func_70071_h_();
    	// func_70106_y is called here without returning, so the rest of the tick still runs this
    	// time.
    	if(ticksInAir > 350){
    		func_70106_y();
    	}
    	// Checks the sum of the motion components, so motion such as (1, -1, 0) also matches, not
    	// only a stopped rocket.
    	if((field_70159_w + field_70181_x + field_70179_y) == 0.0D){
    		func_70106_y();
    	}

    	// Derives rotation from motion only while both previous angles are zero.
    	if(field_70127_C == 0.0F && field_70126_B == 0.0F){
    		float horizontal = MathHelper.func_76133_a((field_70159_w * field_70159_w) + (field_70179_y * field_70179_y));
    		field_70126_B = field_70177_z = (float)((Math.atan2(field_70159_w, field_70179_y) * 180D) / 3.141592653589793D);
    		field_70127_C = field_70125_A = (float)((Math.atan2(field_70181_x, horizontal) * 180D) / 3.141592653589793D);
    	}
 
    	int blockId = field_70170_p.func_72798_a(xTile, yTile, zTile);
    	// Only a non-zero block id is tested. The rocket counts as in the ground when its position
    	// lies inside that block's box.
    	if(blockId > 0){
    		Block.field_71973_m[blockId].func_71902_a(field_70170_p, xTile, yTile, zTile);
    		AxisAlignedBB axisalignedbb = Block.field_71973_m[blockId].func_71872_e(field_70170_p, xTile, yTile, zTile);
    		if(axisalignedbb != null && axisalignedbb.func_72318_a(Vec3.field_82592_a.func_72345_a(field_70165_t, field_70163_u, field_70161_v))){
    			inGround = true;
    		}
    	}
    	if(arrowShake > 0){
    		arrowShake--;
    	}
    	if(inGround){
    		// Explodes at the current position in the same tick that inGround is seen, then calls
    		// func_70106_y.
    		doExplosion(field_70170_p, field_70165_t, field_70163_u, field_70161_v, damage);
    		func_70106_y();
    	} else{
    		ticksInAir++;
    		Vec3 start = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
    		Vec3 end = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
    		// Block trace over this tick's movement segment. end is rebuilt below and shortened to
    		// the block hit point, so entities beyond a wall are not hit.
    		MovingObjectPosition movingobjectposition = field_70170_p.func_72831_a(start, end, false, true);
    		start = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
    		end = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
    		if(movingobjectposition != null){
    			end = Vec3.func_72443_a(movingobjectposition.field_72307_f.field_72450_a, movingobjectposition.field_72307_f.field_72448_b, movingobjectposition.field_72307_f.field_72449_c);
    		}
    		Entity entity = null;
    		// Candidates come from the rocket's box stretched along its motion and grown by 1 on
    		// every side.
    		List list = field_70170_p.func_72839_b(this, field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
    		double nearest = 0.0D;
    		for(int j = 0; j < list.size(); j++){
    			Entity candidate = (Entity)list.get(j);
    			// Skips entities whose func_70067_L is false, and skips the shooter during the
    			// first 5 airborne ticks.
    			if(!candidate.func_70067_L() || candidate == shootingEntity && ticksInAir < 5){
    				continue;
    			}
    			float border = 0.3F;
    			// Each candidate's box is grown by 0.3, so a near miss still counts.
    			AxisAlignedBB box = candidate.field_70121_D.func_72314_b(border, border, border);
    			MovingObjectPosition hit = box.func_72327_a(start, end);
    			if(hit == null){
    				continue;
    			}
    			double distance = start.func_72438_d(hit.field_72307_f);
    			// nearest == 0 marks "no candidate yet". The nearest intersection along the segment
    			// wins.
    			if(distance < nearest || nearest == 0.0D){
    				entity = candidate;
    				nearest = distance;
    			}
    		}
    		// An entity hit replaces any block hit, because end was already clipped to the block.
    		if(entity != null){
    			movingobjectposition = new MovingObjectPosition(entity);
    		}
    		if(movingobjectposition != null){
    			if(movingobjectposition.field_72308_g != null){
    				// A hit on the shooter, or any entity hit in the first 2 ticks, does nothing,
    				// and the rocket keeps flying.
    				if(movingobjectposition.field_72308_g != shootingEntity && ticksInAir > 2){
    					doExplosion(field_70170_p, field_70165_t, field_70163_u, field_70161_v, damage);
    					func_70106_y();
    				}
    			} else{
    				xTile = movingobjectposition.field_72311_b;
    				yTile = movingobjectposition.field_72312_c;
    				zTile = movingobjectposition.field_72309_d;
    				inTile = field_70170_p.func_72798_a(xTile, yTile, zTile);
    				inData = field_70170_p.func_72805_g(xTile, yTile, zTile);
    				// Motion becomes the vector to the hit point and the position backs off 0.05
    				// along it. The position then gets motion added below, so it ends 0.05 short
    				// of the hit. A hit 2 blocks ahead on x sets motion to (2, 0, 0).
    				field_70159_w = (float)(movingobjectposition.field_72307_f.field_72450_a - field_70165_t);
    				field_70181_x = (float)(movingobjectposition.field_72307_f.field_72448_b - field_70163_u);
    				field_70179_y = (float)(movingobjectposition.field_72307_f.field_72449_c - field_70161_v);
    				float length = MathHelper.func_76133_a((field_70159_w * field_70159_w) + (field_70181_x * field_70181_x) + (field_70179_y * field_70179_y));
    				field_70165_t -= (field_70159_w / (double)length) * 0.050000000745058060D;
    				field_70163_u -= (field_70181_x / (double)length) * 0.050000000745058060D;
    				field_70161_v -= (field_70179_y / (double)length) * 0.050000000745058060D;
    				inGround = true;
    				arrowShake = 7;
    				field_35140_d = false;
    			}
    		}
    		if(field_35140_d){
    			for(int l = 0; l < 4; l++){
    				// Particles are placed at 0, 1/4, 2/4 and 3/4 of this tick's motion and drift
    				// against it, with an upward bias of 0.2.
    				field_70170_p.func_72869_a("crit", field_70165_t + ((field_70159_w * (double)l) / 4D), field_70163_u + ((field_70181_x * (double)l) / 4D), field_70161_v + ((field_70179_y * (double)l) / 4D), -field_70159_w, -field_70181_x + 0.2D, -field_70179_y);
    			}
    		}
    		field_70165_t += field_70159_w;
    		field_70163_u += field_70181_x;
    		field_70161_v += field_70179_y;	
    		float horizontal = MathHelper.func_76133_a((field_70159_w * field_70159_w) + (field_70179_y * field_70179_y));
    		field_70177_z = (float)((Math.atan2(field_70159_w, field_70179_y) * 180D) / 3.1415927410125732D);
    		field_70125_A = (float)((Math.atan2(field_70181_x, horizontal) * 180D) / 3.1415927410125732D);
    		// These loops shift the previous pitch and yaw by 360 until they lie within 180 of the
    		// new angle, so the blend takes the short way. With yaw 170 and previous -170, the
    		// previous becomes 190 and the result is 190 + (170 - 190) * 0.2 = 186.
    		for(; field_70125_A - field_70127_C < -180F; field_70127_C -= 360F){
    			;
    		}
    		for(; field_70125_A - field_70127_C >= 180F; field_70127_C += 360F){
    			;
    		}
    		for(; field_70177_z - field_70126_B < -180F; field_70126_B -= 360F){
    			;
    		}
    		for(; field_70177_z - field_70126_B >= 180F; field_70126_B += 360F){
    			;
    		}
    		// Moves only 20% of the way toward the new angles each tick, which smooths the
    		// turning.
    		field_70125_A = field_70127_C + ((field_70125_A - field_70127_C) * 0.2F);
    		field_70177_z = field_70126_B + ((field_70177_z - field_70126_B) * 0.2F);
    		// Motion shrinks by 1% each tick and there is no gravity term. After 10 ticks the
    		// speed is about 0.904 of the launch speed.
    		float drag = 0.99F;
    		field_70159_w *= drag;
    		field_70181_x *= drag;
    		field_70179_y *= drag;
    		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    		func_70017_D();
    	}
    }

    public void func_70014_b(NBTTagCompound nbt){
    	// Tile coordinates are stored as shorts, and block id, metadata and shake as bytes. The
    	// shooter and ownerId are not stored.
    	nbt.func_74777_a("xTile", (short)xTile);
    	nbt.func_74777_a("yTile", (short)yTile);
    	nbt.func_74777_a("zTile", (short)zTile);
    	nbt.func_74774_a("inTile", (byte)inTile);
    	nbt.func_74774_a("inData", (byte)inData);
    	nbt.func_74774_a("shake", (byte)arrowShake);
    	nbt.func_74774_a("inGround", (byte)(inGround ? 1 : 0));
    	nbt.func_74757_a("player", doesArrowBelongToPlayer);
    	nbt.func_74768_a("damage", damage);
    	nbt.func_74777_a("colour", colour);
    }

    public void func_70037_a(NBTTagCompound nbt){
    	xTile = nbt.func_74765_d("xTile");
    	yTile = nbt.func_74765_d("yTile");
    	zTile = nbt.func_74765_d("zTile");
    	// The & 255 undoes byte sign extension. An id of 200 is stored as -56 and read back as
    	// 200.
    	inTile = nbt.func_74771_c("inTile") & 255;
    	inData = nbt.func_74771_c("inData") & 255;
    	arrowShake = nbt.func_74771_c("shake") & 255;
    	inGround = nbt.func_74771_c("inGround") == 1;
    	doesArrowBelongToPlayer = nbt.func_74767_n("player");
    	damage = nbt.func_74762_e("damage");
    	colour = nbt.func_74765_d("colour");
    }

    public void func_70100_b_(EntityPlayer player){
    	// Pickup runs only off the client. It also needs the rocket to be in the ground, owned by
    	// a player and no longer shaking.
    	if (StarwarsCommon.proxy.isClientEnviroment()) return;
    	if(inGround && doesArrowBelongToPlayer && arrowShake <= 0){
    		player.func_71001_a(this, 1);
    		func_70106_y();
    	}
    }

    @SideOnly(Side.CLIENT)
    public float func_70053_R(){
    	// Always returns 0.
    	return 0.0F;
    }
    
    @Override
	public void writeSpawnData(ByteArrayDataOutput data) {
		// Fields are written in the order colour, then ownerId. readSpawnData must read them in
		// the same order.
		data.writeShort(colour);
		data.writeInt(ownerId);
	}

	@Override
	public void readSpawnData(ByteArrayDataInput data) {
		colour = data.readShort();
		// The owner id is resolved through the client world's func_73045_a. It casts the proxy's
		// world to WorldClient.
		shootingEntity = ((WorldClient)StarwarsCommon.proxy.getClientWorld()).func_73045_a(data.readInt());
	}
}
