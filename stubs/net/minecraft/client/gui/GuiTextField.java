// Stand-in for the host's GuiTextField (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package net.minecraft.client.gui;

import org.lwjgl.input.Keyboard;

public class GuiTextField extends Gui
{
	private final FontRenderer font;
	private int xPos;
	private int yPos;
	private int width;
	private int height;
	private String text = "";
	private boolean focused;

	public GuiTextField(FontRenderer font, int x, int y, int width, int height)
	{
		this.font = font;
		this.xPos = x;
		this.yPos = y;
		this.width = width;
		this.height = height;
	}

	public String getText()
	{
		return this.text;
	}

	public void setText(String text)
	{
		this.text = text == null ? "" : text;
	}

	public boolean isFocused()
	{
		return this.focused;
	}

	public void setFocused(boolean focused)
	{
		this.focused = focused;
	}

	/** Types into a focused field: Backspace deletes, printable characters append; true if taken. */
	public boolean textboxKeyTyped(char typedChar, int keyCode)
	{
		if (!this.focused)
		{
			return false;
		}
		if (keyCode == Keyboard.KEY_BACK)
		{
			if (this.text.length() > 0)
			{
				this.text = this.text.substring(0, this.text.length() - 1);
			}
			return true;
		}
		if (typedChar >= ' ' && typedChar != 127)
		{
			this.text += typedChar;
			return true;
		}
		return false;
	}

	public void drawTextBox()
	{
		func_73734_a(this.xPos, this.yPos, this.xPos + this.width, this.yPos + this.height, 0xFF000000);
		this.font.func_78261_a(this.text, this.xPos + 4, this.yPos + (this.height - 8) / 2, 0xE0E0E0);
	}
}
