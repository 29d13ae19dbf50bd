// Stand-in for the host's AxisAlignedBB (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.util;

public class AxisAlignedBB
{
	public double field_72340_a;
	public double field_72338_b;
	public double field_72339_c;
	public double field_72336_d;
	public double field_72337_e;
	public double field_72334_f;

	public AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		this.func_72324_b(minX, minY, minZ, maxX, maxY, maxZ);
	}

	public static AxisAlignedBB func_72330_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
	}

	public AxisAlignedBB func_72324_b(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		this.field_72340_a = minX;
		this.field_72338_b = minY;
		this.field_72339_c = minZ;
		this.field_72336_d = maxX;
		this.field_72337_e = maxY;
		this.field_72334_f = maxZ;
		return this;
	}

	// a new box stretched on the side each motion component points to
	public AxisAlignedBB func_72321_a(double x, double y, double z)
	{
		return new AxisAlignedBB(this.field_72340_a + Math.min(x, 0), this.field_72338_b + Math.min(y, 0), this.field_72339_c + Math.min(z, 0),
				this.field_72336_d + Math.max(x, 0), this.field_72337_e + Math.max(y, 0), this.field_72334_f + Math.max(z, 0));
	}

	// a new box grown by the amounts on each side
	public AxisAlignedBB func_72314_b(double x, double y, double z)
	{
		return new AxisAlignedBB(this.field_72340_a - x, this.field_72338_b - y, this.field_72339_c - z, this.field_72336_d + x, this.field_72337_e + y, this.field_72334_f + z);
	}

	public AxisAlignedBB offset(double x, double y, double z)
	{
		return new AxisAlignedBB(this.field_72340_a + x, this.field_72338_b + y, this.field_72339_c + z, this.field_72336_d + x, this.field_72337_e + y, this.field_72334_f + z);
	}

	public boolean intersects(AxisAlignedBB o)
	{
		return o.field_72336_d > this.field_72340_a && o.field_72340_a < this.field_72336_d && o.field_72337_e > this.field_72338_b && o.field_72338_b < this.field_72337_e
				&& o.field_72334_f > this.field_72339_c && o.field_72339_c < this.field_72334_f;
	}

	public boolean func_72318_a(Vec3 v)
	{
		return v.field_72450_a > this.field_72340_a && v.field_72450_a < this.field_72336_d && v.field_72448_b > this.field_72338_b && v.field_72448_b < this.field_72337_e
				&& v.field_72449_c > this.field_72339_c && v.field_72449_c < this.field_72334_f;
	}

	public double func_72320_b()
	{
		return (this.field_72336_d - this.field_72340_a + this.field_72337_e - this.field_72338_b + this.field_72334_f - this.field_72339_c) / 3.0D;
	}

	// the nearest point where the segment a-b meets a face of the box, or null
	public MovingObjectPosition func_72327_a(Vec3 a, Vec3 b)
	{
		double[] lo = { this.field_72340_a, this.field_72338_b, this.field_72339_c };
		double[] hi = { this.field_72336_d, this.field_72337_e, this.field_72334_f };
		double[] s = { a.field_72450_a, a.field_72448_b, a.field_72449_c };
		double[] d = { b.field_72450_a - s[0], b.field_72448_b - s[1], b.field_72449_c - s[2] };
		Vec3 best = null;
		for (int axis = 0; axis < 3; axis++)
		{
			// Only a motion of exactly zero skips an axis here, while the host class also skips an
			// axis whose squared motion component is below 1e-7.
			for (int k = 0; k < 2 && d[axis] != 0; k++)
			{
				double t = ((k == 0 ? lo[axis] : hi[axis]) - s[axis]) / d[axis];
				Vec3 p = Vec3.func_72443_a(s[0] + d[0] * t, s[1] + d[1] * t, s[2] + d[2] * t);
				double[] q = { p.field_72450_a, p.field_72448_b, p.field_72449_c };
				boolean on = t >= 0 && t <= 1;
				for (int o = 0; o < 3; o++)
				{
					if (o != axis && (q[o] < lo[o] || q[o] > hi[o]))
						on = false;
				}
				if (on && (best == null || a.func_72438_d(p) < a.func_72438_d(best)))
				{
					best = p;
				}
			}
		}
		// Unlike the host class, the hit records no side value telling which of the six faces was
		// struck; only the point is kept, with block coordinates 0, 0, 0.
		return best == null ? null : new MovingObjectPosition(0, 0, 0, best);
	}
}
