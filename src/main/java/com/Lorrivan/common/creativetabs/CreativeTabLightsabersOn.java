/*
 * Tab keyed LSOn; its override looks up ls_stnd_single_green_on in ItemManager's lightSabers map,
 * so that entry must exist when called.
 */
package com.Lorrivan.common.creativetabs;

import com.Lorrivan.common.items.ItemManager;

public class CreativeTabLightsabersOn extends CreativeTab {

    public CreativeTabLightsabersOn() {
        super("LSOn");
        setDisplayName("Lightsabers (ON)");
    }

    @Override
    public int func_78012_e() {
        return ItemManager.getInstance().lightSabers.get("ls_stnd_single_green_on").field_77779_bT;
    }
}
