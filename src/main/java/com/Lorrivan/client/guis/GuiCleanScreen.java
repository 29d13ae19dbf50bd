package com.Lorrivan.client.guis;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * The clean title screen shown in place of the game's own (Play and Quit over a scrolling
 * panorama), and the base of the clean menus with their drawing helpers.
 */
public class GuiCleanScreen extends GuiScreen {

	private static final ResourceLocation panorama = new ResourceLocation("textures/gui/title/background/panorama_0.png");
	private static final ResourceLocation logo = new ResourceLocation("textures/gui/title/minecraft.png");
	// style 0 white, 1 grey, 2 black
	private static final int[] styleColours = {0xFFFFFF, 0x808080, 0x000000};

	public int panoramaTimer = 0;

	/** Keeps the panorama where the previous screen left it. */
	public GuiCleanScreen setPanoramaTime(int time) {
		this.panoramaTimer = time;
		return this;
	}

	@Override
	public void func_73876_c() {
		this.panoramaTimer++;
	}

	// The title screen itself, not one of the menus built on it.
	private boolean isTitleScreen() {
		return this.getClass() == GuiCleanScreen.class;
	}

	@Override
	public void func_73866_w_() {
		if (!this.isTitleScreen()) return;
		this.field_73887_h.add(new CleanButton(0, 10, 50, 80, 20, "Play", 2));
		this.field_73887_h.add(new CleanButton(1, 10, this.field_73881_g-30, 80, 20, "Quit", 2));
	}

	@Override
	protected void func_73875_a(GuiButton button) {
		if (button.field_73741_f == 0) {
			this.field_73882_e.func_71373_a(new GuiCleanPlay(this).setPanoramaTime(this.panoramaTimer));
		} else if (button.field_73741_f == 1) {
			this.field_73882_e.func_71400_g();
		}
	}

	@Override
	public void func_73863_a(int i, int j, float f) {
		// The menus built on this screen draw their own background before calling super.
		if (this.isTitleScreen()) {
			this.renderSkybox(i, j, f);
			drawRectOpacity(0, 0, 100, this.field_73881_g, 1F, 2);
			this.drawMCLogo(20, 20, 0.50F);
		}
		super.func_73863_a(i, j, f);
	}

	/** The panorama over the whole screen, turning with panoramaTimer. */
	public void renderSkybox(int i, int j, float f) {
		this.field_73882_e.field_71446_o.func_110577_a(panorama);
		double u = (this.panoramaTimer + f) / 2000.0D % 1.0D; // one turn every 2000 ticks
		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78382_b();
		tessellator.func_78374_a(0, this.field_73881_g, 0, u, 1);
		tessellator.func_78374_a(this.field_73880_f, this.field_73881_g, 0, u + 0.5D, 1);
		tessellator.func_78374_a(this.field_73880_f, 0, 0, u + 0.5D, 0);
		tessellator.func_78374_a(0, 0, 0, u, 0);
		tessellator.func_78381_a();
	}

	public void drawRectOpacity(int x, int y, int width, int height, float opacity, int style) {
		func_73734_a(x, y, x + width, y + height, (int)(opacity * 255) << 24 | styleColours[style]);
	}

	/** The game's logo (the top 256x44 of its texture) at x, y. */
	public void drawMCLogo(int x, int y, float scale) {
		this.field_73882_e.field_71446_o.func_110577_a(logo);
		GL11.glColor4f(1F, 1F, 1F, 1F);
		GL11.glPushMatrix();
		GL11.glTranslatef(x, y, 0F);
		GL11.glScalef(scale, scale, 1F);
		this.func_73729_b(0, 0, 0, 0, 256, 44);
		GL11.glPopMatrix();
	}
}
