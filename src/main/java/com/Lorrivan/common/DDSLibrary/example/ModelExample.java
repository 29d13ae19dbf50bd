package com.Lorrivan.common.DDSLibrary.example;

import com.Lorrivan.common.DDSLibrary.animation.Channel;
import com.Lorrivan.common.DDSLibrary.animation.DDSModelRenderer;
import com.Lorrivan.common.DDSLibrary.math.Matrix4f;
import com.Lorrivan.common.DDSLibrary.math.Quaternion;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;

/**
 * Applies each running channel's frame rotations to the named parts.
 */
public class ModelExample extends ModelBase
{

	/**
	 * Keyed by field_78802_n. Frame entries find their part through these names, so they must
	 * match exactly.
	 */
	public HashMap<String, DDSModelRenderer> parts = new HashMap<>();

	/**
	 * Only head, the three left-arm parts and the right upper arm are created and registered. The
	 * other fields stay null.
	 */
	DDSModelRenderer	leftUpperArm,
						leftElbow,
						leftLowerArm,
						rightUpperArm,
						rightElbow,
						rightLowerArm,
						leftLeg,
						rightLeg,
						body,
						head;

	public ModelExample()
	{
		field_78090_t = 128;
		field_78089_u = 64;

		head = new DDSModelRenderer(this, "head", 0, 0);
		head.field_78809_i = false;
		head.func_78789_a(3F, -5F, -1F, 1, 2, 2);
		head.func_78793_a(0F, 0F, 0F);
		head.rotationMatrix = new Matrix4f().set(new Quaternion(1,0,0,1));
		head.func_78787_b(128, 64);
		parts.put(head.field_78802_n, head);

		leftUpperArm = new DDSModelRenderer(this, "Left upper arm", 0, 15);
		leftUpperArm.field_78809_i = true;
		leftUpperArm.func_78789_a(3F, -5F, -1F, 1, 2, 2);
		leftUpperArm.func_78793_a(0F, 0F, 0F);
		leftUpperArm.rotationMatrix = new Matrix4f().set(new Quaternion(1,0,0,1));
		leftUpperArm.func_78787_b(128, 64);
		parts.put(leftUpperArm.field_78802_n, leftUpperArm);

		leftElbow = new DDSModelRenderer(this, "Left elbow", 0, 15);
		leftElbow.field_78809_i = true;
		leftElbow.func_78789_a(3F, -5F, -1F, 1, 2, 2);
		leftElbow.func_78793_a(0F, 0F, 0F);
		leftElbow.rotationMatrix = new Matrix4f().set(new Quaternion(1,0,0,1));
		leftElbow.func_78787_b(128, 64);
		parts.put(leftElbow.field_78802_n, leftElbow);

		leftLowerArm = new DDSModelRenderer(this, "Left lower arm", 0, 15);
		leftLowerArm.field_78809_i = true;
		leftLowerArm.func_78789_a(3F, -5F, -1F, 1, 2, 2);
		leftLowerArm.func_78793_a(0F, 0F, 0F);
		leftLowerArm.rotationMatrix = new Matrix4f().set(new Quaternion(1,0,0,1));
		leftLowerArm.func_78787_b(128, 64);
		parts.put(leftLowerArm.field_78802_n, leftLowerArm);

		rightUpperArm = new DDSModelRenderer(this, "Right upper arm", 0, 15);
		rightUpperArm.func_78789_a(-4F, -5F, -1F, 1, 2, 2);
		rightUpperArm.func_78793_a(0F, 0F, 0F);
		rightUpperArm.rotationMatrix = new Matrix4f().set(new Quaternion(1,0,0,1));
		rightUpperArm.func_78787_b(128, 64);
		parts.put(rightUpperArm.field_78802_n, rightUpperArm);

		//Very important to add your ModelRenderers each other
		leftUpperArm.func_78792_a(leftElbow);
		leftUpperArm.func_78792_a(leftLowerArm);
	}

	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// The entity must be an EntityExample or this cast throws.
		EntityExample entity = (EntityExample) entityIn;

		//Channel system
			//Looks through each channel to under current tick animation and integrate the current value of the channel to matrix named "rotationMatrix"
		for(Map.Entry<String, Channel> entry : entity.animCurrentChannels.entrySet())
		{
			String key = entry.getKey();
			Channel channel = entry.getValue();

 			//If animation is in progress
			if(entity.animCurrentTicks.get(key) != null)
			{
				if (entity.animCurrentTicks.get(key) > 0)
				{
					// The blend weight grows with the tick count: 10 ticks × speed 2.0 ×
					// frameSpeed 0.02 = 0.4.
					float slerpW = ((float)entity.animCurrentTicks.get(key) * channel.speed) * channel.getCurrentFrame().frameSpeed;

	        		// Clamping assigns exactly 1.0, and the equality check below relies on that to
	        		// advance the frame. An unclamped 1.04 would never match.
	        		if(slerpW >= 1)
	        		{slerpW = 1.0F;}

	        		for(Map.Entry<String, Quaternion> entry2 : channel.getCurrentFrame().modelRenderersRotations.entrySet())
	    			{
	        			String modelRendererName = entry2.getKey();
	        			Quaternion quaternion = entry2.getValue();

	        			//In case there is no previous frame
	        			Quaternion prevQuat = new Quaternion();
	        			//If the previous frame is not null
	        			if(channel.getPreviousFrame() != null)
						{
	        				//If modelRenderer value exist
	        				if(channel.getPreviousFrame().modelRenderersRotations.get(modelRendererName) != null)
	        				{prevQuat = channel.getPreviousFrame().modelRenderersRotations.get(modelRendererName);}
						}

	        			//We now do the slerp on all the frames values to do the implementation
	        			Quaternion currentQuat = new Quaternion();
	        			// Blends from the previous frame's value, or from a fresh Quaternion when
	        			// there is none. Every key must be in parts, since an unknown name yields
	        			// null.
	        			currentQuat.interpolate(prevQuat,quaternion, slerpW);
	        			//Do the transformation on each part of the DDSModelRenderer
	        			getModelRendererFromName(modelRendererName).rotationMatrix.set(currentQuat);
	    			}

	        		//Frame finished
	        		if(slerpW == 1)
	        		{
	        			//Increment frame number
	        			channel.frameNumber++;
	        			//The count starts again, so the next frame blends from its start over its own ticks
	        			entity.animCurrentTicks.put(key, 0);
	        			//Once past the last frame, rewind the channel: a normal one stops, a looping or cycling one runs on
        				if(channel.frameNumber >= channel.frames.size())
        				{
        					if(channel.mode != channel.LOOP && channel.mode != channel.CYCLE)
        					{
        						// Keyed by channel.name, so that name must equal this channel's
        						// key in animCurrentChannels.
        						entity.animCurrentTicks.put(channel.name, 0);
        						channel.resetChannel();
        					}
        					else
        					{
        						channel.resetChannel();
        						entity.animCurrentTicks.put(key, 1);
        					}
        				}
	        		}

				}
			}

		}

		//Draws the parts turned by their matrices; the arm draws its children
		head.func_78785_a(scale);
		leftUpperArm.func_78785_a(scale);
		rightUpperArm.func_78785_a(scale);
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn){
	}

	public DDSModelRenderer getModelRendererFromName(String name)
	{
		return parts.get(name) != null ? parts.get(name) : null;
	}

}
