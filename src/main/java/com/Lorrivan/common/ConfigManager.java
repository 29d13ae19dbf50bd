/*
 * Keeps the mod's settings in a brace-nested text file in a Starwars folder under the game
 * directory, and serves them as a map from area name to a map of setting names and values.
 * loadCommon writes the file from built-in defaults if it is absent and reads it through
 * ConfigFileReader. If the stored cv differs from configV, it rewrites the file and reads it
 * again. A rewrite keeps each value already present under the same area and name and fills the
 * rest from defaults. The static getters read the areas of the instance held by StarwarsCommon, so
 * loading must finish on that instance before any getter is called.
 */
package com.Lorrivan.common;

import com.Lorrivan.common.interfaces.ICommonManager;

import cpw.mods.fml.server.FMLServerHandler;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;

import net.minecraft.client.Minecraft;

/**
 * Only loadCommon does work among the ICommonManager hooks. configV is compared on each load with
 * the cv stored in the file: with configV 12 and a file holding cv=11, the file is rewritten,
 * which is how newly added default settings reach an existing file.
 */
public class ConfigManager implements ICommonManager
{
	//Change when new config options are needed
	public int configV = 12;

    /**
     * Maps an area path to the settings in that area; cv and lang are looked up under the empty
     * area name. It is null until the first read completes, and writeSetting relies on that to
     * fall back to defaults.
     */
    public HashMap<String, HashMap<String, String>> areas;

    /**
     * A fresh reader is made before each read. areas is a shallow clone of its map: the outer map
     * is separate, but each inner area map is the reader's own.
     */
    public ConfigFileReader reader;

    /**
     * Set in loadCommon and null until then; the Starwars folder and the config file are resolved
     * against it.
     */
    public File pathOfMCDirectory = null;
    /**
     * Only a relative starting value; loadCommon replaces it with the full path under
     * pathOfMCDirectory before anything is written or read.
     */
    public String file = "Starwars/config.ccfg";


    /**
     * Order matters here: the directory is found, the folder is made, a missing file is created,
     * the file is read, the version is checked and a rewrite is done if needed, and then the file
     * is read once more. Every failure surfaces as a ConfigManagerException.
     */
    @Override
    public void loadCommon()
    {
		// The client and the dedicated server expose the game directory through different objects,
		// so the branch picks the one that exists in this environment.
		if (StarwarsCommon.proxy.isClientEnviroment())
		{
			this.pathOfMCDirectory = Minecraft.func_71410_x().field_71412_D;
		}
		else
		{
			// On a server, the directory comes from the running server's file lookup given an
			// empty name.
			this.pathOfMCDirectory = FMLServerHandler.instance().getServer().func_71209_f("");
		}

            // mkdir creates only this last level and its result is ignored. A failure shows up
            // later as a write or read error, which the catch below wraps.
            if (!new File(this.pathOfMCDirectory, "Starwars").exists())
            {
                new File(this.pathOfMCDirectory, "Starwars").mkdir();
            }

            // From here on, file holds the full path that rewriteConfigFile and the reader both
            // use.
            this.file = (new File(this.pathOfMCDirectory, "Starwars/config.ccfg")).getPath();

      		try
            {
            	// On a first load, areas is still null, so inside writeSetting every lookup
            	// throws, is caught, and the default is written. A new file therefore holds all
            	// defaults.
            	if (!new File(this.file).exists())
                {
                        this.rewriteConfigFile();
                }

                // setup must get the path before readFile is called.
                this.reader = new ConfigFileReader();
                this.reader.setup(this.file);
                this.reader.readFile();

                // The unchecked cast relies on the reader's areas having this two-level shape.
                // getInteger below reads this map through getInstance, so it only sees it if this
                // object is the registered instance.
                this.areas = (HashMap<String, HashMap<String, String>>)this.reader.areas.clone();

                // getInteger throws if cv is missing or not a number. The catch below then fails
                // the load.
                if (this.getInteger("", "cv") != this.configV)
                {
                	// This rewrite runs after the first read, so writeSetting finds the stored
                	// values and keeps them. For example, Caution1=600 under Blocks stays 600.
                	// Keys added in code get their defaults, and keys no longer written are
                	// dropped.
                	this.rewriteConfigFile();
                }

                // The second read is unconditional, so areas always reflects the file as it now is
                // on disk, rewritten or not.
                this.reader = new ConfigFileReader();
                this.reader.setup(this.file);
                this.reader.readFile();

                this.areas = (HashMap<String, HashMap<String, String>>)this.reader.areas.clone();
            }
            catch (Exception e)
            {
            	// A file that cannot be read or written, or has no cv, fails the load with its cause,
            	// rather than leaving areas null or holding the first read.
            	throw new ConfigManagerException("Unable to load config: " + e.getMessage());
            }
    }

    /**
     * Regenerates the whole file. Each "Name{" line opens a nested area and each "}" closes it.
     * The area argument given to writeSetting must equal that nesting joined with dots, such as
     * Blocks.Ores; otherwise the stored value is not found and the default is written instead.
     */
    public void rewriteConfigFile()
    {
        try
    	{
    		// FileWriter truncates any existing file. Old values survive only because writeSetting
    		// takes them from areas in memory, not from the file.
    		FileWriter fstream = new FileWriter(this.file);
    		BufferedWriter out = new BufferedWriter(fstream);

            // cv is written with writeLine rather than writeSetting, so the stored version is
            // always replaced by configV and the next load sees a matching version.
            this.writeLine(out, "cv=" + this.configV);

            // lang goes through writeSetting, so a language already chosen is kept; the default
            // applies only when none is stored.
            this.writeSetting(out, "", "lang", "GB.lang", "");

            //Blocks
            {
                this.writeLine(out, "Blocks{");

                // A dotted name such as SpaceshipMetal.Heavy is one key within the Blocks area,
                // not a further area.
                this.writeSetting(out, "    ", "SpaceshipMetal.Heavy", "503", "Blocks");
                this.writeSetting(out, "    ", "SpaceshipMetal.Light", "504", "Blocks");

                this.writeSetting(out, "    ", "Caution1", "548", "Blocks");
                this.writeSetting(out, "    ", "Caution2", "549", "Blocks");
                this.writeSetting(out, "    ", "MetalShipCISDent", "550", "Blocks");
                this.writeSetting(out, "    ", "MetalShipCISLine", "551", "Blocks");
                this.writeSetting(out, "    ", "MetalShipCISLine2", "552", "Blocks");
                this.writeSetting(out, "    ", "MetalShipDent", "553", "Blocks");
                this.writeSetting(out, "    ", "MetalShipLamp", "554", "Blocks");
                this.writeSetting(out, "    ", "MetalShipLampRed", "555", "Blocks");
                this.writeSetting(out, "    ", "MetalShipLightLines", "556", "Blocks");
                this.writeSetting(out, "    ", "MetalShipLightLinesRed", "557", "Blocks");
                this.writeSetting(out, "    ", "MetalShipLightLines2", "558", "Blocks");
                this.writeSetting(out, "    ", "MetalShipLightLines2Red", "559", "Blocks");
                this.writeSetting(out, "    ", "MetalShipLine", "560", "Blocks");
                this.writeSetting(out, "    ", "MetalShipLine2", "561", "Blocks");
                this.writeSetting(out, "    ", "MetalShipCISLight", "562", "Blocks");
                this.writeSetting(out, "    ", "SAMS", "534", "Blocks");
                this.writeSetting(out, "    ", "HollowPannel", "545", "Blocks");
                this.writeSetting(out, "    ", "ScrapMetal", "546", "Blocks");
                this.writeSetting(out, "    ", "Holocron", "563", "Blocks");
                this.writeSetting(out, "    ", "UndestructibleSand", "564", "Blocks");
                this.writeSetting(out, "    ", "SmartStructureFakeBedRock", "565", "Blocks");
                //Ores
                {
                    // Ores is opened inside Blocks, so its settings are passed the area
                    // Blocks.Ores.
                    this.writeLine(out, "    Ores{");
                    this.writeSetting(out, "        ", "Crystal.Green", "507", "Blocks.Ores");
                    this.writeSetting(out, "        ", "Crystal.Red", "508", "Blocks.Ores");
                    this.writeSetting(out, "        ", "Crystal.Blue", "509", "Blocks.Ores");
                    this.writeSetting(out, "        ", "Crystal.Purple", "510", "Blocks.Ores");
                    this.writeSetting(out, "        ", "Crystal.Yellow", "511", "Blocks.Ores");
                    this.writeSetting(out, "        ", "Crystal.Grey", "512", "Blocks.Ores");
                    this.writeSetting(out, "        ", "Crystal.White", "513", "Blocks.Ores");
                    this.writeSetting(out, "        ", "Copper.extra_small", "514", "Blocks.Ores");
                    this.writeSetting(out, "        ", "Copper.small", "515", "Blocks.Ores");
                    this.writeSetting(out, "        ", "Copper.medium", "516", "Blocks.Ores");
                    this.writeSetting(out, "        ", "Copper.large", "517", "Blocks.Ores");
                    this.writeSetting(out, "        ", "Copper.drop", "518", "Blocks.Ores");
                    this.writeSetting(out, "        ", "Silver.extra_small", "519", "Blocks.Ores");
                    this.writeSetting(out, "        ", "Silver.small", "520", "Blocks.Ores");
                    this.writeSetting(out, "        ", "Silver.medium", "521", "Blocks.Ores");
                    this.writeSetting(out, "        ", "Silver.large", "522", "Blocks.Ores");
                    this.writeSetting(out, "        ", "Silver.drop", "523", "Blocks.Ores");
                    this.writeSetting(out, "        ", "Titanium.extra_small", "524", "Blocks.Ores");
                    this.writeSetting(out, "        ", "Titanium.small", "525", "Blocks.Ores");
                    this.writeSetting(out, "        ", "Titanium.medium", "526", "Blocks.Ores");
                    this.writeSetting(out, "        ", "Titanium.large", "527", "Blocks.Ores");
                    this.writeSetting(out, "        ", "Titanium.drop", "528", "Blocks.Ores");
                    this.writeSetting(out, "        ", "Aluminium.extra_small", "529", "Blocks.Ores");
                    this.writeSetting(out, "        ", "Aluminium.small", "530", "Blocks.Ores");
                    this.writeSetting(out, "        ", "Aluminium.medium", "531", "Blocks.Ores");
                    this.writeSetting(out, "        ", "Aluminium.large", "532", "Blocks.Ores");
                    this.writeSetting(out, "        ", "Aluminium.drop", "533", "Blocks.Ores");
                    this.writeLine(out, "    }");
                }
                this.writeLine(out, "}");
            }
          //Items
            {
                this.writeLine(out, "Items{");
                //Lightsabers
              	{
              		this.writeLine(out, "    Lightsabers{");

              		this.writeLine(out, "        Single{");
              		// Single and Double use the same setting names; only their area paths,
              		// Items.Lightsabers.Single and Items.Lightsabers.Double, keep them apart.
              		this.writeSetting(out, "            ", "Stnd.Grey.on", "5000", "Items.Lightsabers.Single");
              		this.writeSetting(out, "            ", "Stnd.Grey.off", "5001", "Items.Lightsabers.Single");
              		this.writeSetting(out, "            ", "Stnd.Blue.on", "5002", "Items.Lightsabers.Single");
              		this.writeSetting(out, "            ", "Stnd.Blue.off", "5003", "Items.Lightsabers.Single");
              		this.writeSetting(out, "            ", "Stnd.Green.on", "5004", "Items.Lightsabers.Single");
              		this.writeSetting(out, "            ", "Stnd.Green.off", "5005", "Items.Lightsabers.Single");
              		this.writeSetting(out, "            ", "Stnd.Purple.on", "5006", "Items.Lightsabers.Single");
              		this.writeSetting(out, "            ", "Stnd.Purple.off", "5007", "Items.Lightsabers.Single");
              		this.writeSetting(out, "            ", "Stnd.Red.on", "5008", "Items.Lightsabers.Single");
              		this.writeSetting(out, "            ", "Stnd.Red.off", "5009", "Items.Lightsabers.Single");
              		this.writeSetting(out, "            ", "Stnd.White.on", "5010", "Items.Lightsabers.Single");
              		this.writeSetting(out, "            ", "Stnd.White.off", "5011", "Items.Lightsabers.Single");
              		this.writeSetting(out, "            ", "Stnd.Yellow.on", "5012", "Items.Lightsabers.Single");
              		this.writeSetting(out, "            ", "Stnd.Yellow.off","5013", "Items.Lightsabers.Single");
              		this.writeLine(out, "        }");

              		this.writeLine(out, "        Double{");
              		this.writeSetting(out, "            ", "Stnd.Grey.on", "5014", "Items.Lightsabers.Double");
              		this.writeSetting(out, "            ", "Stnd.Grey.off", "5015", "Items.Lightsabers.Double");
              		this.writeSetting(out, "            ", "Stnd.Blue.on", "5016", "Items.Lightsabers.Double");
              		this.writeSetting(out, "            ", "Stnd.Blue.off", "5017", "Items.Lightsabers.Double");
              		this.writeSetting(out, "            ", "Stnd.Green.on", "5018", "Items.Lightsabers.Double");
              		this.writeSetting(out, "            ", "Stnd.Green.off", "5019", "Items.Lightsabers.Double");
              		this.writeSetting(out, "            ", "Stnd.Purple.on", "5020", "Items.Lightsabers.Double");
              		this.writeSetting(out, "            ", "Stnd.Purple.off", "5021", "Items.Lightsabers.Double");
              		this.writeSetting(out, "            ", "Stnd.Red.on", "5022", "Items.Lightsabers.Double");
              		this.writeSetting(out, "            ", "Stnd.Red.off", "5023", "Items.Lightsabers.Double");
              		this.writeSetting(out, "            ", "Stnd.White.on", "5024", "Items.Lightsabers.Double");
              		this.writeSetting(out, "            ", "Stnd.White.off", "5025", "Items.Lightsabers.Double");
              		this.writeSetting(out, "            ", "Stnd.Yellow.on", "5026", "Items.Lightsabers.Double");
              		this.writeSetting(out, "            ", "Stnd.Yellow.off", "5027", "Items.Lightsabers.Double");
              		this.writeLine(out, "        }");

              		this.writeLine(out, "    }");
              	}

              	//Segments
                {
                	this.writeLine(out, "    Segments{");
                    this.writeSetting(out, "        ", "Copper", "5057", "Items.Segments");
                    this.writeSetting(out, "        ", "Silver", "5058", "Items.Segments");
                    this.writeSetting(out, "        ", "Titanium", "5059", "Items.Segments");
                    this.writeSetting(out, "        ", "Aluminium", "5060", "Items.Segments");
                    this.writeLine(out, "    }");
                }

              	//Armours
                {
                	this.writeLine(out, "    Armours{");
                	this.writeSetting(out, "        ", "Clone_Helmet", "5064", "Items.Armours");
                	this.writeSetting(out, "        ", "Clone_Chest", "5065", "Items.Armours");
                	this.writeSetting(out, "        ", "Clone_Legs", "5066", "Items.Armours");
                	this.writeSetting(out, "        ", "Clone_Boots", "5067", "Items.Armours");
                	this.writeSetting(out, "        ", "HothRebel_Helmet", "5069", "Items.Armours");
                	this.writeSetting(out, "        ", "HothRebel_Chest", "5070", "Items.Armours");
                	this.writeSetting(out, "        ", "HothRebel_Legs", "5071", "Items.Armours");
                	this.writeSetting(out, "        ", "HothRebel_Boots", "5072", "Items.Armours");
                	this.writeSetting(out, "        ", "Clone_brown_Helmet", "5076", "Items.Armours");
                	this.writeSetting(out, "        ", "Clone_brown_Chest", "5077", "Items.Armours");
                	this.writeSetting(out, "        ", "Clone_brown_Legs", "5078", "Items.Armours");
                	this.writeSetting(out, "        ", "Clone_brown_Boots", "5079", "Items.Armours");
                	this.writeSetting(out, "        ", "Jedi_kaminoan_Helmet", "5080", "Items.Armours");
                	this.writeSetting(out, "        ", "Jedi_kaminoan_Chest", "5081", "Items.Armours");
                	this.writeSetting(out, "        ", "Jedi_kaminoan_Legs", "5082", "Items.Armours");
                	this.writeSetting(out, "        ", "Jedi_kaminoan_Boots", "5083", "Items.Armours");
                	this.writeLine(out, "    }");
                }

              	//Weapons and common items
              	this.writeSetting(out, "    ", "Blaster_XRC", "5028", "Items");
              	this.writeSetting(out, "    ", "Blaster_AVR", "5029", "Items");
              	this.writeSetting(out, "    ", "TuskenCycler", "5030", "Items");
              	this.writeSetting(out, "    ", "Pistol_DC15s", "5031", "Items");
              	this.writeSetting(out, "    ", "Sniper_DC15x", "5032", "Items");
              	this.writeSetting(out, "    ", "Pistol_SE14", "5033", "Items");
              	this.writeSetting(out, "    ", "Blaster_E5", "5034", "Items");
              	this.writeSetting(out, "    ", "Carabine_SFORrepublic", "5035", "Items");
              	this.writeSetting(out, "    ", "Carabine_laser", "5036", "Items");
              	this.writeSetting(out, "    ", "Carabine_DC15s", "5037", "Items");
              	this.writeSetting(out, "    ", "Ammo_Blaster", "5038", "Items");
              	this.writeSetting(out, "    ", "Rocket", "5039", "Items");
              	this.writeSetting(out, "    ", "Stone", "5040", "Items");
              	this.writeSetting(out, "    ", "Spear", "5041", "Items");
              	this.writeSetting(out, "    ", "Weapon_Kick", "5042", "Items");
              	this.writeSetting(out, "    ", "Weapon_Center", "5043", "Items");
              	this.writeSetting(out, "    ", "Weapon_AVRend", "5044", "Items");
              	this.writeSetting(out, "    ", "Weapon_XRCend", "5045", "Items");
              	this.writeSetting(out, "    ", "Weapon_DC15xend", "5046", "Items");
              	this.writeSetting(out, "    ", "Weapon_Scope", "5047", "Items");
              	this.writeSetting(out, "    ", "Weapon_Flamethrowerend", "5048", "Items");
              	this.writeSetting(out, "    ", "Bacta_Health_Small", "5049", "Items");
              	this.writeSetting(out, "    ", "Container", "5050", "Items");
              	this.writeSetting(out, "    ", "Container_Carbon", "5051", "Items");
                this.writeSetting(out, "    ", "Saber_Upper", "5052", "Items");
                this.writeSetting(out, "    ", "Saber_Lower", "5053", "Items");
                this.writeSetting(out, "    ", "Flamethrower", "5054", "Items");
                this.writeSetting(out, "    ", "Rocketlauncher", "5055", "Items");
                this.writeSetting(out, "    ", "Jetpack", "5056", "Items");
                this.writeSetting(out, "    ", "Pistol_DX13", "5062", "Items");
                this.writeSetting(out, "    ", "Blaster_DC15A", "5063", "Items");
                // ScrapMetal also appears under Blocks; the two are separate keys because their
                // areas differ.
                this.writeSetting(out, "    ", "ScrapMetal", "5068", "Items");
                this.writeSetting(out, "    ", "SnowResistantLeather", "5073", "Items");
                this.writeSetting(out, "    ", "Magnaguard_Staff", "5074", "Items");
                this.writeSetting(out, "    ", "Holocron_Part", "5075", "Items");
                this.writeSetting(out, "    ", "Escape_Teleport", "5084", "Items");
                this.writeSetting(out, "    ", "Communicator", "5085", "Items");
           		this.writeLine(out, "}");
            }
            //Worlds
            {
                this.writeLine(out, "Worlds{");

                //Tatooine
                {
                    this.writeLine(out, "    Tatooine{");

                    this.writeLine(out, "        Blocks{");
                    // Each world nests its own Blocks area, giving paths such as
                    // Worlds.Tatooine.Blocks.
                    this.writeSetting(out, "            ", "SandRock", "500", "Worlds.Tatooine.Blocks");
                    this.writeLine(out, "        }");

                    this.writeLine(out, "    }");
                }

                //Dagobah
                {
                    this.writeLine(out, "    Dagobah{");

                    this.writeLine(out, "        Blocks{");
                    this.writeSetting(out, "            ", "MushroomLightYellow", "501", "Worlds.Dagobah.Blocks");
                    this.writeSetting(out, "            ", "MushroomLightPurple", "502", "Worlds.Dagobah.Blocks");
                    this.writeSetting(out, "            ", "Mud", "544", "Worlds.Dagobah.Blocks");
                    this.writeLine(out, "        }");

                    this.writeLine(out, "    }");
                }

                //Endor
                {
                    this.writeLine(out, "    Endor{");

                    this.writeLine(out, "        Blocks{");
                    this.writeSetting(out, "            ", "TreeLeaves", "505", "Worlds.Endor.Blocks");
                    this.writeSetting(out, "            ", "TreeWood", "506", "Worlds.Endor.Blocks");
                    this.writeLine(out, "        }");

                    this.writeLine(out, "    }");
                }

                //Mustafar
                {
                    this.writeLine(out, "    Mustafar{");

                    this.writeLine(out, "        Blocks{");
                    this.writeSetting(out, "            ", "MustafarRock", "543", "Worlds.Mustafar.Blocks");
                    this.writeLine(out, "        }");

                    this.writeLine(out, "    }");
                }

                this.writeLine(out, "}");
            }
            //Power Network
            {
                this.writeLine(out, "PowerNetwork{");

                //Blocks
                {
                    this.writeLine(out, "    Blocks{");
                    // CopperCable here and under PowerNetwork.Items are separate keys, told apart
                    // by area.
                    this.writeSetting(out, "        ", "CopperCable", "535", "PowerNetwork.Blocks");
                    this.writeSetting(out, "        ", "Generator", "536", "PowerNetwork.Blocks");
                    this.writeSetting(out, "        ", "GeneratorActive", "537", "PowerNetwork.Blocks");
                    this.writeSetting(out, "        ", "SteelFurnace", "538", "PowerNetwork.Blocks");
                    this.writeSetting(out, "        ", "SteelFurnaceActive", "539", "PowerNetwork.Blocks");
                    this.writeSetting(out, "        ", "LightsaberDock", "540", "PowerNetwork.Blocks");
                    this.writeSetting(out, "        ", "LightsaberDockActive", "541", "PowerNetwork.Blocks");
                    this.writeSetting(out, "        ", "PSU", "542", "PowerNetwork.Blocks");
                    this.writeSetting(out, "        ", "Hologram", "547", "PowerNetwork.Blocks");
                    this.writeLine(out, "    }");
                }

                //Items
                {
                    this.writeLine(out, "    Items{");
                    this.writeSetting(out, "        ", "CopperCable", "5061", "PowerNetwork.Items");
                    this.writeLine(out, "    }");
                }

                this.writeLine(out, "}");
            }

            // close flushes the buffer. Without it, the rewritten file could stay empty or cut
            // off, and the read that follows would miss settings.
            out.close();
    	}
    	catch (Exception e)
        {
    		// Only the message of the cause is kept. loadCommon catches this too and wraps it
    		// again in its own message.
    		throw new ConfigManagerException("Unable to update config: " + e.getMessage());
    	}
    }

    /**
     * Ends each line with the platform line separator, which the reader has to accept.
     */
    public void writeLine(BufferedWriter out, String text)
    throws IOException
    {
        out.write(text);
        out.newLine();
    }

    /**
     * Writes one line of the form space + name=value. The stored value is used when present;
     * otherwise def is used. For example, area "Blocks", name "Caution1" and a stored 600 give "
     * Caution1=600"; with nothing stored, the line is "    Caution1=548".
     */
    public void writeSetting(BufferedWriter out, String space, String name, String def, String area)
    throws IOException
    {
        String value = def;
        try
        {
            // A stored value that is literally the text null counts as absent and is replaced by
            // def, because getStringNOE uses that same text for a missing key.
            value = (this.getStringNOE(area, name)).equals("null") ?
            		def : this.getStringNOE(area, name);
        }
        catch (Exception e) {value = def;}
        this.writeLine(out, space + name + "=" + value);
    }

    /**
     * Fails with ConfigManagerException in three cases: the area is missing (null map), the name
     * is missing (parseInt of null), or the value is not a decimal int. All three give the same
     * message.
     */
    public static int getInteger(String area, String name)
    {
        try
        {
            ConfigManager m = getInstance();

            // The value is parsed on every call; nothing is cached, so the result follows the
            // current areas map.
            return Integer.parseInt(m.areas.get(area).get(name));
        }
        catch (Exception e)
        {
            throw new ConfigManagerException("Element Not Found: Integer " + name + " in area: " +
            				  area + " was not found!");
        }
    }

    /**
     * A missing area throws, but a missing name in an existing area returns null without throwing,
     * so callers must check for null.
     */
    public static String getString(String area, String name)
    {
        try
        {
            ConfigManager m = getInstance();

            return m.areas.get(area).get(name);
        }
        catch (Exception e)
        {
            throw new ConfigManagerException("Element Not Found: String " + name + " in area: " +
            				  area + " was not found!");
        }
    }

    /**
     * Returns the text null rather than throwing when the area or name is missing. A null areas
     * map or instance still throws here, uncaught; writeSetting catches that.
     */
    public static String getStringNOE(String area, String name)
    {
        ConfigManager m = getInstance();

        if (!m.areas.containsKey(area))
        {
            return "null";
        }

        if (!m.areas.get(area).containsKey(name))
        {
            return "null";
        }

        return m.areas.get(area).get(name);
    }

    /**
     * Only the exact lowercase text true yields true; "True", "yes" or "1" yield false. A missing
     * area or name throws.
     */
    public static boolean getBoolean(String area, String name)
    {
        try
        {
            ConfigManager m = getInstance();

            return m.areas.get(area).get(name).equals("true");
        }
        catch (Exception e)
        {
            throw new ConfigManagerException("Element Not Found: Boolean " + name + " in area: " +
            				  area + " was not found!");
        }
    }

	/**
	 * Every static getter goes through this, so they read the manager registered on
	 * StarwarsCommon, whichever object calls them.
	 */
	public static ConfigManager getInstance()
	{
		return StarwarsCommon.instance.configManager;
	}

    /**
     * Empty: all loading happens in loadCommon, in both environments.
     */
    @Override
    public void loadDedicatedServerOnly() {}

    @Override
    public void loadClientOnly() {}
}
