package com.Lorrivan.common.powers;

import com.Lorrivan.common.StarwarsCommon;
import com.Lorrivan.common.AI.FactionEnemiesController;
import com.Lorrivan.common.entities.EntitySWlightsaber;
import com.Lorrivan.common.entities.player.PlayerCustomProperties;
import com.Lorrivan.common.enums.Factions;
import com.Lorrivan.common.items.weapons.ItemLightsaber;
import com.Lorrivan.common.network.ServerPacketHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * What each Force power does when it starts, on every tick while it runs, and when it stops.
 */
public class PowersBehaviour
{
	/** Reach of Shocking, in blocks. */
	private static final double SHOCK_RANGE = 5D;

	/**
	 * Server side. Throwingsaber throws the held lightsaber; Shocking only starts running. Without
	 * the energy (or, for the throw, without a lightsaber in hand) nothing happens.
	 */
	public static void activate(World world, EntityPlayer player, Powers.Power power, int level, ArrayList<Integer> targets)
	{
		PlayerCustomProperties ExtPropPlayer = (PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties");
		PlayerPower playerPower = ExtPropPlayer.playerPowers.get(power);
		if (playerPower == null || ExtPropPlayer.energy < power.energyCost)
			return;

		if (power == Powers.Power.Throwingsaber)
		{
			ItemStack held = player.func_71045_bC();
			if (held == null || !(held.func_77973_b() instanceof ItemLightsaber))
				return;
			// The saber knows the levels 1 to 3.
			world.func_72838_d(new EntitySWlightsaber(world, player, held.field_77993_c, ((ItemLightsaber) held.func_77973_b()).isDouble, Math.min(level, 3)));
			ExtPropPlayer.reduceEnergy(power.energyCost);
		}

		playerPower.isActive = true;
		ServerPacketHandler.sendForcePowerData(player, power, true, level, targets);
	}

	public static void deactivate(World world, EntityPlayer player, Powers.Power power)
	{
		PlayerCustomProperties ExtPropPlayer = (PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties");
		PlayerPower playerPower = ExtPropPlayer.playerPowers.get(power);
		if (playerPower != null)
			playerPower.isActive = false;

		if (!StarwarsCommon.proxy.isClientEnviroment())
			ServerPacketHandler.sendForcePowerData(player, power, false, 0, null);
	}

	/**
	 * Every tick of an active power, on both sides. Shocking costs energy, marks the enemy players in
	 * front as shocked and (on the server) damages every enemy in front; it stops at 0 energy.
	 */
	public static void updatePower(World world, EntityPlayer player, Powers.Power power)
	{
		if (power != Powers.Power.Shocking)
			return;

		PlayerCustomProperties ExtPropPlayer = (PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties");
		if (ExtPropPlayer.energy <= 0)
		{
			deactivate(world, player, power);
			return;
		}
		ExtPropPlayer.reduceEnergy(power.energyCost);

		int level = ExtPropPlayer.playerPowers.get(power).level;
		List list = world.func_72872_a(EntityLivingBase.class, player.field_70121_D.func_72314_b(SHOCK_RANGE, SHOCK_RANGE, SHOCK_RANGE));
		for (int i = 0; i < list.size(); i++)
		{
			Entity target = (Entity) list.get(i);
			if (target == player || !isShockTarget(player, ExtPropPlayer.faction, target))
				continue;

			if (target instanceof EntityPlayer)
				((PlayerCustomProperties) ((EntityPlayer) target).getExtendedProperties("starwars_playerproperties")).isShocked = true;
			if (!StarwarsCommon.proxy.isClientEnviroment())
				target.func_70097_a(DamageSource.func_76365_a(player), 0.5F * level);
		}
	}

	/**
	 * Clears what no longer holds: isShocked once no active Shocking reaches the player, and (on the
	 * server) an active Throwingsaber whose saber is gone.
	 */
	public static void checkForPossibleFixes(EntityPlayer player)
	{
		PlayerCustomProperties ExtPropPlayer = (PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties");
		World world = player.field_70170_p;

		if (ExtPropPlayer.isShocked && !isReachedByShocking(player))
			ExtPropPlayer.isShocked = false;

		PlayerPower saberPower = ExtPropPlayer.playerPowers.get(Powers.Power.Throwingsaber);
		if (saberPower != null && saberPower.isActive && !StarwarsCommon.proxy.isClientEnviroment())
		{
			List list = world.func_72872_a(EntitySWlightsaber.class, player.field_70121_D.func_72314_b(32D, 32D, 32D));
			for (int i = 0; i < list.size(); i++)
			{
				if (((EntitySWlightsaber) list.get(i)).shootingEntity == player)
					return;
			}
			deactivate(world, player, Powers.Power.Throwingsaber);
		}
	}

	private static boolean isReachedByShocking(EntityPlayer player)
	{
		List players = player.field_70170_p.field_73010_i;
		for (int i = 0; i < players.size(); i++)
		{
			EntityPlayer shocker = (EntityPlayer) players.get(i);
			PlayerCustomProperties ExtPropShocker = (PlayerCustomProperties) shocker.getExtendedProperties("starwars_playerproperties");
			PlayerPower shocking = ExtPropShocker.playerPowers.get(Powers.Power.Shocking);
			if (shocker != player && shocking != null && shocking.isActive && isShockTarget(shocker, ExtPropShocker.faction, player))
				return true;
		}
		return false;
	}

	/**
	 * An enemy of the shocker's faction within SHOCK_RANGE and within about 60 degrees of where he
	 * looks (horizontally).
	 */
	private static boolean isShockTarget(EntityPlayer shocker, int faction, Entity target)
	{
		if (target instanceof EntityPlayer)
		{
			PlayerCustomProperties ExtPropTarget = (PlayerCustomProperties) ((EntityPlayer) target).getExtendedProperties("starwars_playerproperties");
			if (!Factions.areEnemies(faction, ExtPropTarget.faction))
				return false;
		}
		else if (!FactionEnemiesController.checkEnemyFromFaction(target, faction))
			return false;

		double distance = shocker.func_70011_f(target.field_70165_t, target.field_70163_u, target.field_70161_v);
		if (distance > SHOCK_RANGE)
			return false;
		double lookX = -MathHelper.func_76126_a(shocker.field_70177_z / 180F * (float) Math.PI);
		double lookZ = MathHelper.func_76134_b(shocker.field_70177_z / 180F * (float) Math.PI);
		double dx = target.field_70165_t - shocker.field_70165_t;
		double dz = target.field_70161_v - shocker.field_70161_v;
		double horizontal = Math.sqrt(dx * dx + dz * dz);
		return horizontal == 0 || (dx * lookX + dz * lookZ) / horizontal > 0.5D;
	}
}
