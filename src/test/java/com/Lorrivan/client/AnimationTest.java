package com.Lorrivan.client;

import static org.junit.Assert.*;

import com.Lorrivan.common.DDSLibrary.example.EntityExample;
import com.Lorrivan.common.DDSLibrary.example.ModelExample;

import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.world.WorldProviderSurface;

import org.junit.Test;
import org.lwjgl.opengl.GL11;

import standin.Launcher;

/** The animation library's example: an attacking example entity turns its model's head frame by frame. */
public class AnimationTest
{
	/** Row 1, column 1 of the rotation the head was last drawn with (the first matrix of a draw). */
	private static float drawnHeadM11()
	{
		for (String call : GL11.calls)
			if (call.startsWith("glMultMatrix"))
				return Float.parseFloat(call.split(" ")[6]);
		throw new AssertionError("the head was not drawn");
	}

	@Test
	public void attackingExampleTurnsItsHeadThroughBothFrames() throws Exception
	{
		File game = Files.createTempDirectory("swanim").toFile();
		Launcher.load(Side.CLIENT, game);
		WorldClient world = new WorldClient(new WorldProviderSurface(), new File(game, "client"), 1L);
		EntityExample entity = new EntityExample(world);
		world.func_72838_d(entity);
		ModelExample model = new ModelExample();

		EntityExample.isAttacking = true;
		float[] m11 = new float[51];
		for (int tick = 1; tick <= 50; tick++)
		{
			world.tick();
			GL11.calls.clear();
			model.func_78088_a(entity, 0F, 0F, tick, 0F, 0F, 0.0625F);
			m11[tick] = drawnHeadM11();
			if (tick > 1)
				assertNotEquals("tick " + tick, m11[tick - 1], m11[tick], 0F);
		}
		// the first frame ends on its head rotation (1, 0, 1, 1)
		assertEquals(-1F / 3F, m11[25], 1E-5F);
		// the second frame blends on from the first frame's pose toward its own
		assertTrue(m11[25] < m11[26] && m11[26] < m11[50]);
		// both channels ran to their end and rewound
		assertEquals(Integer.valueOf(0), entity.animCurrentTicks.get("Example1"));
		assertEquals(Integer.valueOf(0), entity.animCurrentTicks.get("Example2"));
	}
}
