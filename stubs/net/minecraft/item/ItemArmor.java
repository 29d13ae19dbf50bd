// Stand-in for the host's ItemArmor (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.item;

public class ItemArmor extends Item
{
	// 0 helmet, 1 chest, 2 legs, 3 boots
	public final int field_77881_a;

	public ItemArmor(int id, EnumArmorMaterial material, int renderIndex, int armorType)
	{
		super(id);
		this.field_77881_a = armorType;
		this.maxStackSize = 1;
	}
}
