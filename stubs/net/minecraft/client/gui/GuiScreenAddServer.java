// Stand-in for the host's GuiScreenAddServer (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package net.minecraft.client.gui;

import net.minecraft.client.multiplayer.ServerData;

import org.lwjgl.input.Keyboard;

/** Edits a server's name and address; Done writes them into the ServerData and answers the parent. */
public class GuiScreenAddServer extends GuiScreen
{
	public final GuiScreen parentScreen;
	public final ServerData serverData;
	public GuiTextField nameField;
	public GuiTextField addressField;

	public GuiScreenAddServer(GuiScreen parent, ServerData serverData)
	{
		this.parentScreen = parent;
		this.serverData = serverData;
	}

	/**
	 * Unlike Minecraft's screen, this stub handles no mouse clicks on the fields, so only Tab
	 * moves focus, and Done stays enabled even when the name or address is empty.
	 */
	public void func_73866_w_()
	{
		this.field_73887_h.add(new GuiButton(0, this.field_73880_f / 2 - 100, this.field_73881_g / 4 + 96, 200, 20, "Done"));
		this.field_73887_h.add(new GuiButton(1, this.field_73880_f / 2 - 100, this.field_73881_g / 4 + 120, 200, 20, "Cancel"));
		this.nameField = new GuiTextField(this.field_73886_k, this.field_73880_f / 2 - 100, 66, 200, 20);
		this.nameField.setText(this.serverData.field_78847_a);
		this.nameField.setFocused(true);
		this.addressField = new GuiTextField(this.field_73886_k, this.field_73880_f / 2 - 100, 106, 200, 20);
		this.addressField.setText(this.serverData.field_78845_b);
	}

	protected void func_73875_a(GuiButton button)
	{
		if (button.field_73741_f == 0)
		{
			this.serverData.field_78847_a = this.nameField.getText();
			this.serverData.field_78845_b = this.addressField.getText();
		}
		this.parentScreen.func_73878_a(button.field_73741_f == 0, 0);
	}

	/** Tab moves between the fields, Enter is Done. */
	protected void func_73869_a(char typedChar, int keyCode)
	{
		if (keyCode == Keyboard.KEY_TAB)
		{
			this.nameField.setFocused(!this.nameField.isFocused());
			this.addressField.setFocused(!this.nameField.isFocused());
		}
		else if (keyCode == Keyboard.KEY_RETURN)
		{
			this.click(0);
		}
		else if (!this.nameField.textboxKeyTyped(typedChar, keyCode) && !this.addressField.textboxKeyTyped(typedChar, keyCode))
		{
			super.func_73869_a(typedChar, keyCode);
		}
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.func_73873_v_();
		this.func_73732_a(this.field_73886_k, "Edit Server Info", this.field_73880_f / 2, 17, 0xFFFFFF);
		this.nameField.drawTextBox();
		this.addressField.drawTextBox();
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}
}
