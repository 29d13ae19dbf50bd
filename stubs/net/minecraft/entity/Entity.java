// Stand-in for the host's Entity (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class Entity
{
	private static int nextEntityId;

	public final int field_70157_k;
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70169_q;
	public double field_70166_s;
	public double field_70159_w;
	public double field_70181_x;
	public double field_70179_y;
	public float field_70177_z;
	public float field_70125_A;
	public float field_70126_B;
	public float field_70127_C;
	public final AxisAlignedBB field_70121_D;
	public final Random field_70146_Z;
	public float field_70129_M;
	public float field_70139_V;
	public float field_70130_N = 0.6F;
	public float field_70131_O = 1.8F;
	public float field_70138_W;
	public float field_70143_R;
	public boolean field_70122_E;
	public boolean field_70128_L;
	public boolean field_70178_ae;
	public boolean field_70158_ak;
	public Entity field_70154_o;
	public Entity field_70153_n;
	public final DataWatcher field_70180_af;
	// ticks left burning
	public int fire;
	private final Map<String, IExtendedEntityProperties> extendedProperties = new HashMap<String, IExtendedEntityProperties>();
	private NBTTagCompound entityData;

	public Entity(World world)
	{
		this.field_70157_k = nextEntityId++;
		this.field_70170_p = world;
		// the box at the origin, built here so no override runs before the subclass is ready
		double w = this.field_70130_N / 2.0F;
		this.field_70121_D = AxisAlignedBB.func_72330_a(-w, 0, -w, w, this.field_70131_O, w);
		this.field_70146_Z = new Random();
		this.field_70180_af = new DataWatcher();
		// Minecraft's base constructor already puts the flags and air entries under watcher ids 0
		// and 1 before this call; the stub registers neither, so a subclass that adds those ids
		// throws nothing here.
		this.func_70088_a();
		MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
	}

	protected abstract void func_70088_a();

	protected abstract void func_70037_a(NBTTagCompound nbt);

	protected abstract void func_70014_b(NBTTagCompound nbt);

	public IExtendedEntityProperties getExtendedProperties(String id)
	{
		return this.extendedProperties.get(id);
	}

	/**
	 * A repeated id here replaces the earlier properties, while Forge keeps both and returns the
	 * id with a number appended.
	 */
	public String registerExtendedProperties(String id, IExtendedEntityProperties props)
	{
		this.extendedProperties.put(id, props);
		props.init(this, this.field_70170_p);
		return id;
	}

	// data kept with the entity
	public NBTTagCompound getEntityData()
	{
		if (this.entityData == null)
			this.entityData = new NBTTagCompound();
		return this.entityData;
	}

	// one tick
	public void func_70071_h_()
	{
		// Minecraft's tick also deals fire damage, puts fire out in water, sets fire in lava and
		// kills below the world; this one only copies the previous position and rotation and
		// counts the fire down.
		this.field_70169_q = this.field_70165_t;
		this.field_70166_s = this.field_70161_v;
		this.field_70126_B = this.field_70177_z;
		this.field_70127_C = this.field_70125_A;
		if (this.fire > 0)
			this.fire--;
	}

	public void func_70105_a(float width, float height)
	{
		this.field_70130_N = width;
		this.field_70131_O = height;
		this.field_70121_D.field_72336_d = this.field_70121_D.field_72340_a + width;
		this.field_70121_D.field_72334_f = this.field_70121_D.field_72339_c + width;
		this.field_70121_D.field_72337_e = this.field_70121_D.field_72338_b + height;
	}

	public void func_70107_b(double x, double y, double z)
	{
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		double w = this.field_70130_N / 2.0F, bottom = y - this.field_70129_M + this.field_70139_V;
		this.field_70121_D.func_72324_b(x - w, bottom, z - w, x + w, bottom + this.field_70131_O, z + w);
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch)
	{
		this.field_70169_q = x;
		this.field_70166_s = z;
		this.func_70101_b(yaw, pitch);
		this.func_70107_b(x, y, z);
	}

	public void func_70101_b(float yaw, float pitch)
	{
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
	}

	// moves by the amounts, stopping on each axis where a block is in the way
	public void moveEntity(double dx, double dy, double dz)
	{
		// Unlike Minecraft, this checks only block boxes: step height, sneaking at edges, webs and
		// other entities' boxes play no part, and no step sound or block collisions follow.
		double oy = dy;
		AxisAlignedBB b = this.field_70121_D;
		if (this.blocked(b.offset(0, dy, 0)))
		{
			// falling: onto the lowest free whole height above the block in the way
			double landing = Math.floor(b.field_72338_b + dy) + 1 - b.field_72338_b;
			while (landing < 0 && this.blocked(b.offset(0, landing, 0)))
				landing++;
			dy = dy < 0 && landing <= 0 ? landing : 0;
		}
		b = b.offset(0, dy, 0);
		if (this.blocked(b.offset(dx, 0, 0)))
		{
			dx = 0;
			this.field_70159_w = 0;
		}
		b = b.offset(dx, 0, 0);
		if (this.blocked(b.offset(0, 0, dz)))
		{
			dz = 0;
			this.field_70179_y = 0;
		}
		b = b.offset(0, 0, dz);
		this.field_70121_D.func_72324_b(b.field_72340_a, b.field_72338_b, b.field_72339_c, b.field_72336_d, b.field_72337_e, b.field_72334_f);
		this.field_70165_t = (b.field_72340_a + b.field_72336_d) / 2;
		this.field_70163_u = b.field_72338_b + this.field_70129_M - this.field_70139_V;
		this.field_70161_v = (b.field_72339_c + b.field_72334_f) / 2;
		this.field_70122_E = oy < 0 && dy != oy;
		if (dy != oy)
			this.field_70181_x = 0;
		this.func_70064_a(dy, this.field_70122_E);
	}

	private boolean blocked(AxisAlignedBB box)
	{
		for (int x = (int) Math.floor(box.field_72340_a); x < Math.ceil(box.field_72336_d); x++)
			for (int y = (int) Math.floor(box.field_72338_b); y < Math.ceil(box.field_72337_e); y++)
				for (int z = (int) Math.floor(box.field_72339_c); z < Math.ceil(box.field_72334_f); z++)
				{
					Block block = Block.field_71973_m[this.field_70170_p.func_72798_a(x, y, z)];
					AxisAlignedBB bb = block == null ? null : block.func_71872_e(this.field_70170_p, x, y, z);
					if (bb != null && bb.intersects(box))
						return true;
				}
		return false;
	}

	// adds up the fall while falling and lands it on the ground
	protected void func_70064_a(double dy, boolean onGround)
	{
		if (onGround)
		{
			if (this.field_70143_R > 0)
				this.fall(this.field_70143_R);
			this.field_70143_R = 0;
		}
		else if (dy < 0)
		{
			this.field_70143_R -= dy;
		}
	}

	/**
	 * Empty in the stub, while Minecraft's base version passes the fall on to a rider.
	 */
	protected void fall(float distance)
	{
	}

	// block collisions after a move: the stand-in's blocks do nothing on touch
	public void func_70017_D()
	{
	}

	public void func_70106_y()
	{
		this.field_70128_L = true;
	}

	/**
	 * The stub gives every entity 85% of its height; in Minecraft the base entity returns 0 and
	 * living entities use this formula.
	 */
	public float func_70047_e()
	{
		return this.field_70131_O * 0.85F;
	}

	public double func_70011_f(double x, double y, double z)
	{
		double dx = this.field_70165_t - x, dy = this.field_70163_u - y, dz = this.field_70161_v - z;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	public boolean func_70067_L()
	{
		return false;
	}

	public boolean func_70104_M()
	{
		return false;
	}

	public float func_70111_Y()
	{
		return 0.1F;
	}

	public boolean func_70097_a(DamageSource source, float amount)
	{
		return false;
	}

	public boolean func_70075_an()
	{
		return true;
	}

	// true when the hit is handled by the entity itself
	public boolean func_85031_j(Entity attacker)
	{
		return false;
	}

	public boolean func_70027_ad()
	{
		return this.fire > 0;
	}

	public void func_70015_d(int seconds)
	{
		this.fire = Math.max(this.fire, seconds * 20);
	}

	public void func_70066_B()
	{
		this.fire = 0;
	}

	public void func_70024_g(double x, double y, double z)
	{
		this.field_70159_w += x;
		this.field_70181_x += y;
		this.field_70179_y += z;
	}

	// a player's right click on the entity
	public boolean func_70085_c(EntityPlayer player)
	{
		return false;
	}

	// rides the entity; the entity ridden already, or null, gets off
	public void func_70078_a(Entity entity)
	{
		Entity old = this.field_70154_o;
		if (old != null)
			old.field_70153_n = null;
		this.field_70154_o = entity == old ? null : entity;
		if (this.field_70154_o != null)
			this.field_70154_o.field_70153_n = this;
		else if (old != null)
			this.func_110145_l(old);
	}

	// gets off the entity, onto its top
	public void func_110145_l(Entity entity)
	{
		this.func_70107_b(entity.field_70165_t, entity.field_70121_D.field_72337_e, entity.field_70161_v);
	}

	public double func_70042_X()
	{
		return this.field_70131_O * 0.75D;
	}

	// puts the rider on top
	public void func_70043_V()
	{
		if (this.field_70153_n != null)
			this.field_70153_n.func_70107_b(this.field_70165_t, this.field_70163_u + this.func_70042_X() + this.field_70153_n.field_70129_M, this.field_70161_v);
	}

	/**
	 * A class with no registered name gives "entity.null.name" here; Minecraft falls back to
	 * "generic".
	 */
	public String func_70023_ak()
	{
		return StatCollector.func_74838_a("entity." + EntityList.func_75621_b(this) + ".name");
	}

	// a step sound: the server plays none
	protected void func_70036_a(int x, int y, int z, int blockId)
	{
	}

	/**
	 * Always null in the stub; Forge returns a spawn egg for entities that have egg info.
	 */
	public ItemStack getPickedResult(MovingObjectPosition target)
	{
		return null;
	}

	// a player touches the entity
	public void func_70100_b_(EntityPlayer player)
	{
	}
}
