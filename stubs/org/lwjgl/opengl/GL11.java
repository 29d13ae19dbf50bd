// Stand-in for the host's GL11 (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package org.lwjgl.opengl;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

/** Records every call in order, so a run can print what was drawn. */
public class GL11
{
	public static final int GL_SRC_ALPHA = 770;
	public static final int GL_ONE_MINUS_SRC_ALPHA = 771;
	public static final int GL_LIGHTING = 2896;
	public static final int GL_DEPTH_TEST = 2929;
	public static final int GL_ALPHA_TEST = 3008;
	public static final int GL_BLEND = 3042;

	public static final List<String> calls = new ArrayList<String>();

	public static void glEnable(int cap)
	{
		calls.add("glEnable " + cap);
	}

	public static void glDisable(int cap)
	{
		calls.add("glDisable " + cap);
	}

	public static void glDepthMask(boolean flag)
	{
		calls.add("glDepthMask " + flag);
	}

	public static void glBlendFunc(int sfactor, int dfactor)
	{
		calls.add("glBlendFunc " + sfactor + " " + dfactor);
	}

	public static void glColor4f(float r, float g, float b, float a)
	{
		calls.add("glColor4f " + r + " " + g + " " + b + " " + a);
	}

	public static void glScalef(float x, float y, float z)
	{
		calls.add("glScalef " + x + " " + y + " " + z);
	}

	public static void glTranslatef(float x, float y, float z)
	{
		calls.add("glTranslatef " + x + " " + y + " " + z);
	}

	public static void glRotatef(float angle, float x, float y, float z)
	{
		calls.add("glRotatef " + angle + " " + x + " " + y + " " + z);
	}

	public static void glPushMatrix()
	{
		calls.add("glPushMatrix");
	}

	public static void glPopMatrix()
	{
		calls.add("glPopMatrix");
	}

	/** Multiplies the current matrix by the 16 values of m, column by column. */
	public static void glMultMatrix(FloatBuffer m)
	{
		StringBuilder call = new StringBuilder("glMultMatrix");
		for (int i = m.position(); i < m.limit(); i++)
		{
			call.append(' ').append(m.get(i));
		}
		calls.add(call.toString());
	}
}
