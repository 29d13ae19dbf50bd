// Stand-in for the host's plain screens with a title and a way back (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not a real class.
package net.minecraft.client.gui;

/** Shows its title and a Cancel button that goes back: the stand-in's GuiSelectWorld and GuiCreateWorld. */
public class GuiTitledScreen extends GuiScreen
{
	public final GuiScreen parentScreen;
	private final String title;

	public GuiTitledScreen(GuiScreen parent, String title)
	{
		this.parentScreen = parent;
		this.title = title;
	}

	public void func_73866_w_()
	{
		this.field_73887_h.add(new GuiButton(0, this.field_73880_f / 2 - 100, this.field_73881_g - 28, 200, 20, "Cancel"));
	}

	protected void func_73875_a(GuiButton button)
	{
		this.field_73882_e.func_71373_a(this.parentScreen);
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.func_73873_v_();
		this.func_73732_a(this.field_73886_k, this.title, this.field_73880_f / 2, 20, 0xFFFFFF);
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}
}
