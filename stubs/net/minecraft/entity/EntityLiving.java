// Stand-in for the host's EntityLiving (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase
{
	public final EntityAITasks field_70714_bg = new EntityAITasks();
	private final EntityMoveHelper moveHelper = new EntityMoveHelper(this);
	private EntityLivingBase attackTarget;
	// the entity holding the leash, or null
	public Entity leashedTo;

	public EntityLiving(World world)
	{
		super(world);
	}

	public EntityLivingBase func_70638_az()
	{
		return this.attackTarget;
	}

	public void func_70624_b(EntityLivingBase target)
	{
		this.attackTarget = target;
	}

	// no block between the eyes
	public EntityMoveHelper func_70605_aq()
	{
		return this.moveHelper;
	}

	public boolean func_110167_bD()
	{
		return this.leashedTo != null;
	}

	public Entity func_110166_bE()
	{
		return this.leashedTo;
	}

	public boolean func_94056_bM()
	{
		return false;
	}

	public String func_70639_aQ()
	{
		return null;
	}

	// runs the AI, then moves
	@Override
	public void func_70636_d()
	{
		this.field_70714_bg.onUpdateTasks();
		this.moveHelper.func_75641_c();
		super.func_70636_d();
	}

	// an entity that sets its own speed walks forward at it
	@Override
	public void func_70659_e(float speed)
	{
		super.func_70659_e(speed);
		this.field_70701_bs = speed;
	}
}
