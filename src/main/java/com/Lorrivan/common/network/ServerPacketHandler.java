/*
 * Carries the mod's custom-payload traffic on the server side, with every outgoing packet tagged
 * with the channel name SWMain. Each static send method fills a fresh byte stream with the same
 * header (channel id, sub-channel id, sender id, usually followed by a player name) and then a
 * payload picked by a dataID or a channel. It then passes the stream to one of four senders, which
 * differ only in who receives the packet. onPacketData reads that header back from incoming
 * packets and acts only on those sent by a client on a known channel. It updates the sending
 * player's PlayerCustomProperties, inventory, vehicle or world, and several handlers answer by
 * calling the send methods, so read and write layouts must stay in step.
 */
package com.Lorrivan.common.network;

import com.Lorrivan.common.StarwarsCommon;
import com.Lorrivan.common.entities.mobs.EntitySWmob;
import com.Lorrivan.common.entities.mobs.EntitySWpilot;
import com.Lorrivan.common.entities.player.PlayerCustomProperties;
import com.Lorrivan.common.entities.vehicles.EntityVehicleBase;
import com.Lorrivan.common.items.weapons.ItemLightsaber;
import com.Lorrivan.common.powers.PlayerPower;
import com.Lorrivan.common.powers.Powers;
import com.Lorrivan.common.powers.PowersBehaviour;
import com.Lorrivan.common.shop.ShopItemList;
import com.Lorrivan.common.worlds.Worlds;
import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteStreams;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet250CustomPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

/**
 * Holds no state: every send builds its own stream and packet, and onPacketData works only from
 * the packet and the connection's player.
 */
public class ServerPacketHandler implements IPacketHandler
{	
	/**
	 * Copies the stream's bytes into the packet and hands it to the server-wide sender; call sites
	 * use it for packets meant for all players.
	 */
	public static void sendAPacket(Packet250CustomPayload packet, ByteArrayOutputStream bytes)
	{
		packet.field_73630_a = "SWMain";
		packet.field_73629_c = bytes.toByteArray();
		// The length is taken from the array assigned just above, so the data must be set before
		// it.
		packet.field_73628_b = packet.field_73629_c.length;
		MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
	    server.func_71203_ab().func_72384_a(packet);
	}
	
	/**
	 * Same setup as sendAPacket, but delivered only around (x, y, z) in dimension dim; the server
	 * call takes range before dim, the reverse of this method's parameters.
	 */
	public static void sendAPacketAround(Packet250CustomPayload packet, ByteArrayOutputStream bytes, int x, int y, int z, int dim, int range)
	{
		packet.field_73630_a = "SWMain";
		packet.field_73629_c = bytes.toByteArray();
		packet.field_73628_b = packet.field_73629_c.length;
		MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
		server.func_71203_ab().func_72393_a(x, y, z, range, dim, packet); // function to send packet at coordinates					
	}
	
	/**
	 * Same setup, delivered only to players in the given dimension.
	 */
	public static void sendAPacketToDimension(Packet250CustomPayload packet, ByteArrayOutputStream bytes, int dim)
	{
		packet.field_73630_a = "SWMain";
		packet.field_73629_c = bytes.toByteArray();
		packet.field_73628_b = packet.field_73629_c.length;
		MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
		server.func_71203_ab().func_72396_a(packet, dim);
	}
	
	/**
	 * Same setup, sent through FML's PacketDispatcher to one player; the cast needs the
	 * EntityPlayer to also implement FML's Player, otherwise it throws ClassCastException.
	 */
	public static void sendAPacketToAPlayer(Packet250CustomPayload packet, ByteArrayOutputStream bytes, EntityPlayer player)
	{
		packet.field_73630_a = "SWMain";
		packet.field_73629_c = bytes.toByteArray();
		packet.field_73628_b = packet.field_73629_c.length;
		PacketDispatcher.sendPacketToPlayer(packet, (Player) player);				
	}
	
	/**
	 * Sends a player's full state to that player alone: after the header come six ints, then the
	 * holocron map and the power map, each as a count followed by its entries.
	 */
	public static void sendJoinValuesToMainPlayer(EntityPlayer player)
	{			
		// 440 is only the starting capacity; ByteArrayOutputStream grows as needed, so larger
		// payloads are not cut short.
		ByteArrayOutputStream bos = new ByteArrayOutputStream(440);
		DataOutputStream dos = new DataOutputStream(bos);
		
		PlayerCustomProperties ExtPropPlayer = (PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties");								
		int ID, level; boolean unlocked;
		 
		try {	
				// Header order is channel, sender, player name, the same order onPacketData
				// expects in incoming packets.
				writeChannelData(dos, Channels.MainPlayerDataOnJoin_ServerSender);	
				writeSenderData(dos, Senders.normalServer);
				writePlayerData(dos, player);
				
				dos.writeInt(ExtPropPlayer.faction);
				dos.writeInt(ExtPropPlayer.energy);
				dos.writeInt(ExtPropPlayer.credits);
				dos.writeInt(ExtPropPlayer.spendablePoints);
				dos.writeInt(ExtPropPlayer.exp);
				dos.writeInt(ExtPropPlayer.sufferingCounter);										
				// Example: two holocrons give 2, then id, flag, id, flag; a null or empty map
				// gives only -1 and no entries.
				if (ExtPropPlayer.unlockedHolocrons != null && !ExtPropPlayer.unlockedHolocrons.isEmpty()){		
					dos.writeInt(ExtPropPlayer.unlockedHolocrons.size());
					for (Map.Entry <Integer,Boolean> entry : ExtPropPlayer.unlockedHolocrons.entrySet()) {
						ID = (int)entry.getKey();
						unlocked = (boolean) entry.getValue();
						dos.writeInt(ID);
						dos.writeBoolean(unlocked);					
					}										
				} else dos.writeInt(-1);			
				// Each power entry is the power's global ID followed by the player's level in it,
				// in the map's iteration order.
				if (ExtPropPlayer.playerPowers != null && !ExtPropPlayer.playerPowers.isEmpty()){			
					dos.writeInt(ExtPropPlayer.playerPowers.size());
					for (Map.Entry <Powers.Power, PlayerPower> entry : ExtPropPlayer.playerPowers.entrySet()){
						ID = entry.getKey().ID;
						level = entry.getValue().level;
						dos.writeInt(ID);
						dos.writeInt(level);					
					}						
				} else dos.writeInt(-1);			
			} catch (Exception ex) {
	        }	
		// An exception while writing is swallowed, and the packet is still sent with whatever
		// bytes were written before it.
		sendAPacketToAPlayer(new Packet250CustomPayload(), bos, player);	
	}
	
	/**
	 * Sends one value back to the same player, chosen by dataID: 0 faction, 1 exp, 2 energy, 3
	 * credits, 4 spendablePoints, 5 exp then credits; any other id sends only the header and the
	 * id.
	 */
	public static void sendMainPlayerData(EntityPlayer player, int dataID)
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream(440); 
		DataOutputStream dos = new DataOutputStream(bos);
			
		PlayerCustomProperties ExtPropPlayer = (PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties");								
		 
		try {	
				writeChannelData(dos, Channels.MainPlayerData_ServerSender);
				writeSenderData(dos, Senders.normalServer);
				writePlayerData(dos, player);
				
				dos.writeInt(dataID);
				if (dataID == 0) {
					dos.writeInt(ExtPropPlayer.faction);
				} else if (dataID == 1) {
					dos.writeInt(ExtPropPlayer.exp);
				} else if (dataID == 2) {
					dos.writeInt(ExtPropPlayer.energy);
				} else if (dataID == 3) {
					dos.writeInt(ExtPropPlayer.credits);
				} else if (dataID == 4) {
					dos.writeInt(ExtPropPlayer.spendablePoints);
				} else if (dataID == 5) {
					dos.writeInt(ExtPropPlayer.exp);
					dos.writeInt(ExtPropPlayer.credits);
				}
							
			} catch (Exception ex) {
	        }		
		sendAPacketToAPlayer(new Packet250CustomPayload(), bos, player);
	}
	
	/**
	 * Broadcasts one player's data through sendAPacket; dataID 0 sends faction, exp and the
	 * left-hand item, 1 faction, 2 exp, 3 spendablePoints, 4 credits, 5 only the item, a numbering
	 * that differs from sendMainPlayerData.
	 */
	public static void sendOtherPlayerData(EntityPlayer player, int dataID)
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream(440); 
		DataOutputStream dos = new DataOutputStream(bos);
			
		PlayerCustomProperties ExtPropPlayer = (PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties");								
		 
		try {	
				writeChannelData(dos, Channels.OtherPlayerData_ServerSender);
				writeSenderData(dos, Senders.normalServer);
				writePlayerData(dos, player);
				
				dos.writeInt(dataID);						
				if (dataID == 0) {
					dos.writeInt(ExtPropPlayer.faction);
					dos.writeInt(ExtPropPlayer.exp);
					// The item is written as three ints (item id, stack size, damage), or as a
					// single -1 for an empty left hand, so a reader has to test the first int
					// before reading two more.
					if(ExtPropPlayer.getHeldItemInLeftHand() != null){
						dos.writeInt(ExtPropPlayer.getHeldItemInLeftHand().field_77993_c);
						dos.writeInt(ExtPropPlayer.getHeldItemInLeftHand().field_77994_a);
						dos.writeInt(ExtPropPlayer.getHeldItemInLeftHand().func_77960_j());
					} else dos.writeInt(-1);
				} else if (dataID == 1) {
					dos.writeInt(ExtPropPlayer.faction);
				} else if (dataID == 2) {
					dos.writeInt(ExtPropPlayer.exp);
				} else if (dataID == 3) {
					dos.writeInt(ExtPropPlayer.spendablePoints);
				} else if (dataID == 4) {
					dos.writeInt(ExtPropPlayer.credits);
				} else if (dataID == 5) {
					if(ExtPropPlayer.getHeldItemInLeftHand() != null){
						dos.writeInt(ExtPropPlayer.getHeldItemInLeftHand().field_77993_c);
						dos.writeInt(ExtPropPlayer.getHeldItemInLeftHand().field_77994_a);
						dos.writeInt(ExtPropPlayer.getHeldItemInLeftHand().func_77960_j());
					} else dos.writeInt(-1);
				}
						
			} catch (Exception ex) {
	            ex.printStackTrace();
	        }	
		sendAPacket(new Packet250CustomPayload(), bos); //to all the players
	}
	
	/**
	 * Builds the same layout as sendOtherPlayerData under its own channel, but puts playerNeeded's
	 * name in the header and sends only to applicant.
	 */
	public static void sendOtherPlayerDataFromRequest(EntityPlayer applicant, EntityPlayer playerNeeded, int dataID)
	{
		//applicant is the one who sent the request and will receive the response packet.
		// playerNeeded is the player whose data is required.
		ByteArrayOutputStream bos = new ByteArrayOutputStream(440); 
		DataOutputStream dos = new DataOutputStream(bos);
			
		PlayerCustomProperties ExtPropPlayer = (PlayerCustomProperties) playerNeeded.getExtendedProperties("starwars_playerproperties");								
		 
		try {	
				writeChannelData(dos, Channels.OtherPlayerDataFromRequest_ServerSender);
				writeSenderData(dos, Senders.normalServer);
				writePlayerData(dos, playerNeeded);
				
				dos.writeInt(dataID);						
				if (dataID == 0) {
					dos.writeInt(ExtPropPlayer.faction);
					dos.writeInt(ExtPropPlayer.exp);
					if(ExtPropPlayer.getHeldItemInLeftHand() != null){
						dos.writeInt(ExtPropPlayer.getHeldItemInLeftHand().field_77993_c);
						dos.writeInt(ExtPropPlayer.getHeldItemInLeftHand().field_77994_a);
						dos.writeInt(ExtPropPlayer.getHeldItemInLeftHand().func_77960_j());
					} else dos.writeInt(-1);
				} else if (dataID == 1) {
					dos.writeInt(ExtPropPlayer.faction);
				} else if (dataID == 2) {
					dos.writeInt(ExtPropPlayer.exp);
				} else if (dataID == 3) {
					dos.writeInt(ExtPropPlayer.spendablePoints);
				} else if (dataID == 4) {
					dos.writeInt(ExtPropPlayer.credits);
				} else if (dataID == 5) {
					if(ExtPropPlayer.getHeldItemInLeftHand() != null){
						dos.writeInt(ExtPropPlayer.getHeldItemInLeftHand().field_77993_c);
						dos.writeInt(ExtPropPlayer.getHeldItemInLeftHand().field_77994_a);
						dos.writeInt(ExtPropPlayer.getHeldItemInLeftHand().func_77960_j());
					} else dos.writeInt(-1);
				}
						
			} catch (Exception ex) {			
	            ex.printStackTrace();
	        }	
		sendAPacketToAPlayer(new Packet250CustomPayload(), bos, applicant); //to the one that has requested
	}
	
	/**
	 * Carries a GUI id with the player's name and goes out through sendAPacket rather than to that
	 * player alone.
	 */
	public static void sendOpenGuiPacket(EntityPlayer player, int id)
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream(440); 
		DataOutputStream dos = new DataOutputStream(bos);
		
		try {	
				writeChannelData(dos, Channels.OpenGui);
				writeSenderData(dos, Senders.normalServer);
				writePlayerData(dos, player);	
				
				dos.writeInt(id);
				
			} catch (Exception ex) {
	        }		
		sendAPacket(new Packet250CustomPayload(), bos);	
	}
	/**
	 * Sends the mob's id field and its targetID; writeFakePlayerData fills the name slot with a
	 * fixed string, so the header keeps its usual shape when no player is involved.
	 */
	public static void sendMobTarget(EntitySWmob entity, int targetID)
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream(440); 
		DataOutputStream dos = new DataOutputStream(bos);
		
		try {
				writeChannelData(dos, Channels.MobTarget);
				writeSenderData(dos, Senders.normalServer);
				writeFakePlayerData(dos);
				
				dos.writeInt(entity.field_70157_k);
				dos.writeInt(targetID);
								
			} catch (Exception ex) {
	        }		
		sendAPacket(new Packet250CustomPayload(), bos);
	}
		
	/**
	 * This header has no player name: the three motion floats follow the sender id directly.
	 */
	public static void forcePlayerMotion(EntityPlayer player, float motionX, float motionY, float motionZ)
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream(440);
		DataOutputStream dos = new DataOutputStream(bos);
			
		try {
				writeChannelData(dos, Channels.ForcedMainPlayerMotion);
				writeSenderData(dos, Senders.normalServer);
					
				dos.writeFloat(motionX);
				dos.writeFloat(motionY);
				dos.writeFloat(motionZ);
							
			} catch (Exception ex) {
	        }		
		sendAPacketToAPlayer(new Packet250CustomPayload(), bos, player);		
	}
	
	public static void sendMovementsToClients(EntityPlayer player)
	{
	}
	
	public static void sendBattleInfoToClients(EntityPlayer player)
	{
	}
	
	/**
	 * Broadcasts a power change as the power's ID, the on/off flag, an extra int passed through
	 * unchanged, then the target count and the target ids.
	 */
	public static void sendForcePowerData(EntityPlayer player, Powers.Power power, boolean activate, int optionalIntValue, ArrayList<Integer> targetsID)
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream(440); 
		DataOutputStream dos = new DataOutputStream(bos);
			
		try {	
				writeChannelData(dos, Channels.Powers);
				writeSenderData(dos, Senders.normalServer);
				writePlayerData(dos, player);
				
				dos.writeInt(power.ID);
				dos.writeBoolean(activate);
				dos.writeInt(optionalIntValue);
				
				// A null list is written as count 0, unlike the -1 used in the join packet;
				// targets [7, 9] give 2, 7, 9.
				if (targetsID != null){
					dos.writeInt(targetsID.size());
					for (int targetID : targetsID){
						dos.writeInt(targetID);
					}
				} else dos.writeInt(0);
										
			} catch (Exception ex) {
				ex.printStackTrace();
	        }	
		sendAPacket(new Packet250CustomPayload(), bos); //to all the players
	}
	
	public static void sendJetpackSyncToClient(EntityPlayer player)
	{
	}
	
	
	/**
	 * Each header helper writes one piece and lets stream errors propagate to the caller's try
	 * block.
	 */
	public static void writeChannelData(DataOutputStream dos, Channels channel) throws Exception 
	{
		dos.writeInt(channel.id);
		dos.writeInt(channel.sub);
	}
	
	public static void writePlayerData(DataOutputStream dos, EntityPlayer player) throws Exception 
	{
		// writeUTF prefixes the name with a two-byte length, which the readUTF calls on the
		// reading side consume.
		dos.writeUTF(player.field_71092_bJ);		
	}	
	
	public static void writeFakePlayerData(DataOutputStream dos) throws Exception 
	{
		dos.writeUTF("fakePlayer");
	}
	
	public static void writeSenderData(DataOutputStream dos, Senders sender) throws Exception 
	{
		dos.writeInt(sender.id);	
	}

	/**
	 * Reads nothing past the header unless the id-sub pair names a known channel and the sender id
	 * maps to Senders.client; any other packet is dropped without a message.
	 */
	@Override
	public void onPacketData(INetworkManager manager, Packet250CustomPayload packet, Player networkPlayer)
	{
		ByteArrayDataInput dat = ByteStreams.newDataInput(packet.field_73629_c);
		new DataInputStream(new ByteArrayInputStream(packet.field_73629_c));
				
		int id = dat.readInt(); 	//channel ID identifies what type of data is 
		int sub = dat.readInt();	//sub-channel ID
		int senderID = dat.readInt(); 
		
		Senders sender = Senders.senders.get(senderID);
				
		// Channels are looked up by a string key built as id, dash, sub, so channel 3 sub 1
		// becomes the key 3-1.
		if (Channels.channels.containsKey(id+"-"+sub) && sender == Senders.client) {
			Channels channel = Channels.channels.get(id+"-"+sub);		
			
			dat.readUTF(); //username written by the client; the player is taken from the connection that sent the packet
			EntityPlayerMP player = null;
			if (networkPlayer instanceof EntityPlayerMP){
				player = (EntityPlayerMP) networkPlayer;
			}
			
			PlayerCustomProperties ExtPropPlayer = (PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties");	
			
			if (channel == Channels.MainPlayerData_ClientSender){ //this packet is sent from the main client and contains its own player data
				// dataID 3 and any id not listed below read nothing more and change nothing.
				int dataID = dat.readInt();
				if (dataID == 0) { //the faction is chosen once; exp, points and credits stay the server's
					int faction = dat.readInt();
					// The client's faction is taken only while the stored one is 0 or lower, so
					// once a faction is set, later packets cannot change it.
					if (ExtPropPlayer.faction <= 0) ExtPropPlayer.faction = faction;
					// The three remaining ints are still read, in order, even though their values
					// are dropped.
					dat.readInt();
					PlayerCustomProperties.getLevelFromExp(ExtPropPlayer.exp);
					dat.readInt();
					dat.readInt();
					PlayerPower.setPowersListForPlayer(player); //rebuilds the player's power list on the server
					// After the power list is rebuilt, the selection goes back to index 0 and the
					// new state is broadcast as sendOtherPlayerData dataID 0.
					ExtPropPlayer.currentPowerIndex = 0;
					sendOtherPlayerData(player, 0);
				} else if (dataID == 1) {
					int faction = dat.readInt();
					if (ExtPropPlayer.faction <= 0) ExtPropPlayer.faction = faction;
				} else if (dataID == 2) {
					dat.readInt(); //the server keeps its own exp
				} else if (dataID == 4) {
					dat.readInt(); //points are spent on the server (upgrade power)
				} else if (dataID == 5) {
					dat.readInt(); //the server keeps its own credits
				} else if (dataID == 6) { //activating/deactivating power
					int currentPowerIndex = dat.readInt();
					// The index is stored first, so it changes even when the request neither
					// activates nor deactivates anything.
					ExtPropPlayer.currentPowerIndex = currentPowerIndex;
					PlayerPower playerPower = PlayerPower.getPlayerPowerFromMapViaIndex(ExtPropPlayer.playerPowers, currentPowerIndex);
					
					Powers.Power power = Powers.getPowerFromGlobalID(playerPower.powerID);
					
					boolean stateRequest = dat.readBoolean();
					dat.readInt(); //optional value, unused here
					if (stateRequest && !ExtPropPlayer.playerPowers.get(power).isActive){ //if the player wants to activate the power and this is currently inactive
						PowersBehaviour.activate(player.field_70170_p, player, power, ExtPropPlayer.playerPowers.get(power).level, new ArrayList<Integer>());
					} else if (!stateRequest && ExtPropPlayer.playerPowers.get(power).isActive && power != Powers.Power.Throwingsaber){ //if the player wants to deactivate the power and it's currently active
						// Throwingsaber is excluded from this branch, so a client request never
						// switches it off.
						PowersBehaviour.deactivate(player.field_70170_p, player, power);
					}
				}				
				// dont send this back to all the players!			
			} else if (channel == Channels.OtherPlayerData_ClientRequest){ //this packet is received when a client needs the details of another player
				// The name is looked up among the server's players, and a lookup that throws is
				// handled like a player not found.
				String playerNeededUsername = dat.readUTF();
				EntityPlayerMP playerNeeded = null;
				try{
					playerNeeded = MinecraftServer.func_71276_C().func_71203_ab().func_72361_f(playerNeededUsername);
				} catch(Exception ex){
					//player not found
				}
				if (playerNeeded != null){
					// dataID is read only when the player was found; otherwise the rest of the
					// packet is left unread.
					int dataID = dat.readInt();
					sendOtherPlayerDataFromRequest(player, playerNeeded, dataID); //answers the request from the client
				}				 
			} else if (channel == Channels.ItemChange) { //sets a single inventory slot as changed by the client
				// Four ints are read, but only the slot and item id are used; the new stack's size
				// and damage come from the stack already in that slot.
				int slot = dat.readInt();
				int itemID = dat.readInt();
				int stackSize = dat.readInt();
				int itemDamage = dat.readInt(); 
				ItemStack oldStack = player.field_71071_by.func_70301_a(slot);
				if (itemID != -1){ //only a saber turned on or off: its twin, in the same stack
					// Example: if slot 2 holds a lightsaber whose twin has id T and the client
					// sends T, slot 2 becomes a stack of T with the old size and damage; any other
					// id leaves the slot unchanged.
					if (oldStack != null && oldStack.func_77973_b() instanceof ItemLightsaber && ((ItemLightsaber) oldStack.func_77973_b()).twin.field_77779_bT == itemID){
						ItemStack newStack = new ItemStack(itemID, oldStack.field_77994_a, oldStack.func_77960_j());
						player.field_71071_by.func_70299_a(slot, newStack);
					}
				} else {
					// An item id of -1 empties the slot, whatever it held.
					player.field_71071_by.func_70299_a(slot, null);
				}										
			} else if (channel == Channels.UpgradePower) {
				int powerID = dat.readInt();
				Powers.Power power = Powers.getPowerFromGlobalID(powerID);
				if (ExtPropPlayer.playerPowers.get(power) != null && ExtPropPlayer.spendablePoints > 0){ //a point buys a level of a power the player has
					// Example: with 2 points, one upgrade raises the level by 1 and leaves 1
					// point; with 0 points, or a power the player lacks, nothing changes.
					ExtPropPlayer.playerPowers.get(power).level++;
					ExtPropPlayer.spendablePoints--;
				}
			} else if (channel == Channels.VehicleShoot){
				// Shoots only when the player's field_70154_o entity is a vehicle with canShoot
				// set and a reloadingTime of 0; otherwise the packet does nothing.
				if (player.field_70154_o != null && player.field_70154_o instanceof EntityVehicleBase && ((EntityVehicleBase)player.field_70154_o).canShoot && ((EntityVehicleBase)player.field_70154_o).reloadingTime == 0){
					((EntityVehicleBase)player.field_70154_o).shoot();					
				}					
			} else if (channel == Channels.TravelWorlds) {
				// The pilot's entity id, the planet and the shown price are read in that order,
				// whatever the outcome.
				int entityID = dat.readInt();
				Entity pilot = player.field_70170_p.func_73045_a(entityID);
				int planet = dat.readInt();
				dat.readInt(); //the price the client shows: the fare is the pilot's
				if(pilot instanceof EntitySWpilot && ExtPropPlayer.credits >= EntitySWpilot.travelPrice && Worlds.getWorldFromID(planet) != Worlds.UNKNOWN){ //only a pilot flies, to a known world, for his fare
					pilot.func_70106_y();
					player.field_70170_p.func_72939_s(); //updates the world entities so the dead one is removed
					// Example: with 100 credits and a travelPrice of 40, the player has 60 credits
					// left before being moved.
					ExtPropPlayer.credits -= EntitySWpilot.travelPrice;
					Worlds.transferPlayerToPlanet(player, planet);
				}
			} else if (channel == Channels.Comlink) {
				// The cast truncates toward zero, so a player at 10.7, 64.2, -3.5 gives 10, 64,
				// -3, and the spawn point below becomes 12, 66, -1.
				int posX = (int)player.field_70165_t;
				int posY = (int)player.field_70163_u;
				int posZ = (int)player.field_70161_v;
				player.field_70170_p.func_72798_a(posX, posY, posZ);
				posX += 2;
				posY += 2;
				posZ += 2;
				World world = player.field_70170_p;
				Entity entity = null;
				// Only type 1 builds a pilot; any other value leaves entity null, so nothing
				// spawns and no credits are taken.
				switch(dat.readInt()){
				case 1:
					entity = new EntitySWpilot(world, posX, posY, posZ, true); 
					break;
				}
				dat.readInt(); //the price the client shows: a call costs the pilot's price
				// Credits equal to callPrice are enough, and the price is taken in the same step
				// that adds the entity to the world.
				if (entity != null && ExtPropPlayer.credits >= EntitySWpilot.callPrice){
					world.func_72838_d(entity);
					ExtPropPlayer.credits -= EntitySWpilot.callPrice;
				}
			} else if (channel == Channels.Shop) {
				String pageName = dat.readUTF();
				int itemCode = dat.readInt();
				// Page name and item code select an entry in ShopItemList, so both the cost and
				// the stack come from the server's list, not from the client.
				int cost = ShopItemList.getItemList(pageName).get(itemCode).cost;
				int playersMoney = ExtPropPlayer.credits;				
				ItemStack item = ShopItemList.getItemList(pageName).get(itemCode).item;
				// Example: with 50 credits, an item costing 30 is bought and 20 remain; a cost
				// equal to the credits also buys it, while a dearer item changes nothing.
				if (cost <= playersMoney){
					player.field_71071_by.func_70441_a(item);
					player.field_71071_by.func_70296_d();
					player.field_71071_by.func_70296_d(); //Updating inventory for double sure.
					ExtPropPlayer.credits = playersMoney - cost;
					player.openGui(StarwarsCommon.instance, -1, player.field_70170_p, 0, 0, 0); //reloads the wallet value on client
				}
			} else {
				// A known client channel with no branch above ends up in this log line.
				System.out.println("Something went wrong... packet not handled "+"INFO: Server Side Channel: "+channel);
			}		
		}			
	}	
	
}
