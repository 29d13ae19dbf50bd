package com.Lorrivan.common.entities.mobs;

import com.Lorrivan.common.StarwarsCommon;
import com.Lorrivan.common.AI.FactionEnemiesController;
import com.Lorrivan.common.entities.EntitySWlightsaber;
import com.Lorrivan.common.enums.Factions;
import com.Lorrivan.common.items.ItemManager;
import com.Lorrivan.common.network.ServerPacketHandler;
import com.Lorrivan.common.powers.Powers;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * A Star Wars mob. On the server it targets the nearest enemy of its faction (FactionEnemiesController),
 * walks to it and hits it in melee reach; Jedi and Sith mobs (those with a saberName) throw their
 * lightsaber at a target out of reach and guard for a few ticks after each hit they take.
 */
public class EntitySWmob extends EntityCreature
{
	public int faction = Factions.Neutral.Id;
	public int exp = 0;
	public int money = 0;

	protected double targetRange = 16D;
	protected double moveSpeed = 0.2D;
	protected double meleeReach = 2.5D;
	protected float attackDamage = 3F;
	// key of ItemManager.lightSabers for a mob that throws its saber, else null
	protected String saberName = null;
	protected boolean saberIsDouble = false;

	private int specialActivePower = -1;
	private int defendingTicks = 0;
	private int attackCooldown = 0;

	public EntitySWmob(World world)
	{
		super(world);
	}

	protected void setStats(int faction, int exp, int money, float health)
	{
		this.faction = faction;
		this.exp = exp;
		this.money = money;
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(health);
		this.func_70606_j(health);
	}

	public boolean GetDefendingPosition()
	{
		return this.defendingTicks > 0;
	}

	/**
	 * -1 = no special power running.
	 */
	public void SetSpecialActivePower(int power)
	{
		this.specialActivePower = power;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		boolean hurt = super.func_70097_a(source, amount);
		if (hurt && this.saberName != null)
			this.defendingTicks = 10;
		return hurt;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (this.defendingTicks > 0)
			this.defendingTicks--;
		// the client only shows the mob; a dead one no longer fights
		if (StarwarsCommon.proxy.isClientEnviroment() || this.func_110143_aJ() <= 0F)
			return;
		if (this.attackCooldown > 0)
			this.attackCooldown--;

		EntityLivingBase target = this.func_70638_az();
		if (target != null && (target.field_70128_L || target.func_110143_aJ() <= 0F || this.distanceTo(target) > this.targetRange || !FactionEnemiesController.canEntityContinueTheAttackAgainst(this.field_70170_p, this, target)))
		{
			target = null;
			this.changeTarget(null);
		}
		if (target == null)
		{
			target = this.findTarget();
			if (target != null)
				this.changeTarget(target);
		}
		if (target != null)
			this.fight(target);
	}

	/**
	 * The nearest entity this faction fights, or the nearest player of an enemy faction that is not
	 * in defense position.
	 */
	private EntityLivingBase findTarget()
	{
		EntityLivingBase nearest = null;
		double nearestDistance = this.targetRange;
		List list = this.field_70170_p.func_72872_a(EntityLivingBase.class, this.field_70121_D.func_72314_b(this.targetRange, this.targetRange, this.targetRange));
		for (int i = 0; i < list.size(); i++)
		{
			EntityLivingBase entity = (EntityLivingBase) list.get(i);
			double distance = this.distanceTo(entity);
			if (entity != this && !entity.field_70128_L && entity.func_110143_aJ() > 0F && distance <= nearestDistance && FactionEnemiesController.checkEnemyFromFaction(entity, this.faction))
			{
				nearest = entity;
				nearestDistance = distance;
			}
		}
		for (Factions playerFaction : Factions.values())
		{
			if (!Factions.areEnemies(this.faction, playerFaction.Id))
				continue;
			EntityPlayer player = FactionEnemiesController.getNearestPlayerFromFaction(this.field_70170_p, playerFaction.Id, nearestDistance, this);
			if (player != null && !player.field_70128_L && player.func_110143_aJ() > 0F && FactionEnemiesController.canEntityContinueTheAttackAgainst(this.field_70170_p, this, player))
			{
				nearest = player;
				nearestDistance = this.distanceTo(player);
			}
		}
		return nearest;
	}

	private void changeTarget(EntityLivingBase target)
	{
		this.func_70624_b(target);
		ServerPacketHandler.sendMobTarget(this, target == null ? -1 : target.field_70157_k);
	}

	private void fight(EntityLivingBase target)
	{
		double dx = target.field_70165_t - this.field_70165_t;
		double dy = target.field_70163_u - this.field_70163_u;
		double dz = target.field_70161_v - this.field_70161_v;
		double horizontal = Math.sqrt(dx * dx + dz * dz);
		// face the target: the thrown saber flies along yaw and pitch
		this.field_70177_z = (float) (Math.atan2(-dx, dz) * 180D / Math.PI);
		this.field_70125_A = (float) (-Math.atan2(dy, horizontal) * 180D / Math.PI);

		if (this.distanceTo(target) <= this.meleeReach)
		{
			if (this.attackCooldown == 0)
			{
				target.func_70097_a(DamageSource.func_76358_a(this), this.attackDamage);
				this.attackCooldown = 20;
			}
			return;
		}
		if (this.saberName != null && this.specialActivePower == -1 && this.distanceTo(target) <= 20D)
		{
			this.SetSpecialActivePower(Powers.Power.Throwingsaber.ID);
			this.field_70170_p.func_72838_d(new EntitySWlightsaber(this.field_70170_p, this, ItemManager.getInstance().lightSabers.get(this.saberName).field_77779_bT, this.saberIsDouble));
		}
		if (horizontal > 0)
		{
			this.field_70159_w = dx / horizontal * this.moveSpeed;
			this.field_70179_y = dz / horizontal * this.moveSpeed;
		}
	}

	private double distanceTo(Entity entity)
	{
		return this.func_70011_f(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
	}
}
