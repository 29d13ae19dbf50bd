// Stand-in for the host's EnumArmorMaterial (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.item;

public enum EnumArmorMaterial
{
	CLOTH, CHAIN, IRON, GOLD, DIAMOND;
}
