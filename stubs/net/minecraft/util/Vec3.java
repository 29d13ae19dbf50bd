// Stand-in for the host's Vec3 (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.util;

public class Vec3
{
	public static final Vec3Pool field_82592_a = new Vec3Pool();

	public double field_72450_a;
	public double field_72448_b;
	public double field_72449_c;

	public Vec3(double x, double y, double z)
	{
		this.field_72450_a = x;
		this.field_72448_b = y;
		this.field_72449_c = z;
	}

	public static Vec3 func_72443_a(double x, double y, double z)
	{
		return new Vec3(x, y, z);
	}

	public double func_72438_d(Vec3 v)
	{
		double dx = v.field_72450_a - this.field_72450_a, dy = v.field_72448_b - this.field_72448_b, dz = v.field_72449_c - this.field_72449_c;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}
}
