// Stand-in for the host's World (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.world;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.registry.TickRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.util.Vec3Pool;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkProvider;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.SaveHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class World
{
	public static double MAX_ENTITY_RADIUS = 2.0D;

	public final WorldProvider field_73011_w;
	public final boolean field_72995_K;
	public final long seed;
	public final Random field_73012_v = new Random();
	public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
	public final List<Entity> loadedEntityList = new ArrayList<Entity>();
	public final Map<ChunkPosition, TileEntity> tileEntities = new HashMap<ChunkPosition, TileEntity>();
	public MapStorage field_72988_C;
	private final SaveHandler saveHandler;
	private final ChunkProvider chunkProvider;

	public World(WorldProvider provider, File saveDir, long seed, boolean isRemote)
	{
		this.field_73011_w = provider;
		this.seed = seed;
		this.field_72995_K = isRemote;
		this.saveHandler = new SaveHandler(saveDir);
		this.field_72988_C = new MapStorage(new File(saveDir, "data"));
		this.chunkProvider = new ChunkProvider(this);
	}

	// ---- blocks ----

	public Chunk func_72938_d(int x, int z)
	{
		return this.chunkProvider.func_73154_d(x >> 4, z >> 4);
	}

	public int func_72798_a(int x, int y, int z)
	{
		return y < 0 || y > 255 ? 0 : this.func_72938_d(x, z).getBlockID(x & 15, y, z & 15);
	}

	public int func_72805_g(int x, int y, int z)
	{
		return y < 0 || y > 255 ? 0 : this.func_72938_d(x, z).getBlockMetadata(x & 15, y, z & 15);
	}

	// puts the block, and the tile entity it holds
	public boolean setBlock(int x, int y, int z, int id, int meta)
	{
		if (y < 0 || y > 255)
			return false;
		// Unlike the host World, no neighbour is notified, no onBlockAdded or breakBlock hook
		// runs, and no light or client update follows the change.
		this.func_72938_d(x, z).setBlockIDWithMetadata(x & 15, y, z & 15, id, meta);
		this.tileEntities.remove(new ChunkPosition(x, y, z));
		Block block = Block.field_71973_m[id];
		if (block != null && block.hasTileEntity(meta))
		{
			TileEntity te = block.createTileEntity(this, meta);
			if (te != null)
				this.func_72837_a(x, y, z, te);
		}
		return true;
	}

	public boolean func_72832_d(int x, int y, int z, int id, int meta, int flags)
	{
		return this.setBlock(x, y, z, id, meta);
	}

	public boolean func_94575_c(int x, int y, int z, int id)
	{
		return this.setBlock(x, y, z, id, 0);
	}

	// one above the highest block of the column
	public int func_72976_f(int x, int z)
	{
		return this.func_72938_d(x, z).getHeightValue(x & 15, z & 15);
	}

	public Material func_72803_f(int x, int y, int z)
	{
		Block block = Block.field_71973_m[this.func_72798_a(x, y, z)];
		return block == null ? Material.air : block.blockMaterial;
	}

	public boolean func_72809_s(int x, int y, int z)
	{
		return this.func_72803_f(x, y, z).func_76220_a();
	}

	// no light is kept, so nothing to update after a placement
	public void func_72845_h(int x, int y, int z)
	{
	}

	public void func_72969_x(int x, int y, int z)
	{
	}

	public TileEntity func_72796_p(int x, int y, int z)
	{
		return this.tileEntities.get(new ChunkPosition(x, y, z));
	}

	// kept only where the block holds a tile entity
	public void func_72837_a(int x, int y, int z, TileEntity te)
	{
		Block block = Block.field_71973_m[this.func_72798_a(x, y, z)];
		if (block == null || !block.hasTileEntity(this.func_72805_g(x, y, z)))
			return;
		te.field_70331_k = this;
		te.field_70329_l = x;
		te.field_70330_m = y;
		te.field_70327_n = z;
		this.tileEntities.put(new ChunkPosition(x, y, z), te);
	}

	public SaveHandler func_72860_G()
	{
		return this.saveHandler;
	}

	public IChunkProvider func_72863_F()
	{
		return this.chunkProvider;
	}

	// ---- ray traces ----

	public Vec3Pool func_82732_R()
	{
		return Vec3.field_82592_a;
	}

	// steps along the segment to the first non-air block
	public MovingObjectPosition func_72831_a(Vec3 from, Vec3 to, boolean liquids, boolean ignoreBoxless)
	{
		double dx = to.field_72450_a - from.field_72450_a, dy = to.field_72448_b - from.field_72448_b, dz = to.field_72449_c - from.field_72449_c;
		// Both flags are ignored here, and any non-zero block stops the trace at a sampled point,
		// while the host class walks block by block and tests each block's own collision box.
		int steps = (int) Math.ceil(from.func_72438_d(to) * 20);
		int px = Integer.MIN_VALUE, py = 0, pz = 0;
		for (int i = 0; i <= steps; i++)
		{
			double t = steps == 0 ? 0 : (double) i / steps;
			Vec3 p = Vec3.func_72443_a(from.field_72450_a + dx * t, from.field_72448_b + dy * t, from.field_72449_c + dz * t);
			int x = MathHelper.func_76128_c(p.field_72450_a), y = MathHelper.func_76128_c(p.field_72448_b), z = MathHelper.func_76128_c(p.field_72449_c);
			if (x == px && y == py && z == pz)
				continue;
			if (this.func_72798_a(x, y, z) != 0)
			{
				return new MovingObjectPosition(x, y, z, p);
			}
			px = x;
			py = y;
			pz = z;
		}
		return null;
	}

	// the share of points of the box that see the point with no block between
	public double func_72842_a(Vec3 point, AxisAlignedBB box)
	{
		int seen = 0;
		// Uses a fixed 3x3x3 grid of sample points, while the host class spaces its samples by the
		// box's size.
		for (int i = 0; i < 27; i++)
		{
			Vec3 p = Vec3.func_72443_a(box.field_72340_a + (box.field_72336_d - box.field_72340_a) * (i % 3) / 2, box.field_72338_b + (box.field_72337_e - box.field_72338_b) * (i / 3 % 3) / 2,
					box.field_72339_c + (box.field_72334_f - box.field_72339_c) * (i / 9) / 2);
			if (this.func_72831_a(p, point, false, true) == null)
				seen++;
		}
		return seen / 27.0D;
	}

	// ---- entities ----

	public boolean func_72838_d(Entity entity)
	{
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity)))
			return false;
		entity.field_70170_p = this;
		this.loadedEntityList.add(entity);
		if (entity instanceof EntityPlayer)
			this.field_73010_i.add((EntityPlayer) entity);
		return true;
	}

	public void removeEntity(Entity entity)
	{
		// The entity is removed at once and not marked dead, unlike the host class, which marks it
		// dead and drops it from the list on the next update.
		this.loadedEntityList.remove(entity);
		this.field_73010_i.remove(entity);
	}

	public Entity func_73045_a(int id)
	{
		for (Entity e : this.loadedEntityList)
		{
			if (e.field_70157_k == id)
				return e;
		}
		return null;
	}

	// entities of the class whose box meets the box
	public <T> List<T> func_72872_a(Class<T> entityClass, AxisAlignedBB box)
	{
		List<T> list = new ArrayList<T>();
		for (Entity e : this.loadedEntityList)
		{
			if (entityClass.isInstance(e) && e.field_70121_D.intersects(box))
				list.add(entityClass.cast(e));
		}
		return list;
	}

	public List<Entity> func_72839_b(Entity except, AxisAlignedBB box)
	{
		List<Entity> list = this.func_72872_a(Entity.class, box);
		list.remove(except);
		return list;
	}

	// updates every entity and tile entity, then removes the dead entities
	public void func_72939_s()
	{
		for (Entity e : new ArrayList<Entity>(this.loadedEntityList))
		{
			if (e.field_70128_L)
				continue;
			e.func_70071_h_();
			if (e.field_70153_n != null)
				e.func_70043_V();
		}
		for (Iterator<Entity> it = this.loadedEntityList.iterator(); it.hasNext();)
		{
			Entity e = it.next();
			if (e.field_70128_L)
			{
				it.remove();
				this.field_73010_i.remove(e);
			}
		}
		for (TileEntity te : new ArrayList<TileEntity>(this.tileEntities.values()))
		{
			if (te.canUpdate())
				te.func_70316_g();
		}
	}

	// one world tick
	public void tick()
	{
		// Only the world tick handlers and the entity update run here, with no time, weather, mob
		// spawning or block ticks as in the host server world.
		TickRegistry.run(TickType.WORLD, true, this);
		this.func_72939_s();
		TickRegistry.run(TickType.WORLD, false, this);
	}

	// ---- sounds and particles: the server plays none ----

	public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch)
	{
	}

	public void func_72956_a(Entity entity, String sound, float volume, float pitch)
	{
	}

	public void func_72869_a(String particle, double x, double y, double z, double mx, double my, double mz)
	{
	}
}
