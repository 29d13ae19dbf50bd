// Stand-in for the host's EntityPlayer (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.Player;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Achievement;
import net.minecraft.stats.StatBase;
import net.minecraft.util.ChatMessageComponent;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class EntityPlayer extends EntityLivingBase implements Player
{
	public final String field_71092_bJ;
	public final InventoryPlayer field_71071_by = new InventoryPlayer();
	public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public final List<String> chatMessages = new ArrayList<String>();
	public final Map<StatBase, Integer> stats = new HashMap<StatBase, Integer>();
	public boolean sneaking;
	public boolean sprinting;
	public ItemStack itemInUse;
	public int itemInUseCount;

	public EntityPlayer(World world, String name)
	{
		super(world);
		this.field_71092_bJ = name;
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
	}

	@Override
	public String func_70023_ak()
	{
		return this.field_71092_bJ;
	}

	// the client shows the registered handler's screen; the server only asks for its element
	public void openGui(Object mod, int id, World world, int x, int y, int z)
	{
		IGuiHandler handler = NetworkRegistry.instance().guiHandlers.get(mod);
		if (handler == null)
			return;
		if (FMLCommonHandler.instance().getSide().isClient())
		{
			Object gui = handler.getClientGuiElement(id, this, world, x, y, z);
			if (gui instanceof GuiScreen)
				Minecraft.func_71410_x().func_71373_a((GuiScreen) gui);
		}
		else
		{
			handler.getServerGuiElement(id, this, world, x, y, z);
		}
	}

	public ItemStack func_71045_bC()
	{
		return this.field_71071_by.func_70448_g();
	}

	public ItemStack func_70694_bm()
	{
		return this.func_71045_bC();
	}

	public boolean func_70093_af()
	{
		return this.sneaking;
	}

	public boolean func_70051_ag()
	{
		return this.sprinting;
	}

	public void func_70031_b(boolean sprinting)
	{
		this.sprinting = sprinting;
	}

	// the stand-in has no ladders
	public boolean func_70617_f_()
	{
		return false;
	}

	// and no water
	public boolean func_70090_H()
	{
		return false;
	}

	public void func_70006_a(ChatMessageComponent message)
	{
		this.chatMessages.add(message.toString());
	}

	public void func_71064_a(StatBase stat, int amount)
	{
		Integer n = this.stats.get(stat);
		this.stats.put(stat, (n == null ? 0 : n) + amount);
	}

	public void func_71029_a(Achievement achievement)
	{
		this.func_71064_a(achievement, 1);
	}

	public void func_71020_j(float exhaustion)
	{
	}

	public void func_130011_c(Entity target)
	{
	}

	// the held stack is used up
	public void func_71028_bD()
	{
		this.field_71071_by.func_70299_a(this.field_71071_by.field_70461_c, null);
	}

	// critical and enchanted hit effects, pickup animation: client effects only
	public void func_71009_b(Entity target)
	{
	}

	public void func_71047_c(Entity target)
	{
	}

	public void func_71001_a(Entity entity, int count)
	{
	}

	public void func_71008_a(ItemStack stack, int duration)
	{
		this.itemInUse = stack;
		this.itemInUseCount = duration;
	}

	public void stopUsingItem()
	{
		if (this.itemInUse != null)
			this.itemInUse.func_77973_b().func_77615_a(this.itemInUse, this.field_70170_p, this, this.itemInUseCount);
		this.itemInUse = null;
		this.itemInUseCount = 0;
	}

	// a right click on the entity
	public boolean interactWith(Entity entity)
	{
		return entity.func_70085_c(this);
	}

	// posts the attack event (cancelled: no attack); the held item may take the hit itself
	public void attackTargetEntityWithCurrentItem(Entity target)
	{
		if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target)))
			return;
		ItemStack stack = this.func_71045_bC();
		if (stack != null && stack.func_77973_b().onLeftClickEntity(stack, this, target))
			return;
		target.func_70097_a(DamageSource.func_76365_a(this), (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
	}

	// the break speed the break speed event settles on; -1 when cancelled
	public float getCurrentPlayerStrVsBlock(Block block, int meta)
	{
		PlayerEvent.BreakSpeed event = new PlayerEvent.BreakSpeed(this, 1.0F);
		return MinecraftForge.EVENT_BUS.post(event) ? -1.0F : event.newSpeed;
	}

	@Override
	public void func_70636_d()
	{
		if (this.itemInUse != null && this.itemInUseCount > 0)
			this.itemInUseCount--;
		super.func_70636_d();
		for (Entity e : this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(1.0D, 0.5D, 1.0D)))
			e.func_70100_b_(this);
	}

	// breaks the block as the game's harvest does: gone from the world, then its drop
	public void breakBlock(int x, int y, int z)
	{
		World world = this.field_70170_p;
		Block block = Block.field_71973_m[world.func_72798_a(x, y, z)];
		int meta = world.func_72805_g(x, y, z);
		if (block == null || block.field_71989_cb < 0F || !world.func_94575_c(x, y, z, 0))
			return;
		block.func_71898_d(world, x, y, z, meta);
		block.func_71893_a(world, this, x, y, z, meta);
	}

	// a right click in the air with the held item; the item may start using itself
	public void rightClickHeldItem()
	{
		ItemStack stack = this.func_71045_bC();
		if (stack != null)
			this.field_71071_by.func_70299_a(this.field_71071_by.field_70461_c, stack.func_77973_b().func_77659_a(stack, this.field_70170_p, this));
	}
}
