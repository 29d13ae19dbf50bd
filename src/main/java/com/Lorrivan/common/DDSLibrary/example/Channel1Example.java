/*
 * Example channel with two keyframes that turn the head and both upper arms, the second blending
 * at half the first's rate.
 */
package com.Lorrivan.common.DDSLibrary.example;

import com.Lorrivan.common.DDSLibrary.animation.Channel;
import com.Lorrivan.common.DDSLibrary.animation.Frame;
import com.Lorrivan.common.DDSLibrary.math.Quaternion;

public class Channel1Example extends Channel
{

	public Channel1Example(String Name)
	{
		super(Name);
	}

	/**
	 * The Channel constructor runs this after it creates frames, so the order of adds is the play
	 * order. Keys must match the model's part names.
	 */
	@Override
	protected void initializeAllFrames()
	{
		Frame frame1 = new Frame();
		// With channel speed 2, this frame finishes after 25 ticks (25 × 2 × 0.02 = 1), and frame2
		// finishes after 50.
		frame1.frameSpeed = 0.02f;
		frame1.modelRenderersRotations.put("head", new Quaternion(1,0,1,1));
		frame1.modelRenderersRotations.put("Left upper arm", new Quaternion(1,1,0,0.8f));
		frame1.modelRenderersRotations.put("Right upper arm", new Quaternion(0.4f,0.4f,0,0.8f));
		frames.add(frame1);

		Frame frame2 = new Frame();
		frame2.frameSpeed = 0.01f;
		frame2.modelRenderersRotations.put("head", new Quaternion(0.78f,0,0.005f,1));
		frame2.modelRenderersRotations.put("Left upper arm", new Quaternion(0.69f,1,0,0.8f));
		frame2.modelRenderersRotations.put("Right upper arm", new Quaternion(1,1,0,1));
		frames.add(frame2);
	}

}
