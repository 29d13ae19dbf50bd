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
	public static final Item field_77815_bC = new Item(1000).func_77655_b("spawnEgg");

	public final int field_77779_bT;
	public int maxStackSize = 64;
	public int maxDamage;
	public String unlocalizedName = "";
	public String textureName;
	public CreativeTabs creativeTab;

	// the item id is id + 256, above the block ids
	public Item(int id)
	{
		this.field_77779_bT = 256 + id;
		field_77698_e[this.field_77779_bT] = this;
	}

	public Item func_77637_a(CreativeTabs tab)
	{
		this.creativeTab = tab;
		return this;
	}

	public CreativeTabs getCreativeTab()
	{
		return this.creativeTab;
	}

	public Item func_77655_b(String name)
	{
		this.unlocalizedName = name;
		return this;
	}

	public String func_77658_a()
	{
		return "item." + this.unlocalizedName;
	}

	// the icon's name, "domain:name": the image textures/items/name.png of the domain
	public Item func_111206_d(String name)
	{
		this.textureName = name;
		return this;
	}

	public Item func_77625_d(int size)
	{
		this.maxStackSize = size;
		return this;
	}

	public Item func_77656_e(int damage)
	{
		this.maxDamage = damage;
		return this;
	}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}

	public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int ticksLeft)
	{
	}

	public int func_77626_a(ItemStack stack)
	{
		return 0;
	}

	// true when the item handles the left click itself
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity)
	{
		return false;
	}
}
