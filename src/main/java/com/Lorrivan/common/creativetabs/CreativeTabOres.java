/*
 * Tab labelled Ores; its override looks up Copper in BlockManager's ores1_large map, which must
 * hold that key when called.
 */
package com.Lorrivan.common.creativetabs;

import com.Lorrivan.common.blocks.BlockManager;

public class CreativeTabOres extends CreativeTab
{

    public CreativeTabOres()
    {
        super("Ores");
        setDisplayName("Ores");
    }

    @Override
    public int func_78012_e()
    {
        return BlockManager.getInstance().ores1_large.get("Copper").field_71990_ca;
    }
}
