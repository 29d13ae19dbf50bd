// Stand-in for the host's EntityLivingBase (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;

public abstract class EntityLivingBase extends Entity
{
	public float field_70701_bs;
	public float field_70702_br;
	public float field_70747_aH = 0.02F;
	public float field_70761_aq;
	public float field_70721_aZ;
	public float field_70722_aY;
	// ticks of the hurt shake left, and its length
	public int field_70737_aN;
	public int field_70738_aO;
	public int hurtResistantTime;
	public int deathTime;
	public boolean isJumping;
	public final Set<Potion> activePotions = new HashSet<Potion>();
	private final Map<Attribute, AttributeInstance> attributes = new HashMap<Attribute, AttributeInstance>();
	private float health;
	private float aiMoveSpeed;

	public EntityLivingBase(World world)
	{
		super(world);
		this.func_110147_ax();
		this.health = this.func_110138_aP();
		this.aiMoveSpeed = (float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
	}

	/**
	 * Registers nothing, while Minecraft adds watcher ids 6 to 9 here and keeps the health under
	 * id 6, so in the stub a subclass can take those ids without the duplicate error.
	 */
	@Override
	protected void func_70088_a()
	{
	}

	/**
	 * Writes only the health, as a float under "Health"; Minecraft stores it as "HealF" and a
	 * short "Health", plus hurt and death times, attributes and effects.
	 */
	@Override
	protected void func_70014_b(NBTTagCompound nbt)
	{
		nbt.setFloat("Health", this.health);
	}

	@Override
	protected void func_70037_a(NBTTagCompound nbt)
	{
		if (nbt.func_74764_b("Health"))
			this.health = nbt.getFloat("Health");
	}

	// sets the attribute values; each attribute starts at its default
	protected void func_110147_ax()
	{
	}

	public AttributeInstance func_110148_a(Attribute attribute)
	{
		AttributeInstance instance = this.attributes.get(attribute);
		if (instance == null)
			this.attributes.put(attribute, instance = new AttributeInstance(attribute));
		return instance;
	}

	public float func_110143_aJ()
	{
		return this.health;
	}

	public void func_70606_j(float health)
	{
		this.health = MathHelper.func_76131_a(health, 0.0F, this.func_110138_aP());
	}

	public float func_110138_aP()
	{
		return (float) this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
	}

	public void func_70691_i(float amount)
	{
		if (this.health > 0)
			this.func_70606_j(this.health + amount);
	}

	public float func_70689_ay()
	{
		return this.aiMoveSpeed;
	}

	public void func_70659_e(float speed)
	{
		this.aiMoveSpeed = speed;
	}

	public boolean func_70644_a(Potion potion)
	{
		return this.activePotions.contains(potion);
	}

	public boolean func_70648_aU()
	{
		return false;
	}

	@Override
	public boolean func_70067_L()
	{
		return !this.field_70128_L;
	}

	@Override
	public boolean func_70104_M()
	{
		return !this.field_70128_L;
	}

	protected String func_70621_aR()
	{
		return "damage.hit";
	}

	// posts the attack event (cancelled: no damage), then lowers the health, knocks back and may kill
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		if (this.field_70170_p.field_72995_K || MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, amount)))
			return false;
		// Armour, potions and absorption do not reduce the amount here, and a hit in the second
		// half of the resistance window is dropped, where Minecraft deals the part above the last
		// hit.
		if (this.health <= 0 || this.hurtResistantTime > 10)
			return false;
		this.hurtResistantTime = 20;
		this.func_70606_j(this.health - amount);
		this.field_70737_aN = this.field_70738_aO = 10;
		Entity attacker = source.func_76346_g();
		if (attacker != null)
			this.func_70653_a(attacker, amount, attacker.field_70165_t - this.field_70165_t, attacker.field_70161_v - this.field_70161_v);
		if (this.health <= 0)
			this.func_70645_a(source);
		return true;
	}

	// posts the death event; the entity is removed 20 ticks later
	public void func_70645_a(DamageSource source)
	{
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
	}

	// pushes away from the direction given, unless the knockback resistance holds
	public void func_70653_a(Entity attacker, float amount, double dx, double dz)
	{
		if (this.field_70146_Z.nextDouble() < this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e())
			return;
		float f = MathHelper.func_76133_a(dx * dx + dz * dz);
		if (f == 0)
			return;
		this.field_70159_w = this.field_70159_w / 2 - dx / f * 0.4D;
		this.field_70181_x = Math.min(0.4D, this.field_70181_x / 2 + 0.4D);
		this.field_70179_y = this.field_70179_y / 2 - dz / f * 0.4D;
	}

	@Override
	protected void fall(float distance)
	{
		LivingFallEvent event = new LivingFallEvent(this, distance);
		if (MinecraftForge.EVENT_BUS.post(event))
			return;
		// Minecraft also subtracts the jump-boost effect before rounding; here a 5.5 fall deals
		// ceil(2.5) = 3.
		int damage = (int) Math.ceil(event.distance - 3.0F);
		if (damage > 0)
			this.func_70097_a(DamageSource.fall, damage);
	}

	public void jump()
	{
		// No jump-boost or sprint push is added, unlike Minecraft.
		this.field_70181_x = 0.42D;
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this));
	}

	public EntityItem func_70099_a(ItemStack stack, float yOffset)
	{
		EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u + yOffset, this.field_70161_v, stack);
		this.field_70170_p.func_72838_d(item);
		return item;
	}

	// posts the update event (cancelled: no update), then updates and moves the entity
	@Override
	public void func_70071_h_()
	{
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this)))
			return;
		super.func_70071_h_();
		if (this.field_70737_aN > 0)
			this.field_70737_aN--;
		if (this.hurtResistantTime > 0)
			this.hurtResistantTime--;
		this.func_70636_d();
		if (this.health <= 0 && ++this.deathTime >= 20)
			this.func_70106_y();
	}

	public void func_70636_d()
	{
		if (this.isJumping && this.field_70122_E)
			this.jump();
		this.func_70612_e(this.field_70702_br, this.field_70701_bs);
		for (Entity e : this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(0.2D, 0.0D, 0.2D)))
		{
			if (e.func_70104_M())
				this.func_82167_n(e);
		}
	}

	// a collision with another entity: no push in the stand-in
	protected void func_82167_n(Entity other)
	{
	}

	// accelerates along the yaw by the inputs, moves, then applies gravity and friction
	public void func_70612_e(float strafe, float forward)
	{
		float speed = this.field_70122_E ? this.func_70689_ay() : this.field_70747_aH;
		float f = strafe * strafe + forward * forward;
		if (f >= 1.0E-4F)
		{
			f = speed / Math.max(1.0F, MathHelper.func_76133_a(f));
			float sin = MathHelper.func_76126_a(this.field_70177_z * (float) Math.PI / 180.0F);
			float cos = MathHelper.func_76134_b(this.field_70177_z * (float) Math.PI / 180.0F);
			this.field_70159_w += (strafe * cos - forward * sin) * f;
			this.field_70179_y += (forward * cos + strafe * sin) * f;
		}
		this.moveEntity(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70181_x = (this.field_70181_x - 0.08D) * 0.98D;
		// A fixed 0.546 matches ordinary ground; Minecraft uses the slipperiness of the block
		// below times 0.91, and moves in water, lava and on ladders apart.
		double friction = this.field_70122_E ? 0.546D : 0.91D;
		this.field_70159_w *= friction;
		this.field_70179_y *= friction;
	}
}
