// Stand-in for the host's GuiYesNo (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package net.minecraft.client.gui;

/** Asks a question; the answer goes to the parent's func_73878_a with this screen's id. */
public class GuiYesNo extends GuiScreen
{
	public final GuiScreen parentScreen;
	public final String question;
	public final String warning;
	private final String yesLabel;
	private final String noLabel;
	public final int id;

	public GuiYesNo(GuiScreen parent, String question, String warning, String yesLabel, String noLabel, int id)
	{
		this.parentScreen = parent;
		this.question = question;
		this.warning = warning;
		this.yesLabel = yesLabel;
		this.noLabel = noLabel;
		this.id = id;
	}

	public void func_73866_w_()
	{
		this.field_73887_h.add(new GuiButton(0, this.field_73880_f / 2 - 155, this.field_73881_g / 6 + 96, 150, 20, this.yesLabel));
		this.field_73887_h.add(new GuiButton(1, this.field_73880_f / 2 + 5, this.field_73881_g / 6 + 96, 150, 20, this.noLabel));
	}

	protected void func_73875_a(GuiButton button)
	{
		this.parentScreen.func_73878_a(button.field_73741_f == 0, this.id);
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.func_73873_v_();
		this.func_73732_a(this.field_73886_k, this.question, this.field_73880_f / 2, 70, 0xFFFFFF);
		this.func_73732_a(this.field_73886_k, this.warning, this.field_73880_f / 2, 90, 0xFFFFFF);
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}
}
