/*
 * Holds one shared instance of each tab, built in declaration order when this class initializes;
 * each constructor also registers its display name then.
 */
package com.Lorrivan.common.creativetabs;

public class CreativeTabsManager {
    
    public static CreativeTab LightsabersOnTab = new CreativeTabLightsabersOn();
    public static CreativeTab LightsabersOffTab = new CreativeTabLightsabersOff();
    
    public static CreativeTab WeaponsTab = new CreativeTabWeapons();
    
    public static CreativeTab OresTab = new CreativeTabOres();
    public static CreativeTab BlocksTab = new CreativeTabBlocks();
    public static CreativeTab ItemsTab = new CreativeTabItems();

}
