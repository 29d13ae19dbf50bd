package com.Lorrivan.common.DDSLibrary.math;

/**
 * A rotation as (x, y, z, w). The empty constructor gives no rotation.
 */
public class Quaternion
{
	public float x, y, z, w;

	public Quaternion()
	{
		this(0, 0, 0, 1);
	}

	public Quaternion(float x, float y, float z, float w)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.w = w;
	}

	/**
	 * Spherical blend of q1 toward q2 by t (0 gives q1, 1 gives q2), stored in this.
	 */
	public Quaternion interpolate(Quaternion q1, Quaternion q2, float t)
	{
		float dot = q1.x * q2.x + q1.y * q2.y + q1.z * q2.z + q1.w * q2.w;
		float sign = 1;
		// Takes the shorter way round.
		if (dot < 0)
		{
			dot = -dot;
			sign = -1;
		}
		float s1 = 1 - t;
		float s2 = t;
		// Near-equal rotations blend linearly, where the sine below would be about 0.
		if (dot < 0.999F)
		{
			double angle = Math.acos(dot);
			double sin = Math.sin(angle);
			s1 = (float)(Math.sin((1 - t) * angle) / sin);
			s2 = (float)(Math.sin(t * angle) / sin);
		}
		s2 *= sign;
		this.x = s1 * q1.x + s2 * q2.x;
		this.y = s1 * q1.y + s2 * q2.y;
		this.z = s1 * q1.z + s2 * q2.z;
		this.w = s1 * q1.w + s2 * q2.w;
		return this;
	}
}
