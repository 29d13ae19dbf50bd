/*
 * Fills GuiCleanMultiplayer's list with the saved servers first and the LAN servers after them.
 * One index space covers both: indexes below the saved count are saved servers, and the rest are
 * offset into the LAN list. Selection state and button enabling live on the parent screen. When a
 * saved row is first drawn, a thread is started to poll it. That thread writes the ping and status
 * into the ServerData, keeps the parent's shared pending counter under its lock, and the next
 * frame draws the result.
 */
package com.Lorrivan.client.guis;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiSlot;
import net.minecraft.client.multiplayer.LanServer;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.renderer.Tessellator;

/**
 * The server list of GuiCleanMultiplayer: the saved servers, then the LAN servers. A click selects,
 * a double click joins. Each saved server is polled once, in a thread of its own.
 */
public class SlotCleanMultiplayer extends GuiSlot {

	/**
	 * Returned by getSlotHeight and passed to GuiSlot as the row height.
	 */
	private static final int SLOT_HEIGHT = 36;
	private final GuiCleanMultiplayer parentGui;
	private int mouseX;
	private int mouseY;

	public SlotCleanMultiplayer(GuiCleanMultiplayer gui) {
		// The list spans the whole screen, from top 0 to the screen height.
		super(gui.field_73882_e, gui.field_73880_f, gui.field_73881_g, 0, gui.field_73881_g, SLOT_HEIGHT);
		this.parentGui = gui;
	}

	@Override
	protected int func_77217_a() {
		// For example, 3 saved and 2 LAN servers give 5 rows, and index 4 is LAN entry 4 - 3 = 1.
		return this.parentGui.internetServerList.func_78856_c() + this.parentGui.listofLanServers.size();
	}

	@Override
	protected void func_77213_a(int index, boolean doubleClick) {
		// Selecting any row enables Select, but Edit and Delete only for saved rows.
		this.parentGui.selectedServer = index;
		// only saved servers can be edited or deleted
		boolean saved = index < this.parentGui.internetServerList.func_78856_c();
		this.parentGui.buttonSelect.field_73742_g = true;
		this.parentGui.buttonEdit.field_73742_g = saved;
		this.parentGui.buttonDelete.field_73742_g = saved;
		// A double click joins at once, for a LAN row as well as a saved one.
		if (doubleClick) this.parentGui.joinServer(index);
	}

	@Override
	protected boolean func_77218_a(int index) {
		return index == this.parentGui.selectedServer;
	}

	@Override
	protected void func_77221_c() {
	}

	public int getSlotHeight() {
		return SLOT_HEIGHT;
	}

	@Override
	public void func_77211_a(int mouseX, int mouseY, float partialTicks) {
		// Kept so func_77214_a can hit-test the ping text, since GuiSlot's row callback gets no
		// mouse position.
		this.mouseX = mouseX;
		this.mouseY = mouseY;
		super.func_77211_a(mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_77214_a(int index, int x, int y, int height, Tessellator tessellator) {
		FontRenderer font = this.parentGui.getFontRenderer();
		int servers = this.parentGui.internetServerList.func_78856_c();
		// LAN rows show name and address only and are never polled.
		if (index >= servers) {
			LanServer lanServer = (LanServer) this.parentGui.listofLanServers.get(index - servers);
			font.func_78276_b(lanServer.func_77487_a(), x + 2, y + 1, 0xFFFFFF);
			font.func_78276_b("LAN " + lanServer.func_77488_b(), x + 2, y + 12, 0x808080);
			return;
		}
		final ServerData serverData = this.parentGui.internetServerList.func_78850_a(index);
		// field_78841_f marks a ServerData whose poll has started, so each saved entry starts one
		// thread per ServerData object.
		if (!serverData.field_78841_f) {
			serverData.field_78841_f = true;
			// -2 means polling is in progress; the ping text and tooltip test for it.
			serverData.field_78844_e = -2L;
			serverData.field_78843_d = "";
			serverData.field_78846_c = "";
			// The pending-thread count is shared with GuiCleanMultiplayer and changed only under
			// its lock.
			synchronized (GuiCleanMultiplayer.lock) {
				GuiCleanMultiplayer.threadsPending++;
			}
			new Thread("Server poller") {
				@Override
				public void run() {
					try {
						long start = System.currentTimeMillis();
						// The ping is the wall-clock time of the whole poll call.
						GuiCleanMultiplayer.func_74017_b(serverData);
						serverData.field_78844_e = System.currentTimeMillis() - start;
					} catch (Exception exception) {
						// -1 means the poll failed; the row then shows a red X.
						serverData.field_78844_e = -1L;
						serverData.field_78843_d = "\u00a74Can't reach server";
					} finally {
						// Runs on both success and failure, so the pending count always returns to
						// its old value.
						synchronized (GuiCleanMultiplayer.lock) {
							GuiCleanMultiplayer.threadsPending--;
						}
					}
				}
			}.start();
		}
		// -2 shows "...", any other negative value shows a red X, and otherwise the milliseconds;
		// for example, 57 gives "57ms".
		String ping = serverData.field_78844_e == -2L ? "..." : serverData.field_78844_e < 0L ? "\u00a74X" : serverData.field_78844_e + "ms";
		font.func_78276_b(serverData.field_78847_a, x + 2, y + 1, 0xFFFFFF);
		font.func_78276_b(serverData.field_78843_d, x + 2, y + 12, 0x808080);
		// Right-aligned so the text ends at x + 215, the same edge as the ping above it.
		font.func_78276_b(serverData.field_78846_c, x + 215 - font.func_78256_a(serverData.field_78846_c), y + 12, 0x808080);
		font.func_78276_b(ping, x + 215 - font.func_78256_a(ping), y + 1, 0xFFFFFF);
		// When the mouse is over the ping text, the parent is given a tooltip for this row.
		if (this.mouseX >= x + 215 - font.func_78256_a(ping) && this.mouseX <= x + 215 && this.mouseY >= y && this.mouseY <= y + 10) {
			this.parentGui.lagTooltip = serverData.field_78844_e == -2L ? "Polling..." : serverData.field_78844_e < 0L ? "(no connection)" : serverData.field_78844_e + "ms";
		}
	}
}
