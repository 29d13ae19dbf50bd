// Stand-in for the host's EntityMoveHelper (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityMoveHelper
{
	private final EntityLiving entity;
	private double x;
	private double z;
	private double speed;
	private boolean update;

	public EntityMoveHelper(EntityLiving entity)
	{
		this.entity = entity;
	}

	public void func_75642_a(double x, double y, double z, double speed)
	{
		this.x = x;
		this.z = z;
		this.speed = speed;
		this.update = true;
	}

	// turns the entity toward the point set and walks it there at the speed
	public void func_75641_c()
	{
		if (!this.update)
			return;
		this.update = false;
		double dx = this.x - this.entity.field_70165_t, dz = this.z - this.entity.field_70161_v;
		if (dx * dx + dz * dz < 1.0E-4D)
		{
			this.entity.field_70701_bs = 0;
			return;
		}
		this.entity.field_70177_z = (float) Math.toDegrees(Math.atan2(-dx, dz));
		this.entity.func_70659_e((float) this.speed);
		this.entity.field_70701_bs = 1;
	}
}
