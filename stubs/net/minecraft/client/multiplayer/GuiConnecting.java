// Stand-in for the host's GuiConnecting (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/** The connecting screen: records where it would connect (the stand-in has no network game); Cancel goes back. */
public class GuiConnecting extends GuiScreen
{
	public final GuiScreen parentScreen;
	public final String host;
	public final int port;

	public GuiConnecting(GuiScreen parent, Minecraft mc, ServerData serverData)
	{
		this.parentScreen = parent;
		ServerAddress address = ServerAddress.func_78860_a(serverData.field_78845_b);
		this.host = address.func_78861_a();
		this.port = address.func_78864_b();
	}

	public void func_73866_w_()
	{
		this.field_73887_h.add(new GuiButton(0, this.field_73880_f / 2 - 100, this.field_73881_g / 4 + 132, 200, 20, "Cancel"));
	}

	protected void func_73875_a(GuiButton button)
	{
		this.field_73882_e.func_71373_a(this.parentScreen);
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.func_73873_v_();
		this.func_73732_a(this.field_73886_k, "Connecting to " + this.host + ":" + this.port, this.field_73880_f / 2, this.field_73881_g / 2 - 50, 0xFFFFFF);
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}
}
