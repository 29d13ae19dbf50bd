// Stand-in for the host's EntityAIBase (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.entity.ai;

public abstract class EntityAIBase
{
	public abstract boolean shouldExecute();

	// one tick of the task while shouldExecute holds
	public void updateTask()
	{
	}
}
