/*
 * A plain tile entity that only inherits the base class behaviour.
 */
package com.Lorrivan.common.tileentities;

import net.minecraft.tileentity.TileEntity;

public class TileEntitySAMS extends TileEntity
{
}
