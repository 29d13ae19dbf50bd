package com.Lorrivan.common.utils;

/**
 * Auxiliary math library for inclusion in SW mods.<br/>
 * Provides a set of simple static math functions that are not included in
 * {@link java.lang.Math} for the sake of convenience.
 *
 */
public class MathTools {
	/**
	 * Degrees to radians conversion value for doubles.
	 */
	private static final double DTOR_d = 0.0174532925D;

	/**
	 * Degrees to radians conversion value for floats.
	 */
	private static final float DTOR_f = 0.0174533F;
	/**
	 * Mathematical PI as a float.
	 */
	public static final float PI_f = 3.1416F;
	/**
	 * Mathematical PI as a double.
	 */
	public static final double PI_d = 3.14159265D;
	/**
	 * Mathematical 2*PI (tau or theta) as a float.
	 */
	private static final float THETA_f = PI_f * 2F;

	/**
	 * Mathematical 2*PI (tau or theta) as a double.
	 */
	private static final double THETA_d = PI_d * 2D;

	/**
	 * Mask value selecting the sign bit of a double's binary representation.
	 */
	private static final long SIGN_BIT_MASK		= 0x8000000000000000L;
	
	/**
	 * Mask value selecting the exponent bits of a double's binary
	 * representation.
	 */
	private static final long EXP_BIT_MASK		= 0x7FF0000000000000L;
	
	/**
	 * Mask value selecting the significand bits of a double's binary
	 * representation.
	 */
	private static final long SIGNIF_BIT_MASK	= 0x000FFFFFFFFFFFFFL;
	

	/**
	 * Converts a double degree value to a double radian value.
	 *
	 * @param val
	 *            in degrees
	 * @return val converted to a value in radians
	 */
	public static double degToRads_d(final double val) {
		// 180 degrees gives 3.14159265; the float constant carries fewer digits, so float and
		// double results differ slightly.
		return val * DTOR_d;
	}

	/**
	 * Converts a float degree value to a float radian value.
	 *
	 * @param val
	 *            in degrees
	 * @return val converted to a value in radians
	 */
	public static float degToRads_f(final float val) {
		return val * DTOR_f;
	}

	/**
	 * Converts a double radian value to a double degree value.
	 *
	 * @param val
	 *            in radians
	 * @return val converted to a value in degrees
	 */
	public static double radsToDeg_d(final double val) {
		// Divides by the same constant degToRads_d multiplies by, so the two are inverses up to
		// rounding, e.g. 3.14159265 rad gives 180.
		return val / DTOR_d;
	}

	/**
	 * Converts a float radian value to a float degree value.
	 *
	 * @param val
	 *            in radians
	 * @return val converted to a value in degrees
	 */
	public static float radsToDeg_f(final float val) {
		return val / DTOR_f;
	}

	/**
	 * Converts a double radian value to a double degree value, wrapping it to
	 * the range [-180,180).
	 *
	 * @param val
	 *            in radians
	 * @return val converted to a value in degrees, wrapped to the range
	 *         [-180,180)
	 */
	public static double radsTo180WrappedDeg_d(final double val) {
		// Wraps in radians first, so the degree result inherits the radian range.
		return radsToDeg_d(wrapRadNegPiToPi_d(val));
	}

	/**
	 * Converts a float radian value to a float degree value, wrapping it to the
	 * range [-180,180).
	 *
	 * @param val
	 *            in radians
	 * @return val converted to a value in degrees, wrapped to the range
	 *         [-180,180)
	 */
	public static float radsTo180WrappedDeg_f(final float val) {
		return radsToDeg_f(wrapRadNegPiToPi_f(val));
	}

	/**
	 * Converts a double degree value to a double radian value, wrapping it to
	 * the range [-pi,pi).<br/>
	 * Equivalent to wrapRadNegPiToPi_d({@link #degToRads_d(double) degToRads_d}(val)).
	 *
	 * @param val
	 *            in degrees
	 * @return val converted to a value in radians, wrapped to the range
	 *         [-pi,pi)
	 * @see #degToRads_d(double)
	 * @see #wrapDeg180_d(double)
	 * @see #wrapRadNegPiToPi_d(double)
	 */
	public static double degToRads180Wrapped_d(final double val) {
		return wrapRadNegPiToPi_d(degToRads_d(val));
	}

	/**
	 * Converts a float degree value to a float radian value, wrapping it to the
	 * range [-pi,pi).<br/>
	 * Equivalent to wrapRadNegPiToPi_f({@link #degToRads_f(float) degToRads_f}(val)).
	 *
	 * @param val
	 *            in degrees
	 * @return val converted to a value in radians, wrapped to the range
	 *         [-pi,pi)
	 * @see #degToRads_f(float)
	 * @see #wrapDeg180_f(float)
	 * @see #wrapRadNegPiToPi_f(float)
	 */
	public static float degToRads180Wrapped_f(final float val) {
		return wrapRadNegPiToPi_f(degToRads_f(val));
	}

	/**
	 * Takes the input degree value and wraps in the range [-180,180).
	 *
	 * @param val
	 *            in degrees
	 * @return val wrapped to the range [-180,180)
	 */
	public static double wrapDeg180_d(final double val) {
		// The remainder keeps val's sign, so only one correction step is needed, e.g. 530 gives
		// 170 and -270 gives -270, which correctDeg_d turns into 90.
		return correctDeg_d(val % 360.0D);
	}

	/**
	 * Takes the input degree value and wraps in the range [-180,180).
	 *
	 * @param val
	 *            in degrees
	 * @return val wrapped to the range [-180,180)
	 */
	public static float wrapDeg180_f(final float val) {
		// The remainder is taken in float, then corrected in double and narrowed back to float.
		return (float) correctDeg_d(val % 360.0F);
	}

	/**
	 * Takes the input float radian value and wraps it in the range [-pi,pi).
	 *
	 * @param val
	 *            angle in radians
	 * @return val wrapped in the range [-pi,pi)
	 */
	public static float wrapRadNegPiToPi_f(final float val) {
		// Values already inside the range are returned untouched, without taking the remainder.
		if (abs(val) < PI_f) {
			return val;
		}
		// The remainder keeps val's sign and lies in (-2pi, 2pi).
		final float wrapResult = val % THETA_f;
		// A remainder with magnitude pi or more is moved one full turn toward zero, e.g. 4 rad: 4
		// % 6.2832 = 4, then (4 - 6.2832) * 1 = -2.2832; -4 gives +2.2832.
		return abs(wrapResult) < PI_f ? wrapResult : (abs(wrapResult) - THETA_f) * signum(wrapResult);
	}

	/**
	 * Takes the input double radian value and wraps it in the range [-pi,pi).
	 *
	 * @param val
	 *            angle in radians
	 * @return val wrapped in the range [-pi,pi)
	 */
	public static double wrapRadNegPiToPi_d(final double val) {
		// Values already inside the range are returned untouched, without taking the remainder.
		if (abs(val) < PI_d) {
			return val;
		}
		final double wrapResult = val % THETA_d;
		// Same shift as the float version, e.g. 7 rad: 7 % 6.28318530 = 0.7168, which is already
		// in range.
		return abs(wrapResult) < PI_d ? wrapResult : (abs(wrapResult) - THETA_d) * signum(wrapResult);
	}

	/**
	 * Squares the input double and returns the result.
	 *
	 * @param num
	 *            value to square
	 * @return num<sup>2<sup>
	 */
	public static double square(final double num) {
		return num * num;
	}

	/**
	 * Squares the input float and returns the result.
	 *
	 * @param num
	 *            value to square
	 * @return num<sup>2<sup>
	 */
	public static float square(final float num) {
		return num * num;
	}

	/**
	 * Cubes the input double and returns the result.
	 *
	 * @param num
	 *            value to cube
	 * @return num<sup>3<sup>
	 */
	public static double cube(final double num) {
		return num * num * num;
	}

	/**
	 * Cubes the input float and returns the result.
	 *
	 * @param num
	 *            value to cube
	 * @return num<sup>3<sup>
	 */
	public static float cube(final float num) {
		return num * num * num;
	}

	/**
	 * Calculates the Euclidean distance between two points in two-dimensional
	 * cartesian space.
	 *
	 * @param xA
	 *            point A X-position
	 * @param yA
	 *            point A Y-position
	 * @param xB
	 *            point B X-position
	 * @param yB
	 *            point B Y-position
	 * @return the Euclidean distance from point A to point B
	 */
	public static double eucDistance2D(final double xA, final double yA, final double xB, final double yB) {
		return Math.sqrt(square(xA - xB) + square(yA - yB));
	}

	/**
	 * Calculates the Euclidean distance between two points in two-dimensional
	 * cartesian space.
	 *
	 * @param xA
	 *            point A X-position
	 * @param yA
	 *            point A Y-position
	 * @param xB
	 *            point B X-position
	 * @param yB
	 *            point B Y-position
	 * @return the Euclidean distance from point A to point B
	 */
	public static float eucDistance2D(final float xA, final float yA, final float xB, final float yB) {
		// The squares and their sum are computed in float; only the square root runs in double.
		return (float) Math.sqrt(square(xA - xB) + square(yA - yB));
	}

	/**
	 * Calculates the Euclidean distance between two points in three-dimensional
	 * cartesian space.
	 *
	 * @param xA
	 *            point A X-position
	 * @param yA
	 *            point A Y-position
	 * @param zA
	 *            point A Z-position
	 * @param xB
	 *            point B X-position
	 * @param yB
	 *            point B Y-position
	 * @param zB
	 *            point B Z-position
	 * @return the Euclidean distance from point A to point B
	 */
	public static double eucDistance3D(final double xA, final double yA, final double zA,
			final double xB, final double yB, final double zB) {
		return Math.sqrt(square(xA - xB) + square(yA - yB) + square(zA - zB));
	}

	/**
	 * Calculates the Euclidean distance between two points in three-dimensional
	 * cartesian space.
	 *
	 * @param xA
	 *            point A X-position
	 * @param yA
	 *            point A Y-position
	 * @param zA
	 *            point A Z-position
	 * @param xB
	 *            point B X-position
	 * @param yB
	 *            point B Y-position
	 * @param zB
	 *            point B Z-position
	 * @return the Euclidean distance from point A to point B
	 */
	public static float eucDistance3D(final float xA, final float yA, final float zA,
			final float xB, final float yB, final float zB) {
		return (float) Math.sqrt(square(xA - xB) + square(yA - yB) + square(zA - zB));
	}

	/**
	 * Takes the degree input and wraps it in the range [-180,180).
	 *
	 * @param deg
	 *            angle in degrees
	 * @return angle wrapped to the range [-180,180)
	 */
	private static double correctDeg_d(final double deg) {
		// A single shift of 360 is enough because the input is a % 360 remainder in (-360, 360).
		return deg >= 180.0d ? deg - 360.0d : (deg < -180.0d ? deg + 360.0d : deg);
	}
	/**
	 * Returns -1 if the sign bit of the value is set and +1 otherwise, by
	 * copying the sign bit onto the value 1.0.
	 *
	 * @param val
	 *            to check if negative or positive
	 *
	 * @return -1 for negative values and -0, +1 for positive values and 0.
	 */
	public static int signum(double val) {
		// Joins val's sign bit to the exponent of 1.0 with a zero significand, which is exactly
		// ±1.0; so -0.0 and negative NaNs give -1, and +0.0 gives +1.
		return (int) Double.longBitsToDouble((Double.doubleToRawLongBits(val) & SIGN_BIT_MASK) | (Double.doubleToRawLongBits(1.0D) & EXP_BIT_MASK));
	}
	
	/**
	 * Returns the absolute value of the float passed in.
	 *
	 * @param a
	 *            input value
	 * @return the absolute value of a
	 */
	public static float abs(float a) {
		// Multiplying by the ±1 from signum turns -0.0 into +0.0; NaN stays NaN.
		return a*signum(a);
	}


	/**
	 * Returns the absolute value of the double passed in.
	 *
	 * @param a
	 *            input value
	 * @return the absolute value of a
	 */
	public static double abs(double a) {
		// Same sign trick as the float version, so abs(-0.0) is +0.0.
		return a*signum(a);
	}
}
