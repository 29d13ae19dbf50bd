/*
 * Answers faction questions for mob AI: whether an entity is an enemy of a faction id, which
 * player of a faction is within a radius of a point or entity, and whether an attack on a target
 * may go on. The methods are static and keep no state. The player lookups read faction and
 * defensePos from each player's "starwars_playerproperties" extended properties.
 */
package com.Lorrivan.common.AI;

import com.Lorrivan.common.entities.mobs.EntitySWbattledroid;
import com.Lorrivan.common.entities.mobs.EntitySWclonetrooper;
import com.Lorrivan.common.entities.mobs.EntitySWjedi;
import com.Lorrivan.common.entities.mobs.EntitySWmob;
import com.Lorrivan.common.entities.mobs.EntitySWsith;
import com.Lorrivan.common.entities.player.PlayerCustomProperties;
import com.Lorrivan.common.enums.Factions;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class FactionEnemiesController
{
	/**
	 * Picks the rule set by faction id and returns true at the first type test that matches. An
	 * unknown faction id, or an entity that passes no test, gives false. For example, with the
	 * Jedi id a battle droid returns true at once, but a clonetrooper returns true only if it is
	 * also an EntitySWmob whose faction is Hostile.
	 */
	public static boolean checkEnemyFromFaction(Entity entity,int faction)
	{
		//Hostile
		if(faction == Factions.Hostile.Id)
		{
			if(entity instanceof EntitySWclonetrooper)
			{return true;}
			
			if(entity instanceof EntitySWbattledroid)
			{return true;}
			
			if(entity instanceof EntitySWjedi)
			{return true;}
			
			if(entity instanceof EntitySWsith)
			{return true;}
			
			// Every branch also treats any EntitySWmob whose own faction is Hostile as an enemy.
			if(entity instanceof EntitySWmob)
			{
				if(((EntitySWmob) entity).faction == Factions.Hostile.Id)
				{return true;}
			}
		}
		else
			//Jedi & Clones
			if(faction == Factions.Jedi.Id || faction == Factions.Clone.Id)
			{
				if(entity instanceof EntitySWbattledroid)
				{return true;}
				
				if(entity instanceof EntitySWsith)
				{return true;}
				
				if(entity instanceof EntitySWmob)
				{
					if(((EntitySWmob) entity).faction == Factions.Hostile.Id)
					{return true;}
				}
			}
			else
				//Droids & Sith
				if(faction == Factions.Sith.Id || faction == Factions.Droid.Id)
				{
					if(entity instanceof EntitySWclonetrooper)
					{return true;}
					
					if(entity instanceof EntitySWjedi)
					{return true;}
					
					if(entity instanceof EntitySWmob)
					{
						if(((EntitySWmob) entity).faction == Factions.Hostile.Id)
						{return true;}
					}
				}
				else
					//Hunter
					if(faction == Factions.Hunter.Id)
					{
						if(entity instanceof EntitySWclonetrooper)
						{return true;}
						
						if(entity instanceof EntitySWbattledroid)
						{return true;}
						
						if(entity instanceof EntitySWjedi)
						{return true;}
						
						if(entity instanceof EntitySWsith)
						{return true;}
						
						if(entity instanceof EntitySWmob)
						{
							if(((EntitySWmob) entity).faction == Factions.Hostile.Id)
							{return true;}
						}
					}

		return false;
	}
	
	/**
	 * Walks the world's player list in order and returns the first player of the wanted faction
	 * whose distance to (posX, posY, posZ) is at most radius, so it is not always the closest one.
	 * Returns null if no player qualifies or the list is empty.
	 */
	public static EntityPlayer getNearestPlayerFromFaction(World world,int factionToLookFor, double radius, double posX,double posY,double posZ)
	{
		List list = world.field_73010_i;
		if(list != null && list.size()>0)
		{
			for(int i = 0; i<list.size(); i++)
			{
				EntityPlayer playerFromList = (EntityPlayer) list.get(i);
				PlayerCustomProperties ExtPropPlayer = ((PlayerCustomProperties) playerFromList.getExtendedProperties("starwars_playerproperties"));
				if(ExtPropPlayer.faction == factionToLookFor)
				{
					if(playerFromList.func_70011_f(posX,posY,posZ) <= radius)
					{
						return playerFromList;
					}
				}
			}
		}
		
		return null;
	}
	
	/**
	 * Runs the same search, centred on the locator entity's current position.
	 */
	public static EntityPlayer getNearestPlayerFromFaction(World world,int factionToLookFor, double radius, Entity entityLocator)
	{
		return getNearestPlayerFromFaction(world, factionToLookFor, radius, entityLocator.field_70165_t, entityLocator.field_70163_u, entityLocator.field_70161_v);
	}
	
	/**
	 * Gives false only when the target is a player whose defensePos flag is set. Any other target,
	 * including a non-living one, gives true.
	 */
	public static boolean canEntityContinueTheAttackAgainst(World world, EntityLivingBase owner, Entity target)
	{
		if(target instanceof EntityLivingBase)
		{
			EntityLivingBase livingTarget = (EntityLivingBase) target;
			if(livingTarget instanceof EntityPlayer)
			{
				EntityPlayer playerTarget = (EntityPlayer) livingTarget;
				PlayerCustomProperties ExtPropPlayer = ((PlayerCustomProperties) playerTarget.getExtendedProperties("starwars_playerproperties"));
				if(ExtPropPlayer.defensePos == true)
					return false;
			}
		}
		
		return true;
	}
}
