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

    public GuiCleanMultiplayer(GuiScreen par1GuiScreen)
    {
        this.parentScreen = par1GuiScreen;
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
                String s = this.internetServerList.func_78850_a(this.selectedServer).field_78847_a;

                if (s != null)
                {
                    this.deleteClicked = true;
                    String s1 = I18n.func_135053_a("selectServer.deleteQuestion");
                    String s2 = "\'" + s + "\' " + I18n.func_135053_a("selectServer.deleteWarning");
                    String s3 = I18n.func_135053_a("selectServer.deleteButton");
                    String s4 = I18n.func_135053_a("gui.cancel");
                    GuiYesNo guiyesno = new GuiYesNo(this, s1, s2, s3, s4, this.selectedServer);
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
    public void func_73878_a(boolean par1, int par2)
    {
        if (this.deleteClicked)
        {
            this.deleteClicked = false;

            if (par1)
            {
                this.internetServerList.func_78851_b(par2);
                this.internetServerList.func_78855_b();
                this.selectedServer = -1;
            }

            this.field_73882_e.func_71373_a(this);
        }
        else if (this.directClicked)
        {
            this.directClicked = false;

            if (par1)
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

            if (par1)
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

            if (par1)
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
    protected void func_73869_a(char par1, int par2)
    {
        int sconfirm = this.selectedServer;
        
        if (par2 == Keyboard.KEY_F1) {
    		this.field_73882_e.field_71474_y.field_80005_w = !this.field_73882_e.field_71474_y.field_80005_w;
            this.field_73882_e.field_71474_y.func_74303_b();
    		
        } else if (this.func_73877_p() && par2 == Keyboard.KEY_UP)
        {
            if (sconfirm > 0 && sconfirm < this.internetServerList.func_78856_c())
            {
                this.internetServerList.func_78857_a(sconfirm, sconfirm - 1);
                this.selectedServer--;

                if (sconfirm < this.internetServerList.func_78856_c() - 1)
                {
                    this.serverSlotContainer.func_77208_b(-this.serverSlotContainer.getSlotHeight());
                }
            }
        }
        else if (this.func_73877_p() && par2 == Keyboard.KEY_DOWN)
        {
            if (sconfirm >= 0 && sconfirm < this.internetServerList.func_78856_c() - 1)
            {
                this.internetServerList.func_78857_a(sconfirm, sconfirm + 1);
                this.selectedServer++;

                if (sconfirm > 0)
                {
                    this.serverSlotContainer.func_77208_b(this.serverSlotContainer.getSlotHeight());
                }
            }
        }
        else if (par1 == 13)
        {
            this.func_73875_a(this.buttonSelect);
        }
        else
        {
            super.func_73869_a(par1, par2);
        }
    }

    /**
     * Draws the screen and all the components in it.
     */
    public void func_73863_a(int par1, int par2, float par3) {
		this.lagTooltip = null;
		
        func_73733_a(0, 0, this.field_73880_f, this.field_73881_g, -2130706433, 16777215);
		func_73733_a(0, 0, this.field_73880_f, this.field_73881_g, 0x00000000, 0x80000000);
		
		//step 1 - draw highlights
		drawRectOpacity(100, 0, this.field_73880_f-100, this.field_73881_g, 0.50F, 2);
		drawRectOpacity(0, 0, 100, this.field_73881_g, 1F, 2);
		this.serverSlotContainer.func_77211_a(par1, par2, par3);
		
        if (this.lagTooltip != null)
        {
            this.func_74007_a(this.lagTooltip, par1, par2);
        }
        
        this.drawMCLogo(20, 20, 0.50F);

        super.func_73863_a(par1, par2, par3);
	}
	
    protected void func_74007_a(String par1Str, int par2, int par3)
    {
        if (par1Str != null)
        {
            int var4 = par2 + 12;
            int var5 = par3 - 12;
            int var6 = this.field_73886_k.func_78256_a(par1Str);
            this.func_73733_a(var4 - 3, var5 - 3, var4 + var6 + 3, var5 + 8 + 3, -1073741824, -1073741824);
            this.field_73886_k.func_78261_a(par1Str, var4, var5, -1);
        }
    }

    /**
     * Join server by slot index
     *  
     * @param par1 The server to join.
     */
    public void joinServer(int par1)
    {
        if (par1 < this.internetServerList.func_78856_c())
        {
            this.connectToServer(this.internetServerList.func_78850_a(par1));
        }
        else
        {
            par1 -= this.internetServerList.func_78856_c();

            if (par1 < this.listofLanServers.size())
            {
                LanServer lanserver = (LanServer)this.listofLanServers.get(par1);
                this.connectToServer(new ServerData(lanserver.func_77487_a(), lanserver.func_77488_b()));
            }
        }
    }
    
    /**
     * Leads to a connect attempt
     *  
     * @param par1ServerData The server data.
     */
    public void connectToServer(ServerData par1ServerData)
    {
        this.field_73882_e.func_71373_a(new GuiConnecting(this, this.field_73882_e, par1ServerData));
    }

    public static void func_74017_b(ServerData par0ServerData) throws IOException
    {
        ServerAddress serveraddress = ServerAddress.func_78860_a(par0ServerData.field_78845_b);
        Socket socket = null;
        DataInputStream datainputstream = null;
        DataOutputStream dataoutputstream = null;
        String s;
        char[] achar;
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
            int j = datainputstream.read();

            if (j != 255)
            {
                throw new IOException("Bad message");
            }

            s = Packet.func_73282_a(datainputstream, 256);
            achar = s.toCharArray();

            for (i = 0; i < achar.length; ++i)
            {
                if (achar[i] != 167 && achar[i] != 0 && ChatAllowedCharacters.field_71568_a.indexOf(achar[i]) < 0)
                {
                    achar[i] = 63;
                }
            }

            s = new String(achar);

            if (s.startsWith("\u00a7") && s.length() > 1)
            {
                String[] astring = s.substring(1).split("\u0000");

                if (MathHelper.func_82715_a(astring[0], 0) == 1)
                {
                    par0ServerData.field_78843_d = astring[3];
                    par0ServerData.field_82821_f = MathHelper.func_82715_a(astring[1], par0ServerData.field_82821_f);
                    par0ServerData.field_82822_g = astring[2];
                    int k = MathHelper.func_82715_a(astring[4], 0);
                    int l = MathHelper.func_82715_a(astring[5], 0);

                    if (k >= 0 && l >= 0)
                    {
                        par0ServerData.field_78846_c = "\u00a77" + k + "\u00a78/\u00a77" + l;
                    }
                    else
                    {
                        par0ServerData.field_78846_c = "\u00a78???";
                    }
                }
                else
                {
                    par0ServerData.field_82822_g = "???";
                    par0ServerData.field_78843_d = "\u00a78???";
                    par0ServerData.field_82821_f = 50;
                    par0ServerData.field_78846_c = "\u00a78???";
                }
            }
            else
            {
                String[] astring1 = s.split("\u00a7");
                s = astring1[0];
                int i1 = -1;
                int j1 = -1;

                try
                {
                    i1 = Integer.parseInt(astring1[1]);
                    j1 = Integer.parseInt(astring1[2]);
                }
                catch (Exception exception)
                {
                    ;
                }

                par0ServerData.field_78843_d = "\u00a77" + s;

                if (i1 >= 0 && j1 > 0)
                {
                    par0ServerData.field_78846_c = "\u00a77" + i1 + "\u00a78/\u00a77" + j1;
                }
                else
                {
                    par0ServerData.field_78846_c = "\u00a78???";
                }

                par0ServerData.field_82822_g = "1.3";
                par0ServerData.field_82821_f = 60;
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
            catch (Throwable throwable1)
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
            catch (Throwable throwable2)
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
            catch (Throwable throwable3)
            {
                ;
            }
        }
    }

	public FontRenderer getFontRenderer() {
		return this.field_73886_k;
	}
}
