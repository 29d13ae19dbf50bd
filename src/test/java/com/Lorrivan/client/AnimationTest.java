package com.Lorrivan.client;

import static org.junit.Assert.*;

import com.Lorrivan.common.DDSLibrary.animation.Channel;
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

/** The animation library's example: an attacking example entity turns its model's head frame by frame, each frame over its own ticks. */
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
	public void eachFrameOfTheAttackTakesItsOwnTicks() throws Exception
	{
		File game = Files.createTempDirectory("swanim").toFile();
		Launcher.load(Side.CLIENT, game);
		WorldClient world = new WorldClient(new WorldProviderSurface(), new File(game, "client"), 1L);
		EntityExample entity = new EntityExample(world);
		world.func_72838_d(entity);
		ModelExample model = new ModelExample();

		// one tick of attack starts both channels; at speed 2 the first frame takes 25 ticks, the second 50
		entity.animCurrentChannels.get("Example1").mode = Channel.LOOP;
		EntityExample.isAttacking = true;
		float[] m11 = new float[76];
		for (int tick = 1; tick <= 75; tick++)
		{
			world.tick();
			EntityExample.isAttacking = false;
			GL11.calls.clear();
			model.func_78088_a(entity, 0F, 0F, tick, 0F, 0F, 0.0625F);
			m11[tick] = drawnHeadM11();
			if (tick > 1)
				assertNotEquals("tick " + tick, m11[tick - 1], m11[tick], 0F);
			if (tick == 74)
				assertEquals(1, entity.animCurrentChannels.get("Example1").frameNumber);
		}
		// the first frame ends on its head rotation (1, 0, 1, 1)
		assertEquals(-1F / 3F, m11[25], 1E-5F);
		// the second starts from the first frame's pose: its first tick goes a small part of its way
		assertTrue(Math.abs(m11[26] - m11[25]) < Math.abs(m11[75] - m11[25]) / 10F);
		// both channels ran to their end and rewound; the looping one runs on from its first frame
		assertEquals(Integer.valueOf(0), entity.animCurrentTicks.get("Example2"));
		assertEquals(0, entity.animCurrentChannels.get("Example2").frameNumber);
		world.tick();
		model.func_78088_a(entity, 0F, 0F, 76, 0F, 0F, 0.0625F);
		assertEquals(0, entity.animCurrentChannels.get("Example1").frameNumber);
		assertTrue(entity.animCurrentTicks.get("Example1") > 0);
	}
}
