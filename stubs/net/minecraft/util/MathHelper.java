// Stand-in for the host's MathHelper (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.util;

public class MathHelper
{
	public static float func_76126_a(float a)
	{
		return (float) Math.sin(a);
	}

	public static float func_76134_b(float a)
	{
		return (float) Math.cos(a);
	}

	public static float func_76133_a(double d)
	{
		return (float) Math.sqrt(d);
	}

	public static float func_76135_e(float f)
	{
		return Math.abs(f);
	}

	public static int func_76128_c(double d)
	{
		return (int) Math.floor(d);
	}

	public static float func_76131_a(float value, float min, float max)
	{
		return value < min ? min : (value > max ? max : value);
	}

	public static int func_82715_a(String s, int fallback)
	{
		try
		{
			return Integer.parseInt(s);
		}
		catch (NumberFormatException e)
		{
			return fallback;
		}
	}
}
