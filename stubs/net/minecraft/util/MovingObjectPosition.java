// Stand-in for the host's MovingObjectPosition (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class MovingObjectPosition
{
	public int field_72311_b;
	public int field_72312_c;
	public int field_72309_d;
	public Vec3 field_72307_f;
	public Entity field_72308_g;

	// a block hit
	public MovingObjectPosition(int x, int y, int z, Vec3 hit)
	{
		this.field_72311_b = x;
		this.field_72312_c = y;
		this.field_72309_d = z;
		this.field_72307_f = hit;
	}

	// an entity hit
	public MovingObjectPosition(Entity entity)
	{
		this.field_72308_g = entity;
		this.field_72307_f = Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
	}
}
