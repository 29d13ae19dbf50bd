/*
 * Tab labelled Blocks; its override returns the SandRock block's numeric field from BlockManager,
 * read fresh on each call.
 */
package com.Lorrivan.common.creativetabs;

import com.Lorrivan.common.blocks.BlockManager;

public class CreativeTabBlocks extends CreativeTab {

    public CreativeTabBlocks() {
        super("Blocks");
        setDisplayName("Blocks");
    }

    @Override
    public int func_78012_e() {
        return BlockManager.getInstance().SandRock.field_71990_ca;
    }
}
