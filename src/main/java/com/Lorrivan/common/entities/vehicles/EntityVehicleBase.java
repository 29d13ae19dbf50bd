/*
 * Makes a rideable, player-owned vehicle on top of an ageable mob. Right-clicking claims it and
 * mounts it; right-clicking while sneaking packs it back into its item together with its saved
 * NBT. Each tick, func_70636_d runs doRotations, the engine sounds and the damage particles, then
 * the superclass update. That update reaches func_70612_e, which turns rider input into a smoothed
 * speed and acceleration. The owner name, acceleration and move speed are kept in data-watcher
 * slots registered in func_70088_a: the server writes the movement values and the client reads
 * them back, so client pitch, volume and steering follow the server. Subclasses supply the size,
 * speed, sounds, rider offsets and explosion strength through the abstract methods.
 */
package com.Lorrivan.common.entities.vehicles;

import com.Lorrivan.common.StarwarsCommon;
import com.Lorrivan.common.reflections.ReflectedFields;
import com.Lorrivan.common.utils.MathTools;

import cpw.mods.fml.common.FMLCommonHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIControlledByPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatMessageComponent;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.StatCollector;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public abstract class EntityVehicleBase extends EntityAgeable
{
	// datawatchers
	public static int DW_OWNER_ID			= 13;

	/**
	 * Written by the server in func_70612_e and read by the client into prevAcceleration.
	 */
	public static int DW_ACCELERATION_ID	= 14;
	public static int DW_MOVESPEED_ID		= 15;

	// ai
	private final EntityAIControlledByPlayer aiControlledByPlayer;

	// itemstack
	public final ItemStack item;

	// dynamic size
	public float dynWidth = -1;
	/**
	 * Full width (x) and length (z) of the footprint; refreshBoundingBox rotates them by yaw. Both
	 * constructors set them through setDynamicSize, so -1 is only the initial value.
	 */
	public float dynLength = -1;

	// effective volume size
	public float effectiveVolumeSize = 1f;

	// rotation
	public float rotationRoll = 0f;
	/**
	 * Steering angle in radians, set by doRotations after clamping to ±50 degrees.
	 */
	public float wheelRotation = 0f;

	// movement
	public float prevAcceleration;

	/**
	 * Smoothed, signed forward speed; negative while reversing. On the client it is overwritten
	 * from the data watcher on every func_70612_e call, then smoothed again.
	 */
	protected float prevMoveSpeed = 0f;

	public float prevRotationRoll = 0f;
	/**
	 * doRotations weights the old wheel value twice against the new steering difference.
	 */
	public float prevWheelRotation = 0f;

	/**
	 * Result of the last canBePushed call, which func_70104_M returns.
	 */
	public boolean push = false;
	/**
	 * Set from the rider's input or the sign of prevMoveSpeed in func_70612_e, and flipped on a
	 * head-on collision.
	 */
	public boolean reverse = false;

	float timer = 0f;
	/**
	 * -1 means idle. It becomes 15 when a rider appears. On the client it then counts down to 0
	 * before the looping idle sound starts. After the rider leaves it counts up to 30 and returns
	 * to -1, so the start sound plays again only after that gap.
	 */
	private int startPlaying = -1;
	
	/**
	 * How much is subtracted from the volume during the fade after dismounting; it grows 0.1 per
	 * tick. -1 means the fade is over and the sound has been stopped. It is reset to 0 while
	 * ridden.
	 */
	public float turnoff = 0F;
	
	public boolean canShoot = false;
	/**
	 * Counted down by one per tick in func_70636_d, stopping at 0.
	 */
	public int reloadingTime = 0;
	public int maxReloadingTime = -1;
	
	public float shootDamage = 0F;

	/**
	 * Called by Minecraft to initialize a new entity
	 */
	public EntityVehicleBase(World world)
	{
		super(world);

		ItemStack the_egg = null;
		// Looks up this class's id in EntityList. When the egg map has an entry for it, item
		// becomes a one-item Item.field_77815_bC stack with the id as damage. Otherwise item stays
		// null, so getPickedResult returns null and sneaking drops nothing.
		int ID = EntityList.func_75619_a(this);

		if (EntityList.field_75627_a.get(ID) != null)
			the_egg = new ItemStack(Item.field_77815_bC, 1, ID);

		// Default footprint is 0.9 wide, 2.6 long and 1.6 high.
		setDynamicSize(0.9f, 2.6f, 1.6f);
		item = the_egg;

		// func_70636_d also toggles this flag each tick: it is set while the vehicle is empty and
		// cleared while ridden.
		field_70178_ae = true;
		field_70158_ak = true;
		field_70138_W = 1; // Step height

		// replace all AI tasks with the AI task controlled by player
		this.field_70714_bg.field_75782_a.clear();
		// Clearing the list leaves the player-controlled task as the only AI task, at priority 2
		// with speed 0.6. It is kept for getAIControlledByPlayer.
		this.field_70714_bg.func_75776_a(2, aiControlledByPlayer = new EntityAIControlledByPlayer(this, 0.6f));

	}

	/**
	 * Used when placing from an item: the stack given here is kept as is, and func_70085_c writes
	 * the vehicle's NBT into this same object and drops it when packing.
	 */
	public EntityVehicleBase(World world, ItemStack item)
	{
		super(world);
		
		setDynamicSize(0.9f, 2.6f, 1.6f);
		this.item = item;

		field_70178_ae = true;
		field_70158_ak = true;
		field_70138_W = 1; // Step height

		// replace all AI tasks with the AI task controlled by player
		this.field_70714_bg.field_75782_a.clear();
		this.field_70714_bg.func_75776_a(2, aiControlledByPlayer = new EntityAIControlledByPlayer(this, 0.6f));

	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		// The owner slot starts as an empty string, so getOwner returns null until setOwner runs;
		// acceleration and speed start at 0.
		this.field_70180_af.func_75682_a(DW_OWNER_ID, "");

		this.field_70180_af.func_75682_a(DW_ACCELERATION_ID, 0f);
		this.field_70180_af.func_75682_a(DW_MOVESPEED_ID, 0f);	
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();

		// Max health comes from getIntMaxHealth and movement speed from getMaxSpeed; the third
		// attribute is fixed at 100.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(getIntMaxHealth());
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(getMaxSpeed());
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(100.0D);
	}

	public boolean func_70650_aV()
	{
		return true;
	}

	/**
	 * @return Controlled by player's AI task.
	 */
	public EntityAIControlledByPlayer getAIControlledByPlayer()
	{
		return aiControlledByPlayer;
	}

	protected void func_70623_bb()
	{

	}

    public boolean func_70692_ba()
    {
        return false;
    }

    @Override
    public float func_70111_Y()
    {
        return 0.01F;
    }

    /**
	 * Returns the bounds for this entity relative to an entity
	 */
	public AxisAlignedBB func_70114_g(Entity entity)
	{
		return entity.field_70121_D;
	}

	/**
	 * @return The entity's bounds only CLIENTSIDE.
	 */
	public AxisAlignedBB func_70046_E()
	{
		// On the server this returns null.
		return StarwarsCommon.proxy.isClientEnviroment() ? this.field_70121_D : null;
	}

	/**
	 * @return We always want collision.
	 */
	public boolean func_70067_L()
	{
		return true;
	}

	// ===========================================================
	// Dynamic sizing
	// ===========================================================

	public void setDynamicSize(float Width, float Length, float Height)
	{
		// Mean of the three dimensions; the defaults give (0.9 + 2.6 + 1.6) / 3 = 1.7.
		this.effectiveVolumeSize = (Width + Length + Height) / 3f;

		// World.MAX_ENTITY_RADIUS is static, so every call, from any vehicle, overwrites the one
		// shared value with its larger horizontal dimension. The last call wins, even if it is
		// smaller.
		World.MAX_ENTITY_RADIUS = Math.max(Width, Length);

		// The superclass box is square, so it gets the smaller side. The box is then stretched to
		// the full width on x and length on z: 0.9 by 2.6 gives maxX = minX + 0.9 and maxZ = minZ
		// + 2.6. func_70107_b later replaces it with the rotated box.
		field_70130_N = Math.min(Width, Length);
		field_70131_O = Height;

		super.func_70105_a(field_70130_N, field_70131_O);
		this.dynWidth = Width;
		this.dynLength = Length;

		this.field_70121_D.field_72336_d = this.field_70121_D.field_72340_a + this.dynWidth;
		this.field_70121_D.field_72334_f = this.field_70121_D.field_72339_c + this.dynLength;
		this.field_70121_D.field_72337_e = this.field_70121_D.field_72338_b + this.field_70131_O;
	}

	public void setSize(int width, int height)
	{
		// Gives a square footprint.
		setDynamicSize(width, width, height);
	}

	public boolean func_96092_aw()
	{
		return false;
	}

	public boolean func_82171_bF()
	{
		return true;
	}

	/**
	 * Main update method.
	 */
	@Override
	public void func_70636_d()
	{
		// While on the ground, vertical motion is clamped to be non-negative both before and after
		// the superclass update.
		if (field_70122_E)
			field_70181_x = Math.max(0, field_70181_x);

		// player control stuff
		if (this.field_70153_n != null)
		{
			this.field_70153_n.field_70122_E = field_70122_E;
			field_70178_ae = false;
		}
		else
			field_70178_ae = true;

		doRotations();

		// vehicle start
		if (startPlaying == -1 && this.field_70153_n != null)
		{
			startPlaying = 15;
			// The start sound goes through the world on the server only, once per mount.
			if (!StarwarsCommon.proxy.isClientEnviroment())
				field_70170_p.func_72956_a(this, this.getStartSound(), 1, 1);
		}
		if (startPlaying != -1 && this.field_70153_n == null)
		{
			startPlaying++;
			if (startPlaying >= 30)
				startPlaying = -1;
		}
		if(StarwarsCommon.proxy.isClientEnviroment())
		{
			// Engine sound is handled only on the client, only while the vehicle is alive and not
			// dead, and only if a non-empty idle sound is given.
			if (func_110143_aJ() > 0 && !field_70128_L && getIdleSound() != null && !getIdleSound().isEmpty())
			{
				if (this.field_70153_n == null)
				{
					if(turnoff != -1)
					{
						if (Minecraft.func_71410_x().field_71416_A.func_82465_b(this))
						{
							Minecraft.func_71410_x().field_71416_A.func_82460_a(this);
							// Fade-out: each tick lowers the volume by a growing turnoff. A volume
							// of 1.4 fades to nothing after about 14 ticks; then turnoff becomes
							// -1 and the sound is stopped.
							float fadingVolume = currentSoundVolume() - turnoff;
							if(fadingVolume > 0)
							{
								Minecraft.func_71410_x().field_71416_A.func_82468_a(this, fadingVolume);
								turnoff += 0.1F;
							}
							else
							{
								turnoff = -1;
								Minecraft.func_71410_x().field_71416_A.func_82469_c(this);
							}
						}
					}
					else
					{
						Minecraft.func_71410_x().field_71416_A.func_82469_c(this);
					}
				}
				else
				{
					turnoff = 0F;
					if (!Minecraft.func_71410_x().field_71416_A.func_82465_b(this))
					{
						// While the start countdown runs, the looping idle sound is held back.
						if (startPlaying > 0)
							startPlaying--;
						else
							Minecraft.func_71410_x().field_71416_A.func_82467_a(getIdleSound(), this, 1f, currentSoundPitch(), true);
					}
					else
					{
						Minecraft.func_71410_x().field_71416_A.func_82460_a(this);
						Minecraft.func_71410_x().field_71416_A.func_82463_b(this, currentSoundPitch());
						// Pitch and volume follow the smoothed acceleration through
						// currentSoundPitch and currentSoundVolume.
						Minecraft.func_71410_x().field_71416_A.func_82468_a(this, currentSoundVolume());
					}
				}
			}
		
			// Damage particles appear only for vehicles that explode: large smoke at 40% health or
			// below, and flames as well at 20% or below. For example, 8 of 40 health is 0.2, so
			// both appear. Each particle spawns at a random point inside the box.
			if(this.shouldExplode() >= 0)
			{
				float health = this.func_110143_aJ();
				float maxHealth = this.func_110138_aP();
				float percent = health / maxHealth;
				
				if(percent <= 0.2)
					field_70170_p.func_72869_a("flame", field_70121_D.field_72340_a + field_70146_Z.nextDouble()
											* (field_70121_D.field_72336_d - field_70121_D.field_72340_a), field_70121_D.field_72338_b
											+ field_70146_Z.nextDouble() * field_70131_O, field_70121_D.field_72339_c + field_70146_Z.nextDouble()
											* (field_70121_D.field_72334_f - field_70121_D.field_72339_c), 0, 0, 0);
				
				if(percent <= 0.4)
					field_70170_p.func_72869_a("largesmoke", field_70121_D.field_72340_a + field_70146_Z.nextDouble()
											* (field_70121_D.field_72336_d - field_70121_D.field_72340_a), field_70121_D.field_72338_b
											+ field_70146_Z.nextDouble() * field_70131_O, field_70121_D.field_72339_c + field_70146_Z.nextDouble()
											* (field_70121_D.field_72334_f - field_70121_D.field_72339_c), 0, 0, 0);
			}
		}

		// Derived from the AI move speed that func_70612_e sets to the smoothed acceleration.
		field_70747_aH = this.getJumpFactor();

		super.func_70636_d();

		// Keeps the entity's y from dropping below the bottom of its box.
		if (field_70163_u < this.field_70121_D.field_72338_b)
			field_70163_u = this.field_70121_D.field_72338_b;

		if (field_70122_E)
			field_70181_x = Math.max(0.0D, field_70181_x);
		
		if(this.reloadingTime > 0) this.reloadingTime--;
	}

	@Override
	public boolean func_70085_c(EntityPlayer player)
	{
		player.func_70694_bm();

		// Any player who interacts with an unowned vehicle claims it before any other check. A
		// sneaking player therefore claims and then immediately packs an unowned vehicle.
		if (getOwner() == null)
		{
			setOwner(player.field_71092_bJ);
			player.func_70006_a(ChatMessageComponent.func_111066_d("You now own this vehicle!"));
		}

		if (func_110143_aJ() <= 0 || field_70128_L)
			return false;

		if (!player.func_70093_af())
		{
			if (this.field_70153_n == null)
			{
				// Only the owner (matched ignoring case) or a creative-mode player may mount.
				// Mounting happens on the server only, but true is returned on both sides.
				if (!player.field_71092_bJ.equalsIgnoreCase(getOwner()) && !player.field_71075_bZ.field_75098_d)
				{
					player.func_70006_a(ChatMessageComponent.func_111066_d("It's locked! This is not your vehicle."));
				}
				else if (!StarwarsCommon.proxy.isClientEnviroment())
					player.func_70078_a(this);

				return true;
			}		
			else
			{
				return super.func_70085_c(player);
			}
		}
		else
		{
			// Sneaking packs the vehicle. The same owner-or-creative rule applies; others get a
			// message and false.
			if (!player.field_71092_bJ.equalsIgnoreCase(getOwner()) && !player.field_71075_bZ.field_75098_d)
			{
				player.func_70006_a(ChatMessageComponent.func_111066_d("This is not your vehicle!"));
				return false;
			}

			if (!StarwarsCommon.proxy.isClientEnviroment() && this.item != null)
			{
				ItemStack itemstack = item;

				final NBTTagCompound vehicle = new NBTTagCompound();
				this.func_70014_b(vehicle);

				// The stack's own serialized form becomes its tag, and the vehicle's full NBT is
				// added under "Vehicle". The vehicle is then dropped as that stack and removed.
				itemstack.func_77982_d(itemstack.func_77955_b(new NBTTagCompound()));
				itemstack.func_77978_p().func_74766_a("Vehicle", vehicle);

				this.func_70099_a(itemstack, this.field_70146_Z.nextFloat());
			}
			this.func_70106_y();
			return true;
		}
	}

	@Override
	protected void func_70064_a(double distance, boolean onGround)
	{
		// A landing after a fall of more than 1.25 shortens the fall by getReducedFallDistance,
		// but not below 1.25. A fall of 6 with a reduction of 3 becomes 3; a fall of 2 becomes
		// 1.25.
		if (this.field_70143_R > 1.25F && onGround)
		{
			this.field_70143_R = Math.max(1.25F, this.field_70143_R - this.getReducedFallDistance());
		}

		super.func_70064_a(distance, onGround);
	}

	@Override
	public void func_70645_a(DamageSource damageSource)
	{
		// On the client, if the local player owns this ridden vehicle, the camera roll is reset
		// through ReflectedFields.
		if (FMLCommonHandler.instance().getEffectiveSide().isClient() && field_70153_n != null && Minecraft.func_71410_x().field_71439_g.field_71092_bJ.equalsIgnoreCase(getOwner()))
			ReflectedFields.setCamRoll(0.0F);

		if (StarwarsCommon.proxy.isClientEnviroment())
			Minecraft.func_71410_x().field_71416_A.func_82469_c(this);

		if (shouldExplode() >= 0)
		{
			// For indirect damage, the entity from func_76364_f replaces the one from func_76346_g
			// as the explosion's source.
			Entity source = damageSource.func_76346_g();

			if (damageSource instanceof EntityDamageSourceIndirect)
			{
				EntityDamageSourceIndirect indirect = (EntityDamageSourceIndirect) damageSource;
				source = indirect.func_76364_f();
			}

			final Explosion explode = new Explosion(field_70170_p, source, field_70165_t, field_70163_u, field_70161_v, shouldExplode());
			explode.field_77286_a = true;

			// The first explosion stage runs only on the server; the client shows a large
			// explosion particle instead. Both sides run the second stage.
			if (!StarwarsCommon.proxy.isClientEnviroment())
				explode.func_77278_a();
			else
				field_70170_p.func_72869_a("largeExplosion", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);

			explode.func_77279_a(true);

			// The rider is thrown off with ten times the vehicle's horizontal motion plus 1.1
			// upward. Both mount links are cleared.
			if (this.field_70153_n != null)
			{
				this.field_70153_n.field_70159_w = this.field_70159_w * 10;
				this.field_70153_n.field_70181_x += 1.1F;
				this.field_70153_n.field_70179_y = this.field_70179_y * 10;
				this.field_70153_n.field_70154_o = null;
				this.field_70153_n = null;
			}
		}

		super.func_70645_a(damageSource);
	}

	public float getJumpFactor()
	{
		// func_70689_ay returns the smoothed acceleration set in func_70612_e, so 0.8 gives a jump
		// factor of 0.1.
		return func_70689_ay() / 8.0F;
	}

	@Override
	public boolean func_70648_aU()
	{
		return true;
	}

	@Override
	public void func_70043_V()
	{
		super.func_70043_V();

		final float yaw = MathTools.degToRads180Wrapped_f(this.field_70177_z);
		final double cos = MathHelper.func_76134_b(yaw);
		final double sin = MathHelper.func_76126_a(yaw);

		// The offsets are rotated by yaw. When the converted yaw is 0 (cos 1, sin 0), the Z offset
		// moves the rider along x and the X offset along z.
		final double dx = getRiderZOffset() * cos - getRiderXOffset() * sin;
		final double dz = getRiderXOffset() * cos + getRiderZOffset() * sin;

		if (this.field_70153_n != null)
		{
			this.field_70153_n.field_70169_q = this.field_70169_q + dx;
			this.field_70153_n.field_70165_t = this.field_70165_t + dx;
			this.field_70153_n.field_70166_s = this.field_70166_s + dz;
			this.field_70153_n.field_70161_v = this.field_70161_v + dz;

			if (this.field_70153_n instanceof EntityPlayer)
			{
				final EntityPlayer player = (EntityPlayer) this.field_70153_n;
				((EntityPlayer) this.field_70153_n).field_70721_aZ = 0;
				player.field_70722_aY = 0;
			}

			// The body yaw follows the vehicle's yaw while ridden.
			field_70761_aq = field_70177_z;
		}
	}

	@Override
	public void func_70107_b(double x, double y, double z)
	{
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;

		// Every position change rebuilds the box through refreshBoundingBox instead of using the
		// superclass square box.
		this.refreshBoundingBox();
	}

	@Override
	public String func_70023_ak()
	{
		final String s = EntityList.func_75621_b(this);

		// An owned vehicle's name carries the owner's name and "'s " before the translated entity
		// name.
		if (getOwner() == null)
			return StatCollector.func_74838_a("entity." + s + ".name");
		else
			return this.getOwner() + "\'s " + StatCollector.func_74838_a("entity." + s + ".name");
	}

	@Override
	public boolean func_94056_bM()
	{
		// True whenever there is an owner, in line with the owner-prefixed name above.
		return getOwner() != null;
	}

	public boolean shouldDismountInWater(Entity rider)
	{
		return rider instanceof EntityPlayer;
	}

	public double func_70042_X()
	{
		return getRiderYOffset();
	}

	public boolean canBePushed(Entity entity)
	{
		// Players may push only when their name equals the owner exactly (case-sensitive here).
		// Vehicles may push if they are unowned or share the owner. Anything else may push only
		// while this vehicle has a rider.
		if (entity instanceof EntityPlayer)
			push = ((EntityPlayer) entity).field_71092_bJ.equals(this.getOwner());
		else if (entity instanceof EntityVehicleBase)
		{
			if (((EntityVehicleBase) entity).getOwner() == null)
				push = true;
			else
				push = ((EntityVehicleBase) entity).getOwner().equals(this.getOwner());
		}
		else
			push = this.field_70153_n != null;

		return push;
	}

	public boolean func_70104_M()
	{
		return push;
	}

	@Override
	public ItemStack getPickedResult(MovingObjectPosition target)
	{
		return item;
	}

	/**
	 * @param owner Username string.
	 */
	public void setOwner(String owner)
	{
		// Written on both sides, as func_70085_c runs on both. Null is stored as an empty string.
		this.field_70180_af.func_75692_b(DW_OWNER_ID, owner == null ? "" : owner);
	}

	/**
	 * @return Username string. Null if the entity has no owner.
	 */
	public String getOwner()
	{
		// Trimmed, so an owner of whitespace only also counts as none.
		final String owner = this.field_70180_af.func_75681_e(DW_OWNER_ID).trim();
		return owner.isEmpty() ? null : owner;
	}

	/**
	 * Refreshes the bounding box.
	 */
	public void refreshBoundingBox()
	{
		// Rotates the half-extents by yaw and takes their absolute values, with the smaller
		// half-dimension as a floor. For 0.9 by 2.6: at 0 degrees the half-extents are 0.45 and
		// 1.3, at 90 degrees 1.3 and 0.45, and at 45 degrees about 1.24 and 0.60.
		final float rot = MathTools.degToRads_f(field_70177_z);

		final double rotCos = Math.cos(rot);
		final double rotSin = Math.sin(rot);

		// The vertical span starts at y minus the y-offset plus field_70139_V and is field_70131_O
		// high.
		final double miny = field_70163_u - field_70129_M + this.field_70139_V;
		final double maxy = field_70163_u - field_70129_M + this.field_70139_V + this.field_70131_O;

		final double min = Math.min(dynWidth / 2, dynLength / 2);
		double oriW = MathTools.abs(dynWidth / 2 * rotCos + dynLength / 2 * rotSin);
		double oriL = MathTools.abs(dynLength / 2 * rotCos - dynWidth / 2 * rotSin);

		if (oriW < min)
			oriW = min * MathTools.signum(oriW);
		if (oriL < min)
			oriL = min * MathTools.signum(oriL);

		final double minx = field_70165_t - oriW;
		final double maxx = field_70165_t + oriW;
		final double minz = field_70161_v - oriL;
		final double maxz = field_70161_v + oriL;

		this.field_70121_D.func_72324_b(minx, miny, minz, maxx, maxy, maxz);
	}

	/**
	 * Called when this vehicle collides with another entity.
	 * Used for damaging and launching them.
	 */
	@Override
	protected void func_82167_n(Entity other)
	{
		if (other instanceof EntityLivingBase)
		{
			// Only living entities other than the rider are affected, and only while this vehicle
			// has a rider.
			if (this.field_70153_n != null && other != this.field_70153_n)
			{
				final float mysize = (float) this.field_70121_D.func_72320_b();
				final float theirsize = (float) other.field_70121_D.func_72320_b();

				if (Math.abs(field_70701_bs) >= 0.1f)
				{
					// Both sides take prevAcceleration × 10: an acceleration of 0.3 deals 3 damage
					// each way. The rider is used as the attacking player.
					final float damage = prevAcceleration * 10;

					// damage
					other.func_70097_a(DamageSource.func_76365_a((EntityPlayer) this.field_70153_n), damage);
					this.func_70097_a(DamageSource.func_76358_a((EntityLivingBase) other), damage);

					// bounce back
					if (theirsize >= mysize)
					{
						field_70159_w *= -0.5D;
						field_70179_y *= -0.5D;
						reverse = !reverse;
						prevMoveSpeed *= -0.5f;
						field_70701_bs *= -0.5f;
						prevAcceleration *= 0.5f;
					}
					else if (other instanceof EntityVehicleBase)
					{
						// the smaller vehicle bounces back instead
						other.field_70159_w *= -0.5D;
						other.field_70179_y *= -0.5D;
						((EntityVehicleBase) other).reverse = !reverse;
						((EntityVehicleBase) other).prevMoveSpeed *= -0.5f;
						((EntityVehicleBase) other).field_70701_bs *= -0.5f;
						((EntityVehicleBase) other).prevAcceleration *= -0.5f;
					}

					// knockback
					if (mysize >= theirsize)
						((EntityLivingBase) other).func_70653_a(this, prevAcceleration * 10 * mysize, -field_70159_w, -field_70179_y);
				}
				// let the other vehicle handle the collision
				else if (other instanceof EntityVehicleBase)
				{
					// A slow vehicle hands the collision to the other vehicle only when it is at
					// least as large and the other one moves, so two slow ones don't hand it back
					// and forth.
					if (mysize >= theirsize && Math.abs(((EntityVehicleBase) other).field_70701_bs) >= 0.1f)
						((EntityVehicleBase) other).func_82167_n(this);
				}
			}
		}
	}

	@Override
    public void func_110145_l(Entity entity)
    {
        super.func_110145_l(entity);

        // Resets the client camera roll through ReflectedFields whenever this runs on the client
        // with a rider.
        if (FMLCommonHandler.instance().getEffectiveSide().isClient() && field_70153_n != null)
            ReflectedFields.setCamRoll(0.0F);
    }

	public boolean func_70094_T()
	{
		// Tests eight corner points: bits 0, 1 and 2 of i choose ±0.5 on x, y and z. Horizontal
		// points span 80% of the box, and vertical ones lie ±0.05 around eye height. If any point
		// is in a normal cube, the result is true.
		for (int i = 0; i < 8; ++i)
		{
			float offsetX = ((i >> 0) % 2 - 0.5F) * (float)(this.field_70121_D.field_72336_d - this.field_70121_D.field_72340_a) * 0.8F;
            float offsetY = ((i >> 1) % 2 - 0.5F) * 0.1F;
            float offsetZ = ((i >> 2) % 2 - 0.5F) * (float)(this.field_70121_D.field_72334_f - this.field_70121_D.field_72339_c) * 0.8F;
            int x = MathHelper.func_76128_c(this.field_70165_t + offsetX);
            int y = MathHelper.func_76128_c(this.field_70163_u + this.func_70047_e() + offsetY);
            int z = MathHelper.func_76128_c(this.field_70161_v + offsetZ);

            if (this.field_70170_p.func_72809_s(x, y, z))
            {
            	return true;
            }
		}

		return false;
	}

	/**
	 * Applies traction, steering and handles player control.
	 */
	@Override
	public void func_70612_e(float forward, float sideways)
	{
		float moveSpeed = 0;
		float strafe = 0;

		// leashed movement
		if (this.func_110167_bD())
		{
			final Entity ent = func_110166_bE();

			if (ent != null)
			{
				this.func_70605_aq().func_75642_a(ent.field_70165_t, ent.field_70163_u, ent.field_70161_v, 0.15000000596046448D);
				func_70605_aq().func_75641_c();
			}
		}

		// traction and control
		if (field_70153_n != null && field_70153_n instanceof EntityLivingBase)
		{
			// With forward input, strafe is the rider's sideways input divided by 32, negated.
			if (((EntityLivingBase) field_70153_n).field_70701_bs != 0)
			{
				reverse = ((EntityLivingBase) field_70153_n).field_70701_bs < 0;

				strafe += -(((EntityLivingBase) field_70153_n).field_70702_br / 32);

				// Speed steps 0.2 per tick from the magnitude of prevMoveSpeed, capped at 5 going
				// forward; a previous 1.0 becomes 1.2. In reverse the value stays a positive
				// magnitude, and the sign is added at the end.
				if (reverse)
					moveSpeed = Math.max(-2.5f, Math.abs(prevMoveSpeed - 0.2f));
				else
					moveSpeed = Math.min(5f, Math.abs(prevMoveSpeed + 0.2f));
				// steers toward the rider's yaw, faster the faster it goes
				field_70177_z += MathTools.wrapDeg180_f(field_70153_n.field_70177_z - field_70177_z) / (10 / moveSpeed);
			}
			else
			{
				// With no forward input, a ridden vehicle coasts down 0.2 per tick toward 0.
				reverse = prevMoveSpeed < 0;
				moveSpeed = Math.max(0, Math.abs(prevMoveSpeed) - 0.2f);
			}
		}
		else
		{
			reverse = prevMoveSpeed < 0;
			// An unridden vehicle slows twice as fast, 0.4 per tick.
			moveSpeed = Math.max(0, Math.abs(prevMoveSpeed) - 0.4f);
		}

		// Full throttle, a moveSpeed of 5, gives acceleration equal to getMaxSpeed. It is computed
		// before the sign is added, so it is never negative.
		float acceleration = moveSpeed / 5f * getMaxSpeed();
		// Reverse runs at 85% of the magnitude, negated.
		moveSpeed *= reverse ? -0.85f : 1;

		// server sync for movement variables
		if (!StarwarsCommon.proxy.isClientEnviroment())
		{
			this.field_70180_af.func_75692_b(DW_ACCELERATION_ID, acceleration);
			this.field_70180_af.func_75692_b(DW_MOVESPEED_ID, moveSpeed);
		}
		else
		{
			prevAcceleration = this.field_70180_af.func_111145_d(DW_ACCELERATION_ID);
			prevMoveSpeed = this.field_70180_af.func_111145_d(DW_MOVESPEED_ID);
		}

		// smoothing out
		prevAcceleration += (acceleration - prevAcceleration) * this.getAccelerationRate();
		prevMoveSpeed += (moveSpeed - prevMoveSpeed) * this.getAccelerationRate();

		// The smoothed acceleration becomes the AI move speed; the smoothed signed speed is passed
		// to the superclass as the forward input.
		this.func_70659_e(prevAcceleration);
		super.func_70612_e(strafe, prevMoveSpeed);
	}

	// =========================================================
	// Common entity methods.
	// =========================================================

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		if (getOwner() != null)
			nbt.func_74778_a("VehicleOwner", getOwner());
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);

		if (nbt.func_74764_b("VehicleOwner"))
			this.setOwner(nbt.func_74779_i("VehicleOwner"));

		// Setting the previous yaw to the loaded yaw avoids interpolating from a stale angle on
		// the first frame.
		field_70126_B = field_70177_z;
	}

	@Override
	public void func_70691_i(float amount)
	{
		// no healing
	}

	@Override
	public void func_70106_y()
	{
		// clear the sound first
		if (StarwarsCommon.proxy.isClientEnviroment())
			Minecraft.func_71410_x().field_71416_A.func_82469_c(this);

		super.func_70106_y();

		if (StarwarsCommon.proxy.isClientEnviroment())
			Minecraft.func_71410_x().field_71416_A.func_82469_c(this);
	}

	public void doRotations()
	{
		// Up to rounding, this is the current yaw wrapped to ±180 degrees.
		float rotation = MathTools.wrapDeg180_f(this.field_70126_B + (this.field_70177_z - this.field_70126_B));

		if (this.field_70153_n != null)
		{
			final int dirMod = 1;
			final float playerRotation = MathTools.wrapDeg180_f(this.field_70153_n.field_70126_B + (this.field_70153_n.field_70177_z - this.field_70153_n.field_70126_B));
			// The steering difference is the rider's yaw minus the vehicle's yaw.
			rotation = MathTools.wrapDeg180_f(playerRotation - rotation);

			rotation = MathTools.wrapDeg180_f((this.prevWheelRotation + this.prevWheelRotation + rotation * dirMod) / 3.0F);

			if (((EntityLivingBase) field_70153_n).field_70701_bs != 0)
			{
				// While driving without sideways input, the roll eases back toward 0 by 3 per
				// tick.
				if (((EntityLivingBase) this.field_70153_n).field_70702_br == 0)
				{
					if (rotationRoll < 0)
					{
						rotationRoll += 3;

						if (rotationRoll > 0)
							rotationRoll = 0;
					}
					else if (rotationRoll > 0)
					{
						rotationRoll -= 3;

						if (rotationRoll < 0)
							rotationRoll = 0;
					}
				}
				else if (((EntityLivingBase) this.field_70153_n).field_70702_br > 0)
				{
					// Sideways input rolls 1.5 per tick, or 3 when it starts from the opposite
					// side.
					if (rotationRoll < 0)
						rotationRoll += 1.5f;

					rotationRoll += 1.5f;
				}
				else if (((EntityLivingBase) this.field_70153_n).field_70702_br < 0)
				{
					if (rotationRoll > 0)
						rotationRoll -= 1.5f;

					rotationRoll -= 1.5f;
				}
			}
			else
			{
				// While standing still, sideways input adds 3 and the pull back takes 3, so the
				// roll holds: 6 becomes 9 and then 6 again.
				if (((EntityLivingBase) this.field_70153_n).field_70702_br > 0)
				{
					rotationRoll += 3;
				}
				else if (((EntityLivingBase) this.field_70153_n).field_70702_br < 0)
				{
					rotationRoll -= 3;
				}

				if (rotationRoll <= 0)
				{
					rotationRoll += 3;

					if (rotationRoll > 0)
						rotationRoll = 0;
				}
				else if (rotationRoll >= 0)
				{
					rotationRoll -= 3;

					if (rotationRoll < 0)
						rotationRoll = 0;
				}
			}

			// The roll is always capped at ±24.
			rotationRoll = Math.max(-24, Math.min(24, rotationRoll));
		}
		else
			rotation = 45;

		// In the air with vertical speed above 0.08, pitch tilts 4 degrees per tick toward that
		// motion, within ±45. Otherwise it returns 4 per tick toward 0, and the clamp keeps it
		// from crossing 0: 10 becomes 6, then 2, then 0.
		if (MathTools.abs(this.field_70181_x) > 0.08 && !this.field_70122_E)
			this.field_70125_A = MathHelper.func_76131_a(field_70125_A + 4 * MathTools.signum(this.field_70181_x), -45.0F, 45F);
		else if (MathTools.abs(field_70125_A) > 0)
			this.field_70125_A = MathHelper.func_76131_a(field_70125_A - 4 * MathTools.signum(field_70125_A), Math.min(0, 45 * MathTools.signum(field_70125_A)),
					Math.max(0, 45 * MathTools.signum(field_70125_A)));

		rotation = MathTools.degToRads180Wrapped_f(MathHelper.func_76131_a(rotation, -50.0F, 50.0F));
		wheelRotation = rotation;

		// check again so we don't have a NPE
		if (this.field_70153_n != null)
			field_70177_z += MathTools.wrapDeg180_f(field_70153_n.field_70177_z - field_70177_z) / 15;
	}

	@Override
	protected void func_70036_a(int x, int y, int z, int blockId)
	{

	}

	/**
	 * Returns pitch of entity
	 */
	protected final float func_70647_i()
	{
		// Sound pitch for the entity's other sounds uses the same engine pitch.
		return this.getCurrentSoundPitch();
	}
	
	@Override
	public String func_70639_aQ()
	{
		return null;
	}

	// ===========================================================
	// Methods you can define
	// ===========================================================

	/**
	 * Amount of damage the player takes when riding this entity.
	 */
	public abstract float damageAbsorption();

	/**
	 * Amount of damage prevented from reaching the entity.
	 */
	public abstract float riderProtection();

	/**
	 * Explosion strength on death; negative if the entity doesn't explode.
	 */
	public abstract float shouldExplode();

	/**
	 * Returns maximum health of this entity
	 * 
	 * @return max health
	 */
	public abstract int getIntMaxHealth();

	/**
	 * Returns true if this entity is containing an inventory.
	 */
	public abstract boolean hasInventory();

	public abstract boolean canJump();

	/**
	 * Rider offet from the center of the entity.
	 */
	public abstract double getRiderXOffset();

	/**
	 * Rider offet from the center of the entity.
	 */
	public abstract double getRiderYOffset();

	/**
	 * Rider offet from the center of the entity.
	 */
	public abstract double getRiderZOffset();

	/**
	 * String returned upon vehicle ignition.
	 */
	public abstract String getStartSound();
	
	/**
	 * String returned while the vehicle is moving.
	 */
	public abstract String getIdleSound();

	/**
	 * How many blocks high can the entity step up by.
	 */
	public abstract int climbHeight();

	/**
	 * @return The maximum speed this entity can reach.
	 */
	public abstract float getMaxSpeed();

	/**
	 * @return The rate at which the entity reaches maximumspeed. A value of 1
	 *         indicates instance acceleration.
	 */
	public abstract float getAccelerationRate();

	/**
	 * Amount the entity's fall distance is reduced by.
	 */
	public abstract float getReducedFallDistance();

	/**
	 * Custom child will not be created.
	 */
	@Override
	public EntityAgeable func_90011_a(EntityAgeable mate)
	{
		// no breeding
		return null;
	}

	@Override
	protected String func_70621_aR()
	{
		return "damage.hit"; 
    }
	
	/* 
	 * Sound
	 */
	
	public abstract double getVehicleIdlePitch();
	
	private double vehicleIdlePitch()
	{
		// Idle pitch is clamped to the range 0 to 2.
		return this.getVehicleIdlePitch() < 0 ? 0 : this.getVehicleIdlePitch() > 2 ? 2 : this.getVehicleIdlePitch();
	}
	
	public double getSoundPitchRatio()
	{
		// At full acceleration this ratio is 1, because func_70612_e caps acceleration at
		// getMaxSpeed.
		return prevAcceleration / this.getMaxSpeed();
	}
	
	private double soundPitchRatio()
	{
		return this.getSoundPitchRatio() < 0 ? 0 : this.getSoundPitchRatio() > 1 ? 1 : this.getSoundPitchRatio();
	}
	
	public float getCurrentSoundPitch()
	{
		double vehicleIdlePitch = this.vehicleIdlePitch();
		
		// Pitch rises linearly from the idle pitch to 2 as the ratio goes from 0 to 1. An idle
		// pitch of 0.8 at ratio 0.5 gives 1.4.
		return (float) (vehicleIdlePitch + ((2-vehicleIdlePitch) * this.soundPitchRatio()));
	}
	
	private float currentSoundPitch()
	{
		return this.getCurrentSoundPitch() < 0 ? 0 : this.getCurrentSoundPitch() > 2 ? 2 : this.getCurrentSoundPitch();
	}
	
	public abstract float getVehicleMaxPitch();

	public double getSoundVolumeRatio()
	{
		return prevAcceleration / this.getMaxSpeed();
	}
	
	private double soundVolumeRatio()
	{
		return this.getSoundVolumeRatio() < 0 ? 0 : this.getSoundVolumeRatio() > 1 ? 1 : this.getSoundVolumeRatio();
	}
	
	public abstract double getVehicleIdleVolume();
	
	private double vehicleIdleVolume()
	{
		return this.getVehicleIdleVolume() < 0 ? 0 : this.getVehicleIdleVolume() > 2 ? 2 : this.getVehicleIdleVolume();
	}
	
	public abstract float getVehicleMaxVolume();
	
	public float getCurrentSoundVolume()
	{
		// Volume uses the same formula: an idle volume of 0.5 at full acceleration gives 2.
		return (float) (vehicleIdleVolume() + ((2-vehicleIdleVolume()) * this.soundVolumeRatio()));
	}
	
	private float currentSoundVolume()
	{
		return this.getCurrentSoundVolume() < 0 ? 0 : this.getCurrentSoundVolume() > 2 ? 2 : this.getCurrentSoundVolume();
	}
	
	public abstract int maxPassengers();
	
	public abstract void shoot();
}
