/*
 * Reads every packet the server sends on "SWMain" and applies it to this client's players and
 * entities, and builds the requests this client sends back. Each packet starts with an int channel
 * id, an int sub-id and an int sender index. The id pair picks the Channels entry, and most
 * channels follow with a user name and their own fields. All the send methods write the same
 * header through writeHeader before their own fields. They share sendAPacket, which wraps the
 * bytes in a custom payload for the server.
 */
package com.Lorrivan.client.network;

import com.Lorrivan.common.StarwarsCommon;
import com.Lorrivan.common.entities.player.PlayerCustomProperties;
import com.Lorrivan.common.network.Channels;
import com.Lorrivan.common.network.Senders;
import com.Lorrivan.common.network.ServerPacketHandler;
import com.Lorrivan.common.powers.PlayerPower;
import com.Lorrivan.common.powers.Powers;
import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteStreams;

import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet250CustomPayload;
import net.minecraft.world.World;

/**
 * Client side of "SWMain": applies what the server sends, in the order ServerPacketHandler writes
 * it, and writes what ServerPacketHandler.onPacketData reads (channel, sender, user name, data).
 */
public class ClientPacketHandler implements IPacketHandler
{
	@Override
	public void onPacketData(INetworkManager manager, Packet250CustomPayload packet, Player networkPlayer)
	{
		// The reads below must follow the server's write order exactly, or every later value is
		// misread.
		ByteArrayDataInput dat = ByteStreams.newDataInput(packet.field_73629_c);
		int id = dat.readInt();
		int sub = dat.readInt();
		Senders sender = Senders.senders.get(dat.readInt());
		
		EntityPlayer mainPlayer = Minecraft.func_71410_x().field_71439_g;
		// The key is id and sub joined by a dash; for example, id 2 with sub 1 gives "2-1".
		// Unknown channels, senders other than the normal server, and packets arriving before a
		// player exists are dropped.
		if (!Channels.channels.containsKey(id+"-"+sub) || sender != Senders.normalServer || mainPlayer == null) return;
		Channels channel = Channels.channels.get(id+"-"+sub);
		World world = mainPlayer.field_70170_p;
		
		if (channel == Channels.ForcedMainPlayerMotion){ //the only packet without a user name
			// The three floats replace the player's motion outright rather than adding to it.
			mainPlayer.field_70159_w = dat.readFloat();
			mainPlayer.field_70181_x = dat.readFloat();
			mainPlayer.field_70179_y = dat.readFloat();
			return;
		}
		
		String username = dat.readUTF();
		EntityPlayer player = getPlayer(world, mainPlayer, username); //null for "fakePlayer" or a player this client doesn't know
		PlayerCustomProperties ExtPropPlayer = player != null ? (PlayerCustomProperties) player.getExtendedProperties("starwars_playerproperties") : null;
		
		// The join packet carries faction, energy, credits, points, exp and suffering counter,
		// then a holocron count with id and flag pairs, then a power count with id and level
		// pairs.
		if (channel == Channels.MainPlayerDataOnJoin_ServerSender){
			// Join data is always about this client's player, whatever user name was sent.
			ExtPropPlayer = (PlayerCustomProperties) mainPlayer.getExtendedProperties("starwars_playerproperties");
			ExtPropPlayer.faction = dat.readInt();
			ExtPropPlayer.energy = dat.readInt();
			ExtPropPlayer.credits = dat.readInt();
			ExtPropPlayer.spendablePoints = dat.readInt();
			ExtPropPlayer.exp = dat.readInt();
			ExtPropPlayer.sufferingCounter = dat.readInt();
			// The level is not sent; it is derived from exp here.
			ExtPropPlayer.level = PlayerCustomProperties.getLevelFromExp(ExtPropPlayer.exp);
			// Cleared first so holocrons from earlier data do not survive the refill.
			ExtPropPlayer.unlockedHolocrons.clear();
			int size = dat.readInt(); //-1 when there are none
			for (int i = 0; i < size; i++){
				ExtPropPlayer.unlockedHolocrons.put(dat.readInt(), dat.readBoolean());
			}
			// builds the list from faction and level, then takes the levels the server keeps
			PlayerPower.setPowersListForPlayer(mainPlayer);
			// Reset because the list was just rebuilt, and an old index could point past its end.
			ExtPropPlayer.currentPowerIndex = 0;
			size = dat.readInt();
			for (int i = 0; i < size; i++){
				// The level is read even when the power is missing from the rebuilt list, so the
				// stream stays aligned for the pairs after it.
				PlayerPower playerPower = ExtPropPlayer.playerPowers.get(Powers.getPowerFromGlobalID(dat.readInt()));
				int level = dat.readInt();
				if (playerPower != null) playerPower.level = level;
			}
			// A faction of 0 or below opens gui 4.
			if (!(ExtPropPlayer.faction > 0)){ //not a Star Wars player yet: choose a faction
				mainPlayer.openGui(StarwarsCommon.instance, 4, world, 0, 0, 0);
			}
		} else if (channel == Channels.MainPlayerData_ServerSender){
			ExtPropPlayer = (PlayerCustomProperties) mainPlayer.getExtendedProperties("starwars_playerproperties");
			// The data id selects which fields follow: 5 carries exp and then credits, and an
			// unknown id reads nothing more.
			int dataID = dat.readInt();
			if (dataID == 0) {
				ExtPropPlayer.faction = dat.readInt();
			} else if (dataID == 1) {
				ExtPropPlayer.exp = dat.readInt();
			} else if (dataID == 2) {
				ExtPropPlayer.energy = dat.readInt();
			} else if (dataID == 3) {
				ExtPropPlayer.credits = dat.readInt();
			} else if (dataID == 4) {
				ExtPropPlayer.spendablePoints = dat.readInt();
			} else if (dataID == 5) {
				ExtPropPlayer.exp = dat.readInt();
				ExtPropPlayer.credits = dat.readInt();
			}
		} else if (channel == Channels.OtherPlayerData_ServerSender || channel == Channels.OtherPlayerDataFromRequest_ServerSender){
			// Every payload is read before ExtPropPlayer is checked, so packets about unknown
			// players are consumed completely.
			int dataID = dat.readInt();
			int faction = 0, value = 0;
			ItemStack leftHandItem = null;
			if (dataID == 0) {
				faction = dat.readInt();
				value = dat.readInt();
				leftHandItem = readItem(dat);
			} else if (dataID >= 1 && dataID <= 4) {
				value = dat.readInt();
			} else if (dataID == 5) {
				leftHandItem = readItem(dat);
			}
			if (ExtPropPlayer != null){
				// Data id 0 takes the faction from its own field, while id 1 takes it from value;
				// ids 0 and 2 both put value into exp.
				if (dataID == 0 || dataID == 1) ExtPropPlayer.faction = dataID == 0 ? faction : value;
				if (dataID == 0 || dataID == 2) ExtPropPlayer.exp = value;
				if (dataID == 3) ExtPropPlayer.spendablePoints = value;
				if (dataID == 4) ExtPropPlayer.credits = value;
				// the own inventory is the client's already; others show their left hand item (slot 1)
				if ((dataID == 0 || dataID == 5) && player != mainPlayer) player.field_71071_by.func_70299_a(1, leftHandItem);
			}
		} else if (channel == Channels.OpenGui){
			int guiID = dat.readInt();
			// Only opens when the packet names this client's own player.
			if (player == mainPlayer) mainPlayer.openGui(StarwarsCommon.instance, guiID, world, 0, 0, 0);
		} else if (channel == Channels.MobTarget){
			// Both ids are looked up in this client's world; either may be missing.
			Entity mob = world.func_73045_a(dat.readInt());
			Entity target = world.func_73045_a(dat.readInt());
			if (mob instanceof EntityLiving){
				((EntityLiving) mob).func_70624_b(target instanceof EntityLivingBase ? (EntityLivingBase) target : null);
			}
		} else if (channel == Channels.Powers){
			Powers.Power power = Powers.getPowerFromGlobalID(dat.readInt());
			boolean activate = dat.readBoolean();
			dat.readInt(); //optional value, unused here
			// Powers the player does not have are ignored, but the target list is still read.
			if (ExtPropPlayer != null && ExtPropPlayer.playerPowers.get(power) != null){
				ExtPropPlayer.playerPowers.get(power).isActive = activate;
			}
			int size = dat.readInt();
			for (int i = 0; i < size; i++){ //the players the power reaches are shocked while it is on
				Entity target = world.func_73045_a(dat.readInt());
				if (target instanceof EntityPlayer){
					((PlayerCustomProperties) target.getExtendedProperties("starwars_playerproperties")).isShocked = activate;
				}
			}
		}
	}
	
	/**
	 * Checks the local player first, then every player in the world list; the result is null when
	 * the name matches none of them.
	 */
	private static EntityPlayer getPlayer(World world, EntityPlayer mainPlayer, String username)
	{
		if (mainPlayer.field_71092_bJ.equals(username)) return mainPlayer;
		for (Object object : world.field_73010_i){
			if (((EntityPlayer) object).field_71092_bJ.equals(username)) return (EntityPlayer) object;
		}
		return null;
	}
	
	private static ItemStack readItem(ByteArrayDataInput dat)
	{
		int itemID = dat.readInt();
		// -1 marks an empty stack, and no size or damage follows it.
		if (itemID == -1) return null;
		int stackSize = dat.readInt();
		return new ItemStack(itemID, stackSize, dat.readInt());
	}
	
	//================================ senders ================================
	
	public static void otherPlayerDataRequest(EntityPlayer playerNeeded, int dataID)
	{
		// 440 is only the buffer's starting capacity; the stream grows as needed.
		ByteArrayOutputStream bos = new ByteArrayOutputStream(440);
		DataOutputStream dos = new DataOutputStream(bos);
		try {
				// Sent after the header: the wanted player's name and the data id the server
				// should send back.
				writeHeader(dos, Channels.OtherPlayerData_ClientRequest);
				dos.writeUTF(playerNeeded.field_71092_bJ);
				dos.writeInt(dataID);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		// sendAPacket sends whatever the stream holds at this point.
		sendAPacket(bos);
	}
	
	/** 0: faction (the server keeps its own exp, points and credits); 6: current power index and the wanted on/off state */
	public static void sendMainPlayerData(int dataID, boolean powerState)
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream(440);
		DataOutputStream dos = new DataOutputStream(bos);
		// Needs this client's player to exist; the fields are read from it at send time.
		PlayerCustomProperties ExtPropPlayer = (PlayerCustomProperties) Minecraft.func_71410_x().field_71439_g.getExtendedProperties("starwars_playerproperties");
		try {
				writeHeader(dos, Channels.MainPlayerData_ClientSender);
				dos.writeInt(dataID);
				// Data id 0 carries faction, exp, points and credits in that order; data id 6
				// carries index, state and a trailing int. Any other id sends the id alone.
				if (dataID == 0) {
					dos.writeInt(ExtPropPlayer.faction);
					dos.writeInt(ExtPropPlayer.exp);
					dos.writeInt(ExtPropPlayer.spendablePoints);
					dos.writeInt(ExtPropPlayer.credits);
				} else if (dataID == 6) {
					dos.writeInt(ExtPropPlayer.currentPowerIndex);
					dos.writeBoolean(powerState);
					dos.writeInt(0); //optional value
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		sendAPacket(bos);
	}
	
	public static void sendItemChange(int slot, ItemStack stack)
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream(440);
		DataOutputStream dos = new DataOutputStream(bos);
		try {
				writeHeader(dos, Channels.ItemChange);
				dos.writeInt(slot);
				// A null stack is written as id -1 with size and damage 0, so the field count is
				// always the same.
				dos.writeInt(stack != null ? stack.field_77993_c : -1);
				dos.writeInt(stack != null ? stack.field_77994_a : 0);
				dos.writeInt(stack != null ? stack.func_77960_j() : 0);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		sendAPacket(bos);
	}
	
	public static void sendUpgradePower(int powerID)
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream(440);
		DataOutputStream dos = new DataOutputStream(bos);
		try {
				writeHeader(dos, Channels.UpgradePower);
				// Only the power id is sent; the level change is decided by the server, with
				// ComPageHome mirroring it locally.
				dos.writeInt(powerID);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		sendAPacket(bos);
	}
	
	public static void sendVehicleShoot()
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream(440);
		DataOutputStream dos = new DataOutputStream(bos);
		try {
				// The header alone is the request; the server knows the sender from the user name.
				writeHeader(dos, Channels.VehicleShoot);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		sendAPacket(bos);
	}
	
	/** the pilot entity leaves with the player, who pays the price */
	public static void sendTravel(int pilotID, int dimension, int price)
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream(440);
		DataOutputStream dos = new DataOutputStream(bos);
		try {
				writeHeader(dos, Channels.TravelWorlds);
				dos.writeInt(pilotID);
				dos.writeInt(dimension);
				// The price goes to the server alongside the pilot and the dimension.
				dos.writeInt(price);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		sendAPacket(bos);
	}
	
	/** what: 1 = a pilot */
	public static void sendComlink(int what, int price)
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream(440);
		DataOutputStream dos = new DataOutputStream(bos);
		try {
				writeHeader(dos, Channels.Comlink);
				dos.writeInt(what);
				// "what" selects the service, and the price is sent with it.
				dos.writeInt(price);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		sendAPacket(bos);
	}
	
	public static void sendShop(String pageName, int itemCode)
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream(440);
		DataOutputStream dos = new DataOutputStream(bos);
		try {
				writeHeader(dos, Channels.Shop);
				// The page is sent by name and the item by its position in that page's list.
				dos.writeUTF(pageName);
				dos.writeInt(itemCode);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		sendAPacket(bos);
	}
	
	private static void writeHeader(DataOutputStream dos, Channels channel) throws Exception
	{
		// The writers are shared with ServerPacketHandler, so the header layout is identical on
		// both sides.
		ServerPacketHandler.writeChannelData(dos, channel);
		ServerPacketHandler.writeSenderData(dos, Senders.client);
		// Writes this client's player data, which the server uses to tell which player sent the
		// packet.
		ServerPacketHandler.writePlayerData(dos, Minecraft.func_71410_x().field_71439_g);
	}
	
	private static void sendAPacket(ByteArrayOutputStream bos)
	{
		Packet250CustomPayload packet = new Packet250CustomPayload();
		// Must match the channel registered in ClientProxy.
		packet.field_73630_a = "SWMain";
		packet.field_73629_c = bos.toByteArray();
		// The length is set from the array, since the payload is not sized on its own.
		packet.field_73628_b = packet.field_73629_c.length;
		PacketDispatcher.sendPacketToServer(packet);
	}
}
