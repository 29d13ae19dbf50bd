// Stand-in for the host's Tessellator (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

/** Collects vertices of a batch; a draw moves them to the drawn list, so a run can print what was drawn. */
public class Tessellator
{
	public static Tessellator field_78398_a = new Tessellator();

	/** Each vertex as {x, y, z, u, v}. */
	public final List<double[]> vertices = new ArrayList<double[]>();
	public final List<double[]> drawn = new ArrayList<double[]>();
	public int drawCalls;
	private boolean drawing;

	/** Starts a quad batch. */
	public void func_78382_b()
	{
		if (this.drawing)
		{
			throw new IllegalStateException("Already tesselating");
		}
		this.drawing = true;
		this.vertices.clear();
	}

	/** Adds a vertex with texture coordinates. */
	public void func_78374_a(double x, double y, double z, double u, double v)
	{
		this.vertices.add(new double[] {x, y, z, u, v});
	}

	/** Draws the batch. */
	public void func_78381_a()
	{
		if (!this.drawing)
		{
			throw new IllegalStateException("Not tesselating");
		}
		this.drawing = false;
		this.drawn.addAll(this.vertices);
		this.vertices.clear();
		this.drawCalls++;
	}
}
