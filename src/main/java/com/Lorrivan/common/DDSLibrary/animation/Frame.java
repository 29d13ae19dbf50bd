/*
 * Holds one animation keyframe: its blend speed and a rotation for each named model part.
 */
package com.Lorrivan.common.DDSLibrary.animation;

import com.Lorrivan.common.DDSLibrary.math.Quaternion;

import java.util.HashMap;

public class Frame
{
	public float frameSpeed = 0.01f;
	public HashMap<String, Quaternion> modelRenderersRotations = new HashMap();
}
