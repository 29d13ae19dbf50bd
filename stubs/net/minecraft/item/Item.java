// Stand-in for the host's Item (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Item
{
	public static final Item[] field_77698_e = new Item[32000];
	// the vehicle "egg" stack's item
	public static final Item field_77815_bC = new Item(1000).setUnlocalizedName("spawnEgg");

	public final int field_77779_bT;
	public int maxStackSize = 64;
	public int maxDamage;
	public String unlocalizedName = "";
	public CreativeTabs creativeTab;

	// the item id is id + 256, above the block ids
	public Item(int id)
	{
		this.field_77779_bT = 256 + id;
		field_77698_e[this.field_77779_bT] = this;
	}

	public Item setCreativeTab(CreativeTabs tab)
	{
		this.creativeTab = tab;
		return this;
	}

	public CreativeTabs getCreativeTab()
	{
		return this.creativeTab;
	}

	public Item setUnlocalizedName(String name)
	{
		this.unlocalizedName = name;
		return this;
	}

	public String getUnlocalizedName()
	{
		return "item." + this.unlocalizedName;
	}

	public Item setTextureName(String name)
	{
		return this;
	}

	public Item setMaxStackSize(int size)
	{
		this.maxStackSize = size;
		return this;
	}

	public Item setMaxDamage(int damage)
	{
		this.maxDamage = damage;
		return this;
	}

	public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}

	public void onPlayerStoppedUsing(ItemStack stack, World world, EntityPlayer player, int ticksLeft)
	{
	}

	public int getMaxItemUseDuration(ItemStack stack)
	{
		return 0;
	}

	// true when the item handles the left click itself
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity)
	{
		return false;
	}
}
