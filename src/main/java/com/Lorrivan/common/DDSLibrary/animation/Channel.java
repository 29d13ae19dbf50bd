package com.Lorrivan.common.DDSLibrary.animation;

import java.util.ArrayList;

/**
 * An ordered list of frames and the index of the frame playing. Subclasses fill the frames.
 */
public class Channel
{
	/**Name of animation*/
	public String name;
	/**Animation Index*/
	public int frameNumber;
	/**Speed of animation*/
	public float speed;
	/**Animation container*/
	public ArrayList<Frame> frames;

	/**Animation formats*/
	public static final int NORMAL
	= 0,
	LOOP = 1,
	CYCLE = 2;

	/**By default the animation format is NORMAL**/
	public byte mode = NORMAL;

	public Channel(String Name)
	{
		this.name = Name;
		this.frameNumber = 0;

		// Must exist before initializeAllFrames, which overrides fill while the constructor runs,
		// before subclass fields are set.
		frames = new ArrayList<Frame>();
		//Frames are initialized
		initializeAllFrames();
	}

	/**Can be used to add all the frames for your animation*/
	protected void initializeAllFrames()
	{

	}

	public void resetChannel()
	{
		this.frameNumber = 0;
	}

	public Frame getCurrentFrame()
	{
		if (frames.isEmpty()) { return null; }
		// frameNumber must stay below frames.size() or this throws.
		return this.frames.get(frameNumber);
	}

	public Frame getPreviousFrame()
	{
		if (frameNumber - 1 >= 0)
		{
			if (this.frames.get(frameNumber - 1) != null)
			{
				return this.frames.get(frameNumber - 1);
			}
		}
		return null;
	}

}
