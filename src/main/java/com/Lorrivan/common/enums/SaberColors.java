/*
 * Seven saber colours, whose ids 0 to 6 follow their declaration order.
 */
package com.Lorrivan.common.enums;

/**
 * Lightsaber crystal colours.
 */
public enum SaberColors
{
	Green(0), Red(1), Blue(2), Purple(3), Yellow(4), Grey(5), White(6);

	public final int Id;

	private SaberColors(int id)
	{
		this.Id = id;
	}
}
