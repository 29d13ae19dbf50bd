/*
 * Holds one player's mod state: faction, exp, energy, credits, combo counters, weapon-handling
 * flags, powers and unlocked holocrons. init must bind the player before getHeldItemInLeftHand is
 * used. saveNBTData and loadNBTData persist only faction, exp, credits, spendable points, energy,
 * powers and holocrons. Each map is written as a count followed by keys with an index suffix.
 * Every other field starts from its declared default on a new instance, and level is not saved
 * because getLevelFromExp derives it from exp.
 */
package com.Lorrivan.common.entities.player;

import com.Lorrivan.common.entities.mobs.EntitySWmob;
import com.Lorrivan.common.powers.PlayerPower;
import com.Lorrivan.common.powers.Powers;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

/**
 * The mod's state of one player, registered as "starwars_playerproperties".
 */
public class PlayerCustomProperties implements IExtendedEntityProperties
{
	/**
	 * Set by init; it stays null until then.
	 */
	private EntityPlayer player;

	public int faction = 0;
	public int level = 1;
	public int prevLevel = 0;
	public int exp = 0;
	public int energy = 0;
	public int prevEnergy = 0;
	public int maxEnergy = 0;
	public int credits = 0;
	public int spendablePoints = 0;

	public int sufferingCounter = 0;
	public int MaxSufferingCounter = 20;
	// -1: no combo running
	public int attackNumber = -1;
	public int maxAttackNumber = 1;
	public int resetAttackNumberTimer = 0;
	public int maxResetAttackNumberTimer = 30;

	public int saberHoldingType = 0;
	public int pistolsInHands = 0;
	public boolean renderBlasterArms = false;
	public boolean isFlipping = false;
	public float flipCounter = 0;
	public boolean defensePos = false;
	public boolean isShocked = false;
	// 1: no zoom
	public double scope = 1D;
	public ResourceLocation scopeTexture = null;
	public int reloadingTime = 0;

	public int tickRechargeEnergy = 0;
	public int tickSendEnergySyncUpdate = 0;

	public int currentPowerIndex = 0;
	/**
	 * Insertion order is kept, so saveNBTData writes powers in the order they were added, and
	 * loading puts them back in that same order.
	 */
	public Map<Powers.Power, PlayerPower> playerPowers = new LinkedHashMap<Powers.Power, PlayerPower>();
	public Map<Integer, Boolean> unlockedHolocrons = new HashMap<Integer, Boolean>();
	public ItemStack prevHeldItemInSecondHand = null;

	@Override
	public void init(Entity entity, World world)
	{
		this.player = (EntityPlayer) entity;
	}

	/**
	 * The left hand is hotbar slot 1.
	 */
	public ItemStack getHeldItemInLeftHand()
	{
		// Reads slot 1 of the main inventory array directly, so the result is null when that slot
		// is empty.
		return this.player.field_71071_by.field_70462_a[1];
	}

	/**
	 * Level 1 at 0 exp; level n from 250 * (n - 1)^2 exp (250, 1000, 2250, ...).
	 */
	public static int getLevelFromExp(int exp)
	{
		// Example: 1000 exp gives 1 + sqrt(4) = 3, and 2249 exp gives 1 + (int) sqrt(8.996) = 3.
		// Negative exp is clamped to 0, which gives level 1.
		return 1 + (int) Math.sqrt(Math.max(exp, 0) / 250D);
	}

	public void reduceEnergy(int amount)
	{
		// Clamped at 0: a cost larger than the energy left empties it rather than making it
		// negative.
		this.energy = Math.max(0, this.energy - amount);
	}

	/**
	 * False for a mob of the player's own faction.
	 */
	public boolean canAttackThisMob(Entity entity)
	{
		// Any entity that is not an EntitySWmob, players included, is always attackable.
		return !(entity instanceof EntitySWmob && ((EntitySWmob) entity).faction == this.faction);
	}

	@Override
	public void saveNBTData(NBTTagCompound compound)
	{
		compound.func_74768_a("Faction", this.faction);
		compound.func_74768_a("Exp", this.exp);
		compound.func_74768_a("Credits", this.credits);
		compound.func_74768_a("SpendablePoints", this.spendablePoints);
		compound.func_74768_a("Energy", this.energy);

		// Written first so that loadNBTData knows how many PowerID<i> and PowerLevel<i> pairs to
		// read; i runs from 0 to count - 1 in map order.
		compound.func_74768_a("PowerCount", this.playerPowers.size());
		int i = 0;
		for (PlayerPower playerPower : this.playerPowers.values())
		{
			compound.func_74768_a("PowerID" + i, playerPower.powerID);
			compound.func_74768_a("PowerLevel" + i, playerPower.level);
			i++;
		}

		// HashMap order is arbitrary, but each entry carries its own id, so the order does not
		// matter on load.
		compound.func_74768_a("HolocronCount", this.unlockedHolocrons.size());
		i = 0;
		for (Map.Entry<Integer, Boolean> entry : this.unlockedHolocrons.entrySet())
		{
			compound.func_74768_a("HolocronID" + i, entry.getKey());
			compound.func_74757_a("HolocronUnlocked" + i, entry.getValue());
			i++;
		}
	}

	@Override
	public void loadNBTData(NBTTagCompound compound)
	{
		// A missing key reads as 0, so an empty compound gives faction 0, 0 exp and no powers or
		// holocrons.
		this.faction = compound.func_74762_e("Faction");
		this.exp = compound.func_74762_e("Exp");
		this.credits = compound.func_74762_e("Credits");
		this.spendablePoints = compound.func_74762_e("SpendablePoints");
		this.energy = compound.func_74762_e("Energy");

		// Cleared first so that a load replaces the powers already held instead of merging with
		// them.
		this.playerPowers.clear();
		int count = compound.func_74762_e("PowerCount");
		for (int i = 0; i < count; i++)
		{
			Powers.Power power = Powers.getPowerFromGlobalID(compound.func_74762_e("PowerID" + i));
			// An id that Powers does not recognise is skipped, which drops that power and its
			// level.
			if (power != null)
				this.playerPowers.put(power, new PlayerPower(power.ID, compound.func_74762_e("PowerLevel" + i)));
		}

		this.unlockedHolocrons.clear();
		count = compound.func_74762_e("HolocronCount");
		for (int i = 0; i < count; i++)
			this.unlockedHolocrons.put(compound.func_74762_e("HolocronID" + i), compound.func_74767_n("HolocronUnlocked" + i));
	}
}
