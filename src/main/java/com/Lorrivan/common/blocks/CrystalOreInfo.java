package com.Lorrivan.common.blocks;

/**
 * What is shown about a crystal colour: its name, its rarity and a value.
 */
public class CrystalOreInfo
{
	public String colour;
	public String rarity;
	public int value;

	public CrystalOreInfo(String colour, String rarity, int value)
	{
		this.colour = colour;
		this.rarity = rarity;
		this.value = value;
	}
}
