// Stand-in for the host's GuiSlot (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;

import org.lwjgl.input.Mouse;

/** A scrolling list of slots 220 px wide, centred, between top and bottom. */
public abstract class GuiSlot
{
	private int width;
	private int top;
	private int bottom;
	private final int slotHeight;
	private int amountScrolled;
	/** Whether the left button was down when the list was last drawn. */
	private boolean buttonWasDown;
	private int lastClicked = -1;
	private long lastClickTime;

	public GuiSlot(Minecraft mc, int width, int height, int top, int bottom, int slotHeight)
	{
		this.func_77207_a(width, height, top, bottom);
		this.slotHeight = slotHeight;
	}

	/** Slot count. */
	protected abstract int func_77217_a();

	protected abstract void func_77213_a(int index, boolean doubleClick);

	protected abstract boolean func_77218_a(int index);

	protected abstract void func_77214_a(int index, int x, int y, int height, Tessellator tessellator);

	protected abstract void func_77221_c();

	/** Sets the size and the area. */
	public void func_77207_a(int width, int height, int top, int bottom)
	{
		this.width = width;
		this.top = top;
		this.bottom = bottom;
	}

	/** Buttons the screen did not handle; this list has none of its own. */
	public void func_77219_a(GuiButton button)
	{
	}

	/** Scrolls by the amount, kept within the list. */
	public void func_77208_b(int amount)
	{
		int max = Math.max(0, this.func_77217_a() * this.slotHeight - (this.bottom - this.top - 4));
		this.amountScrolled = Math.max(0, Math.min(max, this.amountScrolled + amount));
	}

	/**
	 * Draws the list. A left button pressed since the last draw clicks the slot under the mouse (a
	 * second click on it within 250 ms is a double click).
	 */
	public void func_77211_a(int mouseX, int mouseY, float partialTicks)
	{
		boolean buttonDown = Mouse.isButtonDown(0);
		if (buttonDown && !this.buttonWasDown)
		{
			int index = (mouseY - this.top - 4 + this.amountScrolled) / this.slotHeight;
			if (mouseY >= this.top && mouseY < this.bottom && Math.abs(mouseX - this.width / 2) < 110 && index >= 0 && index < this.func_77217_a())
			{
				long now = System.currentTimeMillis();
				this.func_77213_a(index, index == this.lastClicked && now - this.lastClickTime < 250L);
				this.lastClicked = index;
				this.lastClickTime = now;
			}
		}
		this.buttonWasDown = buttonDown;
		this.func_77221_c();
		int x = this.width / 2 - 110;
		for (int i = 0; i < this.func_77217_a(); ++i)
		{
			int y = this.top + 4 - this.amountScrolled + i * this.slotHeight;
			if (y + this.slotHeight - 4 >= this.top && y <= this.bottom)
			{
				if (this.func_77218_a(i))
				{
					Gui.func_73734_a(x - 2, y - 2, x + 220, y + this.slotHeight - 2, 0xFF808080);
				}
				this.func_77214_a(i, x, y, this.slotHeight - 4, Tessellator.field_78398_a);
			}
		}
	}
}
