// Stand-in for the host's GuiScreen (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class GuiScreen extends Gui
{
	public Minecraft field_73882_e;
	/** Width and height in scaled pixels. */
	public int field_73880_f;
	public int field_73881_g;
	/** The buttons. */
	public List field_73887_h = new ArrayList();
	public FontRenderer field_73886_k;

	/** Called by Minecraft when the screen is shown: sets the size, clears the buttons and inits. */
	public void setWorldAndResolution(Minecraft mc, int width, int height)
	{
		this.field_73882_e = mc;
		this.field_73886_k = mc.field_71466_p;
		this.field_73880_f = width;
		this.field_73881_g = height;
		this.field_73887_h.clear();
		this.func_73866_w_();
	}

	/** Init: (re)builds the buttons. */
	public void func_73866_w_()
	{
	}

	/** Draws the screen and its buttons. */
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		for (Object button : this.field_73887_h)
		{
			((GuiButton) button).func_73737_a(this.field_73882_e, mouseX, mouseY);
		}
	}

	/** Whether the game pauses while the screen is open. */
	public boolean func_73868_f()
	{
		return true;
	}

	/** A button was activated. */
	protected void func_73875_a(GuiButton button)
	{
	}

	/** Draws the default background. */
	public void func_73873_v_()
	{
		this.func_73871_c(0);
	}

	public void func_73871_c(int tint)
	{
		this.func_73733_a(0, 0, this.field_73880_f, this.field_73881_g, -1072689136, -804253680);
	}

	/** Called each tick while the screen is open. */
	public void func_73876_c()
	{
	}

	/** Called when the screen is closed. */
	public void func_73874_b()
	{
	}

	/** Key typed; Escape closes the screen. */
	protected void func_73869_a(char typedChar, int keyCode)
	{
		if (keyCode == Keyboard.KEY_ESCAPE)
		{
			this.field_73882_e.func_71373_a(null);
		}
	}

	/** Shift held. */
	public static boolean func_73877_p()
	{
		return Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT);
	}

	/** A mouse press: the left button activates the enabled, visible button under the mouse. */
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton)
	{
		for (Object o : new ArrayList(this.field_73887_h))
		{
			GuiButton button = (GuiButton) o;
			if (mouseButton == 0 && button.field_73742_g && button.field_73748_h && mouseX >= button.field_73746_c && mouseY >= button.field_73743_d && mouseX < button.field_73746_c + button.field_73747_a && mouseY < button.field_73743_d + button.field_73745_b)
			{
				this.func_73875_a(button);
				return;
			}
		}
	}

	/** Answer of a confirmation screen opened by this one. */
	public void func_73878_a(boolean result, int id)
	{
	}

	/** Stand-in only: activates the first enabled, visible button with this id; false if none. */
	public boolean click(int buttonId)
	{
		for (Object o : new ArrayList(this.field_73887_h))
		{
			GuiButton button = (GuiButton) o;
			if (button.field_73741_f == buttonId && button.field_73742_g && button.field_73748_h)
			{
				this.func_73875_a(button);
				return true;
			}
		}
		return false;
	}

	/** Stand-in only: presses the left mouse button at x, y, and releases it; the screen, while shown, is drawn before and during the press. */
	public void clickMouse(int mouseX, int mouseY)
	{
		this.drawIfShown(mouseX, mouseY);
		Mouse.setButtonDown(0, true);
		this.func_73864_a(mouseX, mouseY, 0);
		this.drawIfShown(mouseX, mouseY);
		Mouse.setButtonDown(0, false);
	}

	private void drawIfShown(int mouseX, int mouseY)
	{
		if (this.field_73882_e.field_71462_r == this)
		{
			this.func_73863_a(mouseX, mouseY, 0.0F);
		}
	}

	/** Stand-in only: types a key into the screen. */
	public void typeKey(char typedChar, int keyCode)
	{
		this.func_73869_a(typedChar, keyCode);
	}
}
