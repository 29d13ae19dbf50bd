/*
 * Base class for the mod's creative tabs: it prefixes each label with StarwarsMod_CreativeTab_ and
 * uses that key under itemGroup for setDisplayName's readable text.
 */
package com.Lorrivan.common.creativetabs;

import cpw.mods.fml.common.registry.LanguageRegistry;

import net.minecraft.creativetab.CreativeTabs;

public class CreativeTab extends CreativeTabs {
    
    String label;
    
    public CreativeTab(String label) {
        super("StarwarsMod_CreativeTab_"+label);
        this.label = "StarwarsMod_CreativeTab_"+label;
    }
    
    public void setDisplayName(String name) {
        LanguageRegistry.instance().addStringLocalization("itemGroup."+label,name);
    }

}
