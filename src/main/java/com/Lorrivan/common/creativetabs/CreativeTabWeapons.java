/*
 * Tab labelled Weapons; its override looks up Blaster_XRC in ItemManager's guns map, which must
 * hold that key when called.
 */
package com.Lorrivan.common.creativetabs;

import com.Lorrivan.common.items.ItemManager;

public class CreativeTabWeapons extends CreativeTab {

    public CreativeTabWeapons() {
        super("Weapons");
        setDisplayName("Weapons");
    }

    @Override
    public int func_78012_e() {
        return ItemManager.getInstance().guns.get("Blaster_XRC").field_77779_bT;
    }
}
