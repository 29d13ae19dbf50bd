package com.Lorrivan.common.blocks;

/**
 * A crystal colour's entry in BlockManager's list; nothing reads its name, rarity or value.
 */
public class CrystalOreInfo
{
	public CrystalOreInfo(String colour, String rarity, int value)
	{
	}
}
