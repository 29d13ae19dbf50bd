// Stand-in for the host's Block (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class Block
{
	public static final Block[] field_71973_m = new Block[4096];
	public static final StepSound field_71965_g = new StepSound();
	public static final StepSound field_71974_j = new StepSound();
	// the blocks of the flat terrain, and the brittle block a thrown saber breaks
	public static final Block stone = new Block(1, Material.field_76246_e).func_71864_b("stone");
	public static final Block grass = new Block(2, Material.field_76246_e).func_71864_b("grass");
	public static final Block dirt = new Block(3, Material.field_76246_e).func_71864_b("dirt");
	public static final Block bedrock = new Block(7, Material.field_76246_e).func_71875_q().func_71864_b("bedrock");
	public static final Block field_72091_am = new Block(20, Material.field_76264_q).func_71864_b("brittle");

	public final int field_71990_ca;
	public final Material blockMaterial;
	public String unlocalizedName = "";
	public CreativeTabs creativeTab;
	// blockHardness; below 0 a player never breaks the block
	public float field_71989_cb;

	public Block(int id, Material material)
	{
		this.field_71990_ca = id;
		this.blockMaterial = material;
		field_71973_m[id] = this;
	}

	public Block func_71848_c(float hardness)
	{
		this.field_71989_cb = hardness;
		return this;
	}

	// unbreakable
	public Block func_71875_q()
	{
		return this.func_71848_c(-1.0F);
	}

	public Block func_71894_b(float resistance)
	{
		return this;
	}

	public Block func_71900_a(float light)
	{
		return this;
	}

	public Block func_71884_a(StepSound sound)
	{
		return this;
	}

	public Block func_71864_b(String name)
	{
		this.unlocalizedName = name;
		return this;
	}

	public String func_71917_a()
	{
		return "tile." + this.unlocalizedName;
	}

	public Block func_71849_a(CreativeTabs tab)
	{
		this.creativeTab = tab;
		return this;
	}

	public CreativeTabs getCreativeTab()
	{
		return this.creativeTab;
	}

	public Block func_111022_d(String name)
	{
		return this;
	}

	public int func_71885_a(int meta, Random random, int fortune)
	{
		return this.field_71990_ca;
	}

	public boolean hasTileEntity(int meta)
	{
		return false;
	}

	public TileEntity createTileEntity(World world, int meta)
	{
		return null;
	}

	// broken by a player, after it is gone from the world
	public void func_71898_d(World world, int x, int y, int z, int meta)
	{
	}

	// harvested by a player: it drops as an item
	public void func_71893_a(World world, EntityPlayer player, int x, int y, int z, int meta)
	{
		this.func_71897_c(world, x, y, z, meta, 0);
	}

	// on the server, the item of the id it drops falls at its place
	public final void func_71897_c(World world, int x, int y, int z, int meta, int fortune)
	{
		int id = this.func_71885_a(meta, world.field_73012_v, fortune);
		if (!world.field_72995_K && id > 0)
			world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, new ItemStack(id, 1, 0)));
	}

	// the bounds are always the full cube
	public void func_71902_a(World world, int x, int y, int z)
	{
	}

	public AxisAlignedBB func_71872_e(World world, int x, int y, int z)
	{
		return this.blockMaterial.func_76220_a() ? AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1) : null;
	}
}
