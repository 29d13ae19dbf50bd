// Stand-in for the host's InventoryPlayer (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer
{
	public final ItemStack[] field_70462_a = new ItemStack[36];
	public final ItemStack[] field_70460_b = new ItemStack[4];
	// the hotbar slot in hand
	public int field_70461_c;

	public ItemStack func_70448_g()
	{
		return this.field_70461_c < 9 && this.field_70461_c >= 0 ? this.field_70462_a[this.field_70461_c] : null;
	}

	// slots 0-35 are the main inventory, 36-39 the armour
	public ItemStack func_70301_a(int slot)
	{
		return slot >= this.field_70462_a.length ? this.field_70460_b[slot - this.field_70462_a.length] : this.field_70462_a[slot];
	}

	public void func_70299_a(int slot, ItemStack stack)
	{
		if (slot >= this.field_70462_a.length)
			this.field_70460_b[slot - this.field_70462_a.length] = stack;
		else
			this.field_70462_a[slot] = stack;
	}

	// fills stacks of the same item first, then the first empty slot; false if some is left
	public boolean func_70441_a(ItemStack stack)
	{
		for (ItemStack s : this.field_70462_a)
		{
			if (s != null && s.field_77993_c == stack.field_77993_c && s.itemDamage == stack.itemDamage && s.stackTagCompound == null && stack.stackTagCompound == null)
			{
				int n = Math.min(stack.field_77994_a, s.func_77973_b().maxStackSize - s.field_77994_a);
				s.field_77994_a += n;
				stack.field_77994_a -= n;
			}
		}
		for (int i = 0; i < this.field_70462_a.length && stack.field_77994_a > 0; i++)
		{
			if (this.field_70462_a[i] == null)
			{
				this.field_70462_a[i] = new ItemStack(stack.field_77993_c, stack.field_77994_a, stack.itemDamage);
				this.field_70462_a[i].stackTagCompound = stack.stackTagCompound;
				stack.field_77994_a = 0;
			}
		}
		return stack.field_77994_a == 0;
	}

	public void func_70296_d()
	{
	}
}
