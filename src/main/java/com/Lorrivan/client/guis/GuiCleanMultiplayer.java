package com.Lorrivan.client.guis;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiScreenAddServer;
import net.minecraft.client.gui.GuiScreenServerList;
import net.minecraft.client.gui.GuiYesNo;
import net.minecraft.client.multiplayer.GuiConnecting;
import net.minecraft.client.multiplayer.LanServer;
import net.minecraft.client.multiplayer.LanServerList;
import net.minecraft.client.multiplayer.ServerAddress;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.ServerList;
import net.minecraft.client.multiplayer.ThreadLanServerFind;
import net.minecraft.client.resources.I18n;
import net.minecraft.network.packet.Packet;
import net.minecraft.util.ChatAllowedCharacters;
import net.minecraft.util.MathHelper;
import net.minecraft.util.StatCollector;

import org.lwjgl.input.Keyboard;

public class GuiCleanMultiplayer extends GuiCleanScreen {

    /** The number of threads we have pending */
    public static int threadsPending = 0;

    /** Lock object */
    public static Object lock = new Object();

    /** The parent GUI. */
    public GuiScreen parentScreen;

    /** List containing the slots of the servers. */
    public SlotCleanMultiplayer serverSlotContainer;

    /** The server list. */
    public ServerList internetServerList;

    /** Index of the currently selected server. */
    public int selectedServer = -1;

    /** The 'Edit' button. */
    public GuiButton buttonEdit;

    /** The 'Select' button. */
    public GuiButton buttonSelect;

    /** The 'Delete' button. */
    public GuiButton buttonDelete;

    /** Set to 'true' when the user clicks 'Delete'. */
    public boolean deleteClicked = false;

    /** Set to 'true' when the user clicks 'Add Server' */
    public boolean addClicked = false;

    /** Set to 'true' when the user clicks 'Edit' */
    public boolean editClicked = false;

    /** Set to 'true' when the user clicks 'Direct Connect' */
    public boolean directClicked = false;

    /** The tooltip when the lag is beeing displayed */
    public String lagTooltip;

    /** The server data */
    public ServerData theServerData = null;

    /** The lan server list. */
    public LanServerList localNetworkServerList;

    /** The thread searching for LAN servers. */
    public ThreadLanServerFind localServerFindThread;

    public int ticksOpened;

    public boolean field_74024_A;

    /** The list of lan servers, or an empty list. */
    public List listofLanServers = Collections.emptyList();

    public GuiCleanMultiplayer(GuiScreen parentScreen)
    {
        this.parentScreen = parentScreen;
    }

    /**
     * Called from the main game loop to update the screen.
     */
    public void func_73876_c()
    {
        super.func_73876_c();
        ++this.ticksOpened;

        if (this.localNetworkServerList.func_77553_a())
        {
            this.listofLanServers = this.localNetworkServerList.func_77554_c();
            this.localNetworkServerList.func_77552_b();
        }
    }

    /**
     * Called when the screen is unloaded. Used to disable keyboard repeat events
     */
    public void func_73874_b()
    {
        Keyboard.enableRepeatEvents(false);

        if (this.localServerFindThread != null)
        {
            this.localServerFindThread.interrupt();
            this.localServerFindThread = null;
        }
    }

    /**
     * Creates a new GuiSlotServer with the list of servers, updates the existing GuiSlotServer with the existing
     * servers, and initializes the buttons
     */
    public void func_73866_w_()
    {
        Keyboard.enableRepeatEvents(true);
        this.field_73887_h.clear();

        if (!this.field_74024_A)
        {
            this.field_74024_A = true;
            this.internetServerList = new ServerList(this.field_73882_e);
            this.internetServerList.func_78853_a();
            this.localNetworkServerList = new LanServerList();

            try
            {
                this.localServerFindThread = new ThreadLanServerFind(this.localNetworkServerList);
                this.localServerFindThread.start();
            }
            catch (Exception exception)
            {
                this.field_73882_e.func_98033_al().func_98236_b("Unable to start LAN server detection: " + exception.getMessage());
            }
            this.serverSlotContainer = new SlotCleanMultiplayer(this);
        }
        else
        {
            this.serverSlotContainer.func_77207_a(this.field_73880_f, this.field_73881_g, 0, this.field_73881_g);
        }
       
        super.func_73866_w_();
        this.initGuiControls();

    }

    /**
     * Adds the buttons and enables the ones that need a selected server.
     */
    public void initGuiControls()
    {
        this.field_73887_h.add(this.buttonSelect = new CleanButton(1, 10, 50, 80, 20, "Join Server", 2));
        this.field_73887_h.add(new CleanButton(4, 10, 80, 80, 20, "Direct Connect", 2));
        this.field_73887_h.add(new CleanButton(3, 10, 110, 80, 20, "Add Server", 2));
        this.field_73887_h.add(this.buttonEdit = new CleanButton(7, 10, 140, 35, 20, "Edit", 2));
        this.field_73887_h.add(this.buttonDelete = new CleanButton(2, 55, 140, 35, 20, "Delete", 2));
        this.field_73887_h.add(new CleanButton(8, 10, 170, 80, 20, "Refresh", 2));
        this.field_73887_h.add(new CleanButton(0, 10, this.field_73881_g - 30, 80, 20, "Back", 2));
        boolean serverSelected = this.selectedServer >= 0 && this.selectedServer < this.serverSlotContainer.func_77217_a();
        this.buttonSelect.field_73742_g = serverSelected;
        this.buttonEdit.field_73742_g = serverSelected;
        this.buttonDelete.field_73742_g = serverSelected;
    }

    /**
     * Called by the controls from the buttonList when activated. (Mouse pressed for buttons)
     */
    protected void func_73875_a(GuiButton button)
    {
        if (button.field_73742_g)
        {
            if (button.field_73741_f == 2)
            {
                String serverName = this.internetServerList.func_78850_a(this.selectedServer).field_78847_a;

                if (serverName != null)
                {
                    this.deleteClicked = true;
                    String question = I18n.func_135053_a("selectServer.deleteQuestion");
                    String warning = "\'" + serverName + "\' " + I18n.func_135053_a("selectServer.deleteWarning");
                    String deleteButton = I18n.func_135053_a("selectServer.deleteButton");
                    String cancel = I18n.func_135053_a("gui.cancel");
                    GuiYesNo guiyesno = new GuiYesNo(this, question, warning, deleteButton, cancel, this.selectedServer);
                    this.field_73882_e.func_71373_a(guiyesno);
                }
            }
            else if (button.field_73741_f == 1)
            {
                this.joinServer(this.selectedServer);
            }
            else if (button.field_73741_f == 4)
            {
                this.directClicked = true;
                this.theServerData = new ServerData(StatCollector.func_74838_a("selectServer.defaultName"), "");
                this.field_73882_e.func_71373_a(new GuiScreenServerList(this, this.theServerData));
            }
            else if (button.field_73741_f == 3)
            {
                this.addClicked = true;
                this.theServerData = new ServerData(StatCollector.func_74838_a("selectServer.defaultName"), "");
                this.field_73882_e.func_71373_a(new GuiScreenAddServer(this, this.theServerData));
            }
            else if (button.field_73741_f == 7)
            {
                this.editClicked = true;
                ServerData serverdata = this.internetServerList.func_78850_a(this.selectedServer);
                this.theServerData = new ServerData(serverdata.field_78847_a, serverdata.field_78845_b);
                this.theServerData.func_82819_b(serverdata.func_82820_d());
                this.field_73882_e.func_71373_a(new GuiScreenAddServer(this, this.theServerData));
            }
            else if (button.field_73741_f == 0)
            {
                this.field_73882_e.func_71373_a(this.parentScreen);
            }
            else if (button.field_73741_f == 8)
            {
                this.field_73882_e.func_71373_a(new GuiCleanMultiplayer(this.parentScreen));
            }
            else
            {
                this.serverSlotContainer.func_77219_a(button);
            }
        }
    }

    /**
     * Called when a confirmation, add, edit or direct connect screen returns.
     */
    public void func_73878_a(boolean result, int id)
    {
        if (this.deleteClicked)
        {
            this.deleteClicked = false;

            if (result)
            {
                this.internetServerList.func_78851_b(id);
                this.internetServerList.func_78855_b();
                this.selectedServer = -1;
            }

            this.field_73882_e.func_71373_a(this);
        }
        else if (this.directClicked)
        {
            this.directClicked = false;

            if (result)
            {
                this.connectToServer(this.theServerData);
            }
            else
            {
                this.field_73882_e.func_71373_a(this);
            }
        }
        else if (this.addClicked)
        {
            this.addClicked = false;

            if (result)
            {
                this.internetServerList.func_78849_a(this.theServerData);
                this.internetServerList.func_78855_b();
                this.selectedServer = -1;
            }

            this.field_73882_e.func_71373_a(this);
        }
        else if (this.editClicked)
        {
            this.editClicked = false;

            if (result)
            {
                ServerData serverdata = this.internetServerList.func_78850_a(this.selectedServer);
                serverdata.field_78847_a = this.theServerData.field_78847_a;
                serverdata.field_78845_b = this.theServerData.field_78845_b;
                serverdata.func_82819_b(this.theServerData.func_82820_d());
                this.internetServerList.func_78855_b();
            }

            this.field_73882_e.func_71373_a(this);
        }
    }

    /**
     * Fired when a key is typed (except F11 who toggle full screen). This is the equivalent of
     * KeyListener.keyTyped(KeyEvent e). Args : character (character on the key), keyCode (lwjgl Keyboard key code)
     */
    protected void func_73869_a(char typedChar, int keyCode)
    {
        int selected = this.selectedServer;
        
        if (keyCode == Keyboard.KEY_F1) {
    		this.field_73882_e.field_71474_y.field_80005_w = !this.field_73882_e.field_71474_y.field_80005_w;
            this.field_73882_e.field_71474_y.func_74303_b();
    		
        } else if (this.func_73877_p() && keyCode == Keyboard.KEY_UP)
        {
            if (selected > 0 && selected < this.internetServerList.func_78856_c())
            {
                this.internetServerList.func_78857_a(selected, selected - 1);
                this.selectedServer--;

                if (selected < this.internetServerList.func_78856_c() - 1)
                {
                    this.serverSlotContainer.func_77208_b(-this.serverSlotContainer.getSlotHeight());
                }
            }
        }
        else if (this.func_73877_p() && keyCode == Keyboard.KEY_DOWN)
        {
            if (selected >= 0 && selected < this.internetServerList.func_78856_c() - 1)
            {
                this.internetServerList.func_78857_a(selected, selected + 1);
                this.selectedServer++;

                if (selected > 0)
                {
                    this.serverSlotContainer.func_77208_b(this.serverSlotContainer.getSlotHeight());
                }
            }
        }
        else if (typedChar == 13)
        {
            this.func_73875_a(this.buttonSelect);
        }
        else
        {
            super.func_73869_a(typedChar, keyCode);
        }
    }

    /**
     * Draws the screen and all the components in it.
     */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		this.lagTooltip = null;
		
        func_73733_a(0, 0, this.field_73880_f, this.field_73881_g, -2130706433, 16777215);
		func_73733_a(0, 0, this.field_73880_f, this.field_73881_g, 0x00000000, 0x80000000);
		
		//draw highlights
		drawRectOpacity(100, 0, this.field_73880_f-100, this.field_73881_g, 0.50F, 2);
		drawRectOpacity(0, 0, 100, this.field_73881_g, 1F, 2);
		this.serverSlotContainer.func_77211_a(mouseX, mouseY, partialTicks);
		
        if (this.lagTooltip != null)
        {
            this.func_74007_a(this.lagTooltip, mouseX, mouseY);
        }
        
        this.drawMCLogo(20, 20, 0.50F);

        super.func_73863_a(mouseX, mouseY, partialTicks);
	}
	
    protected void func_74007_a(String text, int mouseX, int mouseY)
    {
        if (text != null)
        {
            int left = mouseX + 12;
            int top = mouseY - 12;
            int textWidth = this.field_73886_k.func_78256_a(text);
            this.func_73733_a(left - 3, top - 3, left + textWidth + 3, top + 8 + 3, -1073741824, -1073741824);
            this.field_73886_k.func_78261_a(text, left, top, -1);
        }
    }

    /**
     * Join server by slot index
     *  
     * @param index The server to join.
     */
    public void joinServer(int index)
    {
        if (index < this.internetServerList.func_78856_c())
        {
            this.connectToServer(this.internetServerList.func_78850_a(index));
        }
        else
        {
            index -= this.internetServerList.func_78856_c();

            if (index < this.listofLanServers.size())
            {
                LanServer lanserver = (LanServer)this.listofLanServers.get(index);
                this.connectToServer(new ServerData(lanserver.func_77487_a(), lanserver.func_77488_b()));
            }
        }
    }
    
    /**
     * Leads to a connect attempt
     *  
     * @param serverData The server data.
     */
    public void connectToServer(ServerData serverData)
    {
        this.field_73882_e.func_71373_a(new GuiConnecting(this, this.field_73882_e, serverData));
    }

    public static void func_74017_b(ServerData server) throws IOException
    {
        ServerAddress serveraddress = ServerAddress.func_78860_a(server.field_78845_b);
        Socket socket = null;
        DataInputStream datainputstream = null;
        DataOutputStream dataoutputstream = null;
        String response;
        char[] chars;
        int i;

        try
        {
            socket = new Socket();
            socket.setSoTimeout(3000);
            socket.setTcpNoDelay(true);
            socket.setTrafficClass(18);
            socket.connect(new InetSocketAddress(serveraddress.func_78861_a(), serveraddress.func_78864_b()), 3000);
            datainputstream = new DataInputStream(socket.getInputStream());
            dataoutputstream = new DataOutputStream(socket.getOutputStream());
            dataoutputstream.write(254);
            dataoutputstream.write(1);
            int packetId = datainputstream.read();

            if (packetId != 255)
            {
                throw new IOException("Bad message");
            }

            response = Packet.func_73282_a(datainputstream, 256);
            chars = response.toCharArray();

            for (i = 0; i < chars.length; ++i)
            {
                if (chars[i] != 167 && chars[i] != 0 && ChatAllowedCharacters.field_71568_a.indexOf(chars[i]) < 0)
                {
                    chars[i] = 63;
                }
            }

            response = new String(chars);

            if (response.startsWith("\u00a7") && response.length() > 1)
            {
                String[] fields = response.substring(1).split("\u0000");

                if (MathHelper.func_82715_a(fields[0], 0) == 1)
                {
                    server.field_78843_d = fields[3];
                    server.field_82821_f = MathHelper.func_82715_a(fields[1], server.field_82821_f);
                    server.field_82822_g = fields[2];
                    int onlinePlayers = MathHelper.func_82715_a(fields[4], 0);
                    int maxPlayers = MathHelper.func_82715_a(fields[5], 0);

                    if (onlinePlayers >= 0 && maxPlayers >= 0)
                    {
                        server.field_78846_c = "\u00a77" + onlinePlayers + "\u00a78/\u00a77" + maxPlayers;
                    }
                    else
                    {
                        server.field_78846_c = "\u00a78???";
                    }
                }
                else
                {
                    server.field_82822_g = "???";
                    server.field_78843_d = "\u00a78???";
                    server.field_82821_f = 50;
                    server.field_78846_c = "\u00a78???";
                }
            }
            else
            {
                String[] parts = response.split("\u00a7");
                response = parts[0];
                int onlinePlayers = -1;
                int maxPlayers = -1;

                try
                {
                    onlinePlayers = Integer.parseInt(parts[1]);
                    maxPlayers = Integer.parseInt(parts[2]);
                }
                catch (Exception exception)
                {
                    ;
                }

                server.field_78843_d = "\u00a77" + response;

                if (onlinePlayers >= 0 && maxPlayers > 0)
                {
                    server.field_78846_c = "\u00a77" + onlinePlayers + "\u00a78/\u00a77" + maxPlayers;
                }
                else
                {
                    server.field_78846_c = "\u00a78???";
                }

                server.field_82822_g = "1.3";
                server.field_82821_f = 60;
            }
        }
        finally
        {
            try
            {
                if (datainputstream != null)
                {
                    datainputstream.close();
                }
            }
            catch (Throwable throwable)
            {
                ;
            }

            try
            {
                if (dataoutputstream != null)
                {
                    dataoutputstream.close();
                }
            }
            catch (Throwable throwable)
            {
                ;
            }

            try
            {
                if (socket != null)
                {
                    socket.close();
                }
            }
            catch (Throwable throwable)
            {
                ;
            }
        }
    }

	public FontRenderer getFontRenderer() {
		return this.field_73886_k;
	}
}
