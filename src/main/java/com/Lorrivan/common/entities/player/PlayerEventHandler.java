/*
 * Keeps a per-player properties object in step with Forge events: it is attached when each player
 * entity is built, loaded from a persisted NBT tag on server join and saved back into that tag on
 * death. A tick handler turns the held items into render and combo flags, recharges energy,
 * recomputes level-dependent limits, runs flips and the suffering countdown, drives the active
 * power and pushes changes to clients. The attack handler computes and deals the whole melee hit
 * itself and then cancels the event. Other handlers grant kill rewards, trade energy for fall
 * damage, block jumps while shocking and start flips. Every handler reads the same properties
 * object through the "starwars_playerproperties" key.
 */
package com.Lorrivan.common.entities.player;

import com.Lorrivan.client.network.ClientPacketHandler;
import com.Lorrivan.common.StarwarsCommon;
import com.Lorrivan.common.entities.mobs.EntitySWanimal;
import com.Lorrivan.common.entities.mobs.EntitySWmob;
import com.Lorrivan.common.enums.Factions;
import com.Lorrivan.common.enums.WieldingWeapons;
import com.Lorrivan.common.items.weapons.ItemLightsaber;
import com.Lorrivan.common.items.weapons.guns.ItemGun;
import com.Lorrivan.common.network.ServerPacketHandler;
import com.Lorrivan.common.powers.PlayerPower;
import com.Lorrivan.common.powers.Powers;
import com.Lorrivan.common.powers.PowersBehaviour;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentThorns;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityMultiPart;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.boss.EntityDragonPart;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.stats.AchievementList;
import net.minecraft.stats.StatList;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.MathHelper;
import net.minecraftforge.event.EventPriority;
import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerEventHandler {
	
	//================================================== Forge 메소드 ===========================================
	//==================================================Forge Methods===========================================
	
	@ForgeSubscribe
	(priority = EventPriority.NORMAL)
	public void onEntityConstuct(EntityEvent.EntityConstructing event) {
		// Every other handler casts getExtendedProperties("starwars_playerproperties") without a
		// null check, so registering here at construction is what makes those casts work; the null
		// test keeps a second registration from replacing existing data.
		if (event.entity instanceof EntityPlayer) {
			EntityPlayer ep = (EntityPlayer) event.entity;
			if (ep.getExtendedProperties("starwars_playerproperties") == null) {
				ep.registerExtendedProperties("starwars_playerproperties", new PlayerCustomProperties());
			}
		}
	}
	
	// server: loads persisted player data and sends join values; client: requests other players' data
	@ForgeSubscribe
	(priority = EventPriority.NORMAL)
	public void onEntityJoinWorld(EntityJoinWorldEvent event) {
		if (event.entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.entity;
			PlayerCustomProperties ExtPropPlayer = (PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties");

			if (!StarwarsCommon.proxy.isClientEnviroment()) {

				// The first join only creates an empty "PlayerPersisted" compound, so nothing is
				// loaded; onEntityLivingDeath later saves into that compound, and a later join
				// loads it.
				if (!player.getEntityData().func_74764_b("PlayerPersisted")) {
					NBTTagCompound nbt = new NBTTagCompound();
					player.getEntityData().func_74766_a("PlayerPersisted", nbt);
				}

				else {
					// Loading only happens while the faction is still Neutral or 0, so data
					// already set on the live object is not overwritten by the stored copy.
					if (ExtPropPlayer.faction == Factions.Neutral.Id || ExtPropPlayer.faction == 0) {
						ExtPropPlayer.loadNBTData(player.getEntityData().func_74775_l("PlayerPersisted"));
					}
				}

				ServerPacketHandler.sendJoinValuesToMainPlayer(player);
			} else {
				// Only remote players' copies request their data from the server; the local player
				// gets its values from sendJoinValuesToMainPlayer on the server side.
				if (player instanceof EntityOtherPlayerMP) {
					//send request
					ClientPacketHandler.otherPlayerDataRequest(player, 0);
				}
			}

			// These base values are set on both sides at every join, not only the first.
			player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);// max health;
			player.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0d);// knockback resistance

		}
	}

	// 모든 틱에 실행되는 플레이어용 업데이트 메소드
	// update on every tick
	@ForgeSubscribe
	(priority = EventPriority.NORMAL)
	public void onEntityUpdate(LivingEvent.LivingUpdateEvent event) {
		if (event.entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.entity;
			PlayerCustomProperties ExtPropPlayer = (PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties");
			// Players with faction 0 or below skip the whole per-tick block, including the prev*
			// bookkeeping at its end.
			if (ExtPropPlayer.faction > 0) // if this is starwars player
			{
				// The three hold flags are cleared every tick and rebuilt from the held items, so
				// dropping a weapon resets them on the next tick.
				ExtPropPlayer.renderBlasterArms = false;
				ExtPropPlayer.pistolsInHands = 0;
				ExtPropPlayer.saberHoldingType = 0;
				
				if (player.func_71045_bC() != null) {
					if (player.func_71045_bC().func_77973_b() instanceof ItemGun) {
						ItemGun heldGun = (ItemGun) player.func_71045_bC().func_77973_b();
						ExtPropPlayer.renderBlasterArms = false;
						ExtPropPlayer.pistolsInHands = 0;

						if (heldGun.wielding == WieldingWeapons.Blaster.Id) {
							ExtPropPlayer.renderBlasterArms = true;
						} else if (heldGun.wielding == WieldingWeapons.Pistol_Heavy.Id) {
							// A heavy pistol always counts as one pistol; only a light pistol can
							// pair with a light pistol in the left hand to give 2.
							ExtPropPlayer.pistolsInHands = 1;
						} else if (heldGun.wielding == WieldingWeapons.Pistol_Light.Id) {
							ExtPropPlayer.pistolsInHands = 1;
							if (ExtPropPlayer.getHeldItemInLeftHand() != null) {
								if (ExtPropPlayer.getHeldItemInLeftHand().func_77973_b() instanceof ItemGun) {
									if (player.field_71071_by.field_70461_c != 1) // 만약 현제 들고있는 오른손 아이템 slot index == 1 ([1] = 0, [5] = 1) 일때, 나머지 왼손 아이템이 실행되지 않도록한다.
									{
										ItemGun heldGun2 = (ItemGun) ExtPropPlayer.getHeldItemInLeftHand().func_77973_b();

										if (heldGun2.wielding == WieldingWeapons.Pistol_Light.Id) {
											ExtPropPlayer.pistolsInHands = 2;
										}
									}
								}
							}
						}

					} else if (player.func_71045_bC().func_77973_b() instanceof ItemLightsaber) {
						if (!((ItemLightsaber) player.func_71045_bC().func_77973_b()).isDouble) {
							ExtPropPlayer.saberHoldingType = WieldingWeapons.Saber_single_standard_one.Id;
							if (ExtPropPlayer.getHeldItemInLeftHand() != null) {
								if (ExtPropPlayer.getHeldItemInLeftHand().func_77973_b() instanceof ItemLightsaber) {
									if (player.field_71071_by.field_70461_c != 1) // 만약 현제 들고있는 오른손 아이템 slot index == 1 ([1] = 0, [5] = 1) 일때, 나머지 왼손 아이템이 실행되지 않도록한다.
									{
										if (!((ItemLightsaber) ExtPropPlayer.getHeldItemInLeftHand().func_77973_b()).isDouble) {
											ExtPropPlayer.saberHoldingType = WieldingWeapons.Saber_single_standard_two.Id;
										}
									}
								}
							}
						} else {
							if (((ItemLightsaber) player.func_71045_bC().func_77973_b()).isDouble) {
								ExtPropPlayer.saberHoldingType = WieldingWeapons.Saber_double_standard_one.Id;

								if (ExtPropPlayer.getHeldItemInLeftHand() != null) {
									if (ExtPropPlayer.getHeldItemInLeftHand().func_77973_b() instanceof ItemLightsaber) {
										if (player.field_71071_by.field_70461_c != 1) // 만약 현제 들고있는 오른손 아이템 slot index == 1 ([1] = 0, [5] = 1) 일때, 나머지 왼손 아이템이 실행되지 않도록한다.
										{
											if (((ItemLightsaber) ExtPropPlayer.getHeldItemInLeftHand().func_77973_b()).isDouble) {
												ExtPropPlayer.saberHoldingType = WieldingWeapons.Saber_double_standard_two.Id;
											}
										}
									}
								}
							}
						}
					}
				}

				// Level is derived from exp every tick, so any exp change (for example from
				// onKillEntity) shows up here and is caught by the prevLevel comparisons below.
				ExtPropPlayer.level = ExtPropPlayer.getLevelFromExp(ExtPropPlayer.exp);
				// ========================= ENERGY ========================
				{
					// Energy gains 1 every second tick, so 10 per 20 ticks. The cap is skipped
					// while maxEnergy is 0, which holds until the first level change sets it
					// below.
					ExtPropPlayer.tickRechargeEnergy++;
					if (ExtPropPlayer.tickRechargeEnergy >= 2) {
						ExtPropPlayer.energy++;
						ExtPropPlayer.tickRechargeEnergy = 0;
					}
					if (ExtPropPlayer.energy > ExtPropPlayer.maxEnergy && ExtPropPlayer.maxEnergy != 0) ExtPropPlayer.energy = ExtPropPlayer.maxEnergy;
				}
				// ======================== ENERGY END =====================

				// ======================== XP START =======================
				{
					if (ExtPropPlayer.prevLevel != ExtPropPlayer.level) {
						// Example: level 4 gives 300 + 4 * 15 = 360 maximum energy.
						ExtPropPlayer.maxEnergy = 300 + ExtPropPlayer.level * 15; // 에너지를 300 +(플레이어가 현재 렙)*15

						// Requiring prevLevel > 0 keeps the sound from playing on the first tick,
						// when the level moves off its starting value; it only plays on the
						// client.
						if (ExtPropPlayer.prevLevel > 0 && ExtPropPlayer.level > 1) {
							if (StarwarsCommon.proxy.isClientEnviroment()) Minecraft.func_71410_x().field_71416_A.func_77364_b("starwars:special.level_up", (float) player.field_70165_t, (float) player.field_70163_u + 0.5f, (float) player.field_70161_v, 1.0f, (player.field_70170_p.field_73012_v.nextFloat() * 0.1f) + 0.9f);
						}
					}
				}
				// ========================  XP END  =======================

				// ============================= DEFENSE START ==========================
				{
					// The combo counter stays at -1 when idle; once an attack starts it, the timer
					// counts up and the combo resets when the timer reaches
					// maxResetAttackNumberTimer or while defensePos is set.
					if (ExtPropPlayer.attackNumber > -1) ExtPropPlayer.resetAttackNumberTimer++;
					if (ExtPropPlayer.resetAttackNumberTimer >= ExtPropPlayer.maxResetAttackNumberTimer || ExtPropPlayer.defensePos) {
						ExtPropPlayer.attackNumber = -1;
						ExtPropPlayer.resetAttackNumberTimer = 0;
					}

					// The combo length comes from the current saber hold type, including 0 when no
					// saber is held, so WieldingWeapons.Ids must hold an entry for every
					// saberHoldingType value set above.
					ExtPropPlayer.maxAttackNumber = WieldingWeapons.Ids.get(ExtPropPlayer.saberHoldingType).importantValue;
				}
				// ================================= DEFENSE END ==================================

				// ============================ FLIPPING START ===============================
				{
					if (ExtPropPlayer.isFlipping) {
						// flipCounter rises by 0.1 per tick, so a flip ends after about 30
						// airborne ticks or on landing; on the tick it ends, the boost below is
						// still applied once.
						if (ExtPropPlayer.flipCounter >= 3f || player.field_70122_E) {
							ExtPropPlayer.isFlipping = false;
							ExtPropPlayer.flipCounter = 0;
						}

						// While flipping, each tick adds 0.07 upward motion and grows horizontal
						// motion by 1%.
						player.field_70181_x += .07f;
						player.field_70159_w *= 1.01;
						player.field_70179_y *= 1.01;
						ExtPropPlayer.flipCounter += .1f;
					}
				}
				// ============================ FLIPPING END ===============================

				// ===========================  SUFFERING START =============================
				{
					// When these two fields are equal and non-zero, the combo is cut and the
					// suffering counter restarts at MaxSufferingCounter; PlayerAttack only counts
					// a hit while the counter is back at 0.
					if (player.field_70737_aN == player.field_70738_aO && player.field_70737_aN != 0) {
						ExtPropPlayer.attackNumber = -1;
						ExtPropPlayer.sufferingCounter = ExtPropPlayer.MaxSufferingCounter;
					}

					if (ExtPropPlayer.sufferingCounter > 0) ExtPropPlayer.sufferingCounter--;
					if (ExtPropPlayer.reloadingTime > 0) ExtPropPlayer.reloadingTime--;
				}
				// ============================ SUFFERING END ==============================

				if (!StarwarsCommon.proxy.isClientEnviroment()) {
					// 레벨이 바뀔때마다 서버가 값을 보낸다 == send server value on every level up
					if (ExtPropPlayer.prevLevel != ExtPropPlayer.level) ServerPacketHandler.sendOtherPlayerData(player, 2);

					// This compares references, so replacing the left-hand stack with a new
					// object, even an equal one, also triggers a sync.
					if (ExtPropPlayer.prevHeldItemInSecondHand != ExtPropPlayer.getHeldItemInLeftHand()) // if the left hand item has changed
					{
						ServerPacketHandler.sendOtherPlayerData(player, 5);

					}

					ExtPropPlayer.tickSendEnergySyncUpdate++;
					// Energy is pushed to the owning client every 150 ticks regardless of change;
					// the counter is reset only on exact equality.
					if (ExtPropPlayer.tickSendEnergySyncUpdate == 150) // every 150 ticks
					{
						ServerPacketHandler.sendMainPlayerData(player, 2); // SEND MAIN PLAYER DATA
						ExtPropPlayer.tickSendEnergySyncUpdate = 0;
					}
				}

				// ============================== POWERS START ======================================
				{// if this is force user
					// Only Jedi, Sith and Hunter factions run powers; their power list is rebuilt
					// when the level changes, before the current power is looked up by
					// currentPowerIndex.
					if (ExtPropPlayer.faction == Factions.Jedi.Id || ExtPropPlayer.faction == Factions.Sith.Id || ExtPropPlayer.faction == Factions.Hunter.Id) {
						if (ExtPropPlayer.prevLevel != ExtPropPlayer.level) // if level changed
							PlayerPower.setPowersListForPlayer(player);

						if (!ExtPropPlayer.playerPowers.isEmpty()) {

							PlayerPower currentPlayerPower = PlayerPower.getPlayerPowerFromMapViaIndex(ExtPropPlayer.playerPowers, ExtPropPlayer.currentPowerIndex);

							if (currentPlayerPower.isActive) {
								PowersBehaviour.updatePower(player.field_70170_p, player, Powers.getPowerFromGlobalID(currentPlayerPower.powerID));
							}
						}
					}
				}
				// ====================== POWERS END =============================

				PowersBehaviour.checkForPossibleFixes(player);
				// The prev* values are stored last so that every comparison above sees the
				// previous tick's value; storing them earlier would hide level changes and
				// left-hand changes from the sync, sound, maxEnergy and power-list steps.
				ExtPropPlayer.prevLevel = ExtPropPlayer.level;
				ExtPropPlayer.prevHeldItemInSecondHand = ExtPropPlayer.getHeldItemInLeftHand();
				ExtPropPlayer.prevEnergy = ExtPropPlayer.energy;
			}
		}
	}

	// 블록 부수는 스피드를 음수로
	// === giving minus break speed ====
	@ForgeSubscribe
	public void CheckForBreakingBlocks(PlayerEvent.BreakSpeed e) {
		// A negative speed is set for guns, so holding a gun makes no progress on breaking blocks.
		if (e.entityPlayer.field_71071_by.func_70448_g() != null) {
			if (e.entityPlayer.field_71071_by.func_70448_g().func_77973_b() instanceof ItemGun) {
				e.newSpeed = -10;
			}
		}
	}

	/**
	 * Replaces the normal melee hit: unless the held item's onLeftClickEntity returns true (which
	 * returns without cancelling), the event is always cancelled at the end, so any damage comes
	 * only from this method.
	 */
	@ForgeSubscribe
	public void PlayerAttack(AttackEntityEvent event) {
		if (event.entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.entity;
			PlayerCustomProperties ExtPropPlayer = (PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties");
			ItemStack stack = player.func_71045_bC();
			if (stack != null && stack.func_77973_b().onLeftClickEntity(stack, player, event.target)) {
				return;
			}
			// A hit counts only if the target passes func_70075_an, the player is not suffering,
			// and canAttackThisMob allows it; otherwise the event is still cancelled with no
			// damage.
			if (event.target.func_70075_an() && ExtPropPlayer.sufferingCounter == 0 && ExtPropPlayer.canAttackThisMob(event.target)) // if we are not suffering and can attack given mob
			{
				ExtPropPlayer.attackNumber++;
				ExtPropPlayer.resetAttackNumberTimer = 0;

				// With maxAttackNumber 3 the combo index runs -1 → 0, 1, 2, then 3 wraps to 0.
				if (ExtPropPlayer.attackNumber >= ExtPropPlayer.maxAttackNumber) ExtPropPlayer.attackNumber = 0;

				if (!event.target.func_85031_j(player)) {
					float damage = (float) player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
					int knockback = 0;
					float enchantmentDamage = 0.0F;

					if (event.target instanceof EntityLivingBase) {
						enchantmentDamage = EnchantmentHelper.func_77512_a(player, (EntityLivingBase) event.target);
						knockback += EnchantmentHelper.func_77507_b(player, (EntityLivingBase) event.target);
					}

					if (player.func_70051_ag()) knockback++;

					if (damage > 0.0F || enchantmentDamage > 0.0F) {
						// Critical needs every listed player condition and a living target; the
						// 1.5 multiplier applies to base damage before enchantment damage is
						// added, e.g. 4 base and 2 enchantment give 4 * 1.5 + 2 = 8.
						boolean critical = player.field_70143_R > 0.0F && !player.field_70122_E && !player.func_70617_f_() && !player.func_70090_H() && !player.func_70644_a(Potion.field_76440_q) && player.field_70154_o == null && event.target instanceof EntityLivingBase;

						if (critical && damage > 0.0F) damage *= 1.5F;

						damage += enchantmentDamage;
						boolean setOnFire = false;
						int fireAspect = EnchantmentHelper.func_90036_a(player);

						if (event.target instanceof EntityLivingBase && fireAspect > 0 && !event.target.func_70027_ad()) {
							setOnFire = true;
							// The target is set burning for 1 before the hit; it is extended or
							// put out after the hit depending on whether the hit landed.
							event.target.func_70015_d(1);
						}

						if (!(ExtPropPlayer.faction == Factions.Jedi.Id || ExtPropPlayer.faction == Factions.Sith.Id)) {
							if (player.func_71045_bC() != null) {
								if (player.func_71045_bC().func_77973_b() instanceof ItemLightsaber) {
									// Non-Jedi, non-Sith players deal a quarter damage with a
									// lightsaber, including enchantment damage: 8 becomes 2. The
									// later achievement and stat use this reduced value.
									damage /= 4; // reduced damage
								}
							}
						}

						boolean attacked = event.target.func_70097_a(DamageSource.func_76365_a(player), damage);

						if (attacked) {
							if (knockback > 0) {
								// Yaw in degrees is turned into radians with π/180; the push is
								// 0.5 per knockback level along the facing direction with a fixed
								// 0.1 upward, and the attacker's own horizontal motion is cut to
								// 60%.
								event.target.func_70024_g(-MathHelper.func_76126_a(player.field_70177_z * 3.1415927F / 180.0F) * knockback * 0.5F, 0.1D, MathHelper.func_76134_b(player.field_70177_z * 3.1415927F / 180.0F) * knockback * 0.5F);
								player.field_70159_w *= 0.6D;
								player.field_70179_y *= 0.6D;
								player.func_70031_b(false);
							}

							if (critical) player.func_71009_b(event.target);

							if (enchantmentDamage > 0.0F) player.func_71047_c(event.target);

							if (damage >= 18.0F) {
								player.func_71029_a(AchievementList.field_75999_E);
							}

							player.func_130011_c(event.target);

							if (event.target instanceof EntityLivingBase) {
								EnchantmentThorns.func_92096_a(player, (EntityLivingBase) event.target, player.field_70170_p.field_73012_v);
							}
						}

						ItemStack itemstack = player.func_71045_bC();
						Object object = event.target;

						// When a part of a multi-part entity is hit, the held item's hit handling
						// is applied to its parent instead, if the parent is living.
						if (event.target instanceof EntityDragonPart) {
							IEntityMultiPart ientitymultipart = ((EntityDragonPart) event.target).field_70259_a;

							if (ientitymultipart instanceof EntityLivingBase) object = (EntityLivingBase) ientitymultipart;
						}

						if (itemstack != null && object instanceof EntityLivingBase) {
							itemstack.func_77961_a((EntityLivingBase) object, player);

							// A stack whose size drops to 0 or below is passed to func_71028_bD.
							if (itemstack.field_77994_a <= 0) player.func_71028_bD();
						}

						if (event.target instanceof EntityLivingBase) {
							// The stat counts tenths of damage: a 2-damage hit adds 20.
							player.func_71064_a(StatList.field_75951_w, Math.round(damage * 10.0F));

							// A successful hit sets the target burning for fireAspect * 4. If the hit
							// failed, the one-tick fire set earlier is removed.
							if (fireAspect > 0 && attacked) {
								event.target.func_70015_d(fireAspect * 4);
							} else if (setOnFire) {
								event.target.func_70066_B();
							}
						}

						// Runs whenever some damage was computed, whether or not the hit landed.
						player.func_71020_j(0.3F);
					}
				}
			}
			event.setCanceled(true);
		}
	}

	@ForgeSubscribe
	public void onPlayerAttacked(LivingAttackEvent event) {
		if (event.entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.entity;
			PlayerCustomProperties ExtPropPlayer = (PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties");
			if (!StarwarsCommon.proxy.isClientEnviroment()) {
				// Only positive damage on the server turns off an active Shocking power; the null
				// check covers players whose power map has no Shocking entry.
				if (event.ammount > 0) // if player took damage
				{
					if (ExtPropPlayer.playerPowers.get(Powers.Power.Shocking) != null) {
						if (ExtPropPlayer.playerPowers.get(Powers.Power.Shocking).isActive) {
							PowersBehaviour.deactivate(player.field_70170_p, player, Powers.Power.Shocking);
						}
					}
				}
			}
		}
	}

	@ForgeSubscribe
	public void onKillEntity(LivingDeathEvent event) {
		// Rewards go only to a player named by an entity damage source and only on the server; for
		// other victim types both amounts stay 0, but the main-player sync is still sent.
		if (event.source instanceof EntityDamageSource) {
			EntityDamageSource entityEvent = (EntityDamageSource) event.source;

			if (entityEvent.func_76346_g() instanceof EntityPlayer && !StarwarsCommon.proxy.isClientEnviroment()) {
				EntityPlayer player = (EntityPlayer) entityEvent.func_76346_g();
				PlayerCustomProperties ExtPropPlayer = (PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties");
				EntityLivingBase livingEntity = event.entityLiving;
				int exp = 0;
				int money = 0;

				if (livingEntity instanceof EntitySWanimal) {
					exp += ((EntitySWanimal) livingEntity).exp;
					money += ((EntitySWanimal) livingEntity).money;

				} else if (livingEntity instanceof EntitySWmob) {
					exp += ((EntitySWmob) livingEntity).exp;
					money += ((EntitySWmob) livingEntity).money;
				} else if (livingEntity instanceof EntityPlayer) {
					PlayerCustomProperties ExtPropPlayerTarget = (PlayerCustomProperties) ((EntityPlayer) livingEntity).getExtendedProperties("starwars_playerproperties");
					// A player victim gives 500 exp per level and a fifth of its credits by
					// integer division, so 14 credits yield 2. The victim's credits are not
					// reduced here.
					exp += ExtPropPlayerTarget.level * 500;
					money += ExtPropPlayerTarget.credits / 5;
				} else if (livingEntity instanceof EntitySkeleton) {
					exp += 200;
					money += 10;
				} else if (livingEntity instanceof EntityZombie) {
					exp += 210;
					money += 10;
				} else if (livingEntity instanceof EntityBlaze) {
					exp += 210;
					money += 10;
				} else if (livingEntity instanceof EntityMagmaCube) {
					exp += 190;
					money += 10;
				} else if (livingEntity instanceof EntityEnderman) {
					exp += 180;
					money += 10;
				}

				ExtPropPlayer.exp += exp;
				ExtPropPlayer.credits += money;
				ServerPacketHandler.sendMainPlayerData(player, 5);
			}
		}
	}

	@ForgeSubscribe
	public void onEntityLivingFall(LivingFallEvent event) {
		if (event.entityLiving instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.entityLiving;
			PlayerCustomProperties ExtPropPlayer = (PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties");

			// Jedi and Sith with at least 10 energy pay 20 energy for any fall of 3 or more; the
			// distance of -99 cancels the fall damage, and shorter falls cost nothing.
			if (ExtPropPlayer.faction == Factions.Jedi.Id || ExtPropPlayer.faction == Factions.Sith.Id) {
				if (ExtPropPlayer.energy >= 10) {
					if (event.distance >= 3f) {
						ExtPropPlayer.reduceEnergy(20);
						event.distance = -99; // remove fall damage
					}
				}
			}
		}
	}

	@ForgeSubscribe
	public void onEntityLivingJump(LivingEvent.LivingJumpEvent event) {
		if (event.entityLiving instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.entityLiving;
			PlayerCustomProperties ExtPropPlayer = (PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties");
			// Either an active Shocking power or isShocked zeroes vertical motion, so the jump has
			// no lift; flipping is not started in that case.
			if ((ExtPropPlayer.playerPowers.get(Powers.Power.Shocking) != null && ExtPropPlayer.playerPowers.get(Powers.Power.Shocking).isActive) || ExtPropPlayer.isShocked) {
				player.field_70181_x = 0;
			} else if (ExtPropPlayer.faction == Factions.Jedi.Id || ExtPropPlayer.faction == Factions.Sith.Id) {
				// Setting isFlipping only starts the flip; the tick handler applies its motion and
				// ends it.
				if (player.func_70093_af()) ExtPropPlayer.isFlipping = true;
			}
		}
	}

	@ForgeSubscribe
	(priority = EventPriority.NORMAL)
	public void onEntityLivingDeath(LivingDeathEvent event) {
		if (event.entityLiving instanceof EntityPlayer && !StarwarsCommon.proxy.isClientEnviroment()) {
			// Saving only happens if the compound made at join exists; the stored data is what
			// onEntityJoinWorld loads back for a Neutral or unset faction.
			if (((EntityPlayer) event.entityLiving).getEntityData().func_74764_b("PlayerPersisted")) {
				EntityPlayer player = (EntityPlayer) event.entityLiving;
				PlayerCustomProperties ExtPropPlayer = (PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties");
				ExtPropPlayer.saveNBTData(player.getEntityData().func_74775_l("PlayerPersisted"));
			}
		}
	}
}
