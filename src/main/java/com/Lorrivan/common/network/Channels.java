package com.Lorrivan.common.network;

import java.util.HashMap;
import java.util.Map;

/**
 * The packet channels of "SWMain": each is written as its id and sub id, and found again by
 * "id-sub". The id groups a kind of data, the sub tells who sends it.
 */
public enum Channels
{
	MainPlayerDataOnJoin_ServerSender(1, 0),
	MainPlayerData_ServerSender(1, 1),
	MainPlayerData_ClientSender(1, 2),
	OtherPlayerData_ServerSender(2, 0),
	OtherPlayerDataFromRequest_ServerSender(2, 1),
	OtherPlayerData_ClientRequest(2, 2),
	OpenGui(3, 0),
	MobTarget(4, 0),
	ForcedMainPlayerMotion(5, 0),
	Powers(6, 0),
	UpgradePower(6, 1),
	ItemChange(7, 0),
	VehicleShoot(8, 0),
	TravelWorlds(9, 0),
	Comlink(9, 1),
	Shop(10, 0);
	
	public final int id;
	public final int sub;
	
	public static final Map<String, Channels> channels = new HashMap<String, Channels>();
	
	static
	{
		for (Channels channel : values())
		{
			channels.put(channel.id + "-" + channel.sub, channel);
		}
	}
	
	private Channels(int id, int sub)
	{
		this.id = id;
		this.sub = sub;
	}
}
