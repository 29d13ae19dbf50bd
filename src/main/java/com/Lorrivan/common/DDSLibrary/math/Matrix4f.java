package com.Lorrivan.common.DDSLibrary.math;

import java.nio.FloatBuffer;

/**
 * A 4x4 matrix, mRC is row R and column C. A new matrix is the identity.
 */
public class Matrix4f
{
	public float m00 = 1, m01, m02, m03;
	public float m10, m11 = 1, m12, m13;
	public float m20, m21, m22 = 1, m23;
	public float m30, m31, m32, m33 = 1;

	/**
	 * Sets this to the rotation of q. q need not be of unit length: its length is divided out.
	 */
	public Matrix4f set(Quaternion q)
	{
		float norm = q.x * q.x + q.y * q.y + q.z * q.z + q.w * q.w;
		float s = norm > 0 ? 2 / norm : 0;
		float xx = q.x * q.x * s, yy = q.y * q.y * s, zz = q.z * q.z * s;
		float xy = q.x * q.y * s, xz = q.x * q.z * s, yz = q.y * q.z * s;
		float wx = q.w * q.x * s, wy = q.w * q.y * s, wz = q.w * q.z * s;
		this.m00 = 1 - (yy + zz);
		this.m01 = xy - wz;
		this.m02 = xz + wy;
		this.m10 = xy + wz;
		this.m11 = 1 - (xx + zz);
		this.m12 = yz - wx;
		this.m20 = xz - wy;
		this.m21 = yz + wx;
		this.m22 = 1 - (xx + yy);
		this.m03 = this.m13 = this.m23 = this.m30 = this.m31 = this.m32 = 0;
		this.m33 = 1;
		return this;
	}

	/**
	 * Writes this into buf column by column, the order OpenGL reads.
	 */
	public FloatBuffer store(FloatBuffer buf)
	{
		buf.put(this.m00).put(this.m10).put(this.m20).put(this.m30);
		buf.put(this.m01).put(this.m11).put(this.m21).put(this.m31);
		buf.put(this.m02).put(this.m12).put(this.m22).put(this.m32);
		buf.put(this.m03).put(this.m13).put(this.m23).put(this.m33);
		buf.flip();
		return buf;
	}
}
