// Stand-in for the host's GuiSlot (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;

/** A scrolling list of slots 220 px wide, centred, between top and bottom. */
public abstract class GuiSlot
{
	public int width;
	public int height;
	public int top;
	public int bottom;
	public int amountScrolled;
	private int lastClicked = -1;
	private long lastClickTime;

	public GuiSlot(Minecraft mc, int width, int height, int top, int bottom)
	{
		this.func_77207_a(width, height, top, bottom);
	}

	protected abstract int getSize();

	protected abstract void elementClicked(int index, boolean doubleClick);

	protected abstract boolean isSelected(int index);

	protected abstract void drawSlot(int index, int x, int y, int height, Tessellator tessellator);

	protected abstract void drawBackground();

	public abstract int getSlotHeight();

	/** Sets the size and the area. */
	public void func_77207_a(int width, int height, int top, int bottom)
	{
		this.width = width;
		this.height = height;
		this.top = top;
		this.bottom = bottom;
	}

	/** Slot count. */
	public int func_77217_a()
	{
		return this.getSize();
	}

	/** Buttons the screen did not handle; this list has none of its own. */
	public void func_77219_a(GuiButton button)
	{
	}

	/** Scrolls by the amount, kept within the list. */
	public void func_77208_b(int amount)
	{
		int max = Math.max(0, this.getSize() * this.getSlotHeight() - (this.bottom - this.top - 4));
		this.amountScrolled = Math.max(0, Math.min(max, this.amountScrolled + amount));
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		this.drawBackground();
		int x = this.width / 2 - 110;
		for (int i = 0; i < this.getSize(); ++i)
		{
			int y = this.top + 4 - this.amountScrolled + i * this.getSlotHeight();
			if (y + this.getSlotHeight() - 4 >= this.top && y <= this.bottom)
			{
				if (this.isSelected(i))
				{
					Gui.drawRect(x - 2, y - 2, x + 220, y + this.getSlotHeight() - 2, 0xFF808080);
				}
				this.drawSlot(i, x, y, this.getSlotHeight() - 4, Tessellator.field_78398_a);
			}
		}
	}

	/** A mouse press: clicks the slot under the mouse (a second click within 250 ms is a double click). */
	public void mouseClicked(int mouseX, int mouseY)
	{
		int index = (mouseY - this.top - 4 + this.amountScrolled) / this.getSlotHeight();
		if (mouseY >= this.top && mouseY < this.bottom && Math.abs(mouseX - this.width / 2) < 110 && index >= 0 && index < this.getSize())
		{
			long now = System.currentTimeMillis();
			this.elementClicked(index, index == this.lastClicked && now - this.lastClickTime < 250L);
			this.lastClicked = index;
			this.lastClickTime = now;
		}
	}
}
