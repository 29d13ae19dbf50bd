/*
 * Tab labelled Items; its override returns the small bacta item's numeric field from ItemManager,
 * read on each call.
 */
package com.Lorrivan.common.creativetabs;

import com.Lorrivan.common.items.ItemManager;

public class CreativeTabItems extends CreativeTab {

    public CreativeTabItems() {
        super("Items");
        setDisplayName("Items");
    }

    @Override
    public int func_78012_e() {
        return ItemManager.getInstance().Bacta_health_small.field_77779_bT;
    }
}
