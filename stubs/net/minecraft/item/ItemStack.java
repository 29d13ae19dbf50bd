// Stand-in for the host's ItemStack (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public class ItemStack
{
	public int field_77993_c;
	public int field_77994_a;
	public int itemDamage;
	public NBTTagCompound stackTagCompound;

	public ItemStack(int itemId, int stackSize, int damage)
	{
		this.field_77993_c = itemId;
		this.field_77994_a = stackSize;
		this.itemDamage = damage;
	}

	public ItemStack(Item item, int stackSize, int damage)
	{
		this(item.field_77779_bT, stackSize, damage);
	}

	public Item func_77973_b()
	{
		return Item.field_77698_e[this.field_77993_c];
	}

	public int func_77958_k()
	{
		return this.func_77973_b().maxDamage;
	}

	public int func_77960_j()
	{
		return this.itemDamage;
	}

	// a hit with the stack: the stand-in's items do not wear
	public void func_77961_a(EntityLivingBase target, EntityPlayer player)
	{
	}

	public void func_77982_d(NBTTagCompound tag)
	{
		this.stackTagCompound = tag;
	}

	public NBTTagCompound func_77978_p()
	{
		return this.stackTagCompound;
	}

	public NBTTagCompound func_77955_b(NBTTagCompound nbt)
	{
		nbt.func_74777_a("id", (short) this.field_77993_c);
		nbt.func_74774_a("Count", (byte) this.field_77994_a);
		nbt.func_74777_a("Damage", (short) this.itemDamage);
		if (this.stackTagCompound != null)
			nbt.func_74766_a("tag", this.stackTagCompound);
		return nbt;
	}
}
