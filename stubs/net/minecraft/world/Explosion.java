// Stand-in for the host's Explosion (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Vec3;

public class Explosion
{
	public final World world;
	public final Entity exploder;
	public final double x;
	public final double y;
	public final double z;
	public final float size;
	// breaks the blocks it reaches
	public boolean field_82755_b = true;
	// sets fire: the stand-in has no fire
	public boolean field_77286_a;
	public final List<ChunkPosition> affectedBlocks = new ArrayList<ChunkPosition>();

	public Explosion(World world, Entity exploder, double x, double y, double z, float size)
	{
		this.world = world;
		this.exploder = exploder;
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
	}

	// finds the blocks within the size and hurts and pushes the entities within twice the size
	public void func_77278_a()
	{
		int r = (int) Math.ceil(this.size);
		for (int i = -r; i <= r; i++)
			for (int j = -r; j <= r; j++)
				for (int k = -r; k <= r; k++)
				{
					int bx = (int) Math.floor(this.x) + i, by = (int) Math.floor(this.y) + j, bz = (int) Math.floor(this.z) + k;
					int id = this.world.func_72798_a(bx, by, bz);
					if (i * i + j * j + k * k <= this.size * this.size && id != 0 && id != Block.bedrock.field_71990_ca)
						this.affectedBlocks.add(new ChunkPosition(bx, by, bz));
				}
		double reach = this.size * 2;
		Vec3 centre = Vec3.func_72443_a(this.x, this.y, this.z);
		for (Entity e : this.world.func_72839_b(this.exploder, AxisAlignedBB.func_72330_a(this.x - reach, this.y - reach, this.z - reach, this.x + reach, this.y + reach, this.z + reach)))
		{
			double d = e.func_70011_f(this.x, this.y, this.z);
			if (d > reach || d == 0)
				continue;
			double impact = (1 - d / reach) * this.world.func_72842_a(centre, e.field_70121_D);
			e.func_70097_a(DamageSource.field_76377_j, (float) (impact * this.size * 4));
			e.field_70159_w += (e.field_70165_t - this.x) / d * impact;
			e.field_70181_x += (e.field_70163_u - this.y) / d * impact;
			e.field_70179_y += (e.field_70161_v - this.z) / d * impact;
		}
	}

	// breaks the blocks found
	public void func_77279_a(boolean particles)
	{
		if (this.field_82755_b)
		{
			for (ChunkPosition p : this.affectedBlocks)
				this.world.setBlock(p.field_76930_a, p.field_76928_b, p.field_76929_c, 0, 0);
		}
	}
}
