package com.Lorrivan.common.reflections;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.EntityRenderer;

/**
 * Sets private fields of the client's entity renderer, which has no setters for them.
 */
public class ReflectedFields
{
	/** Tilts the camera by roll degrees, for vehicles that bank. */
	public static void setCamRoll(float roll)
	{
		setRendererField("field_78495_O", roll);
	}

	/** Zooms the camera by zoom (1 is no zoom), for scopes. */
	public static void doJavaReflectionForSettingCameraZoom(double zoom)
	{
		setRendererField("field_78503_V", zoom);
	}

	private static void setRendererField(String name, Object value)
	{
		try
		{
			Field field = EntityRenderer.class.getDeclaredField(name);
			field.setAccessible(true);
			field.set(Minecraft.func_71410_x().field_71460_t, value);
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException("Cannot set EntityRenderer." + name, e);
		}
	}
}
