package com.Lorrivan.common.network;

import java.util.HashMap;
import java.util.Map;

/**
 * Who wrote a packet; each side handles only the packets of the other.
 */
public enum Senders
{
	normalServer(0),
	client(1);
	
	public final int id;
	
	public static final Map<Integer, Senders> senders = new HashMap<Integer, Senders>();
	
	static
	{
		for (Senders sender : values())
		{
			senders.put(sender.id, sender);
		}
	}
	
	private Senders(int id)
	{
		this.id = id;
	}
}
