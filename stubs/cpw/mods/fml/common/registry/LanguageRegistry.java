// Stand-in for the host's LanguageRegistry (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package cpw.mods.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

public class LanguageRegistry
{
	private static final LanguageRegistry INSTANCE = new LanguageRegistry();

	public static LanguageRegistry instance()
	{
		return INSTANCE;
	}

	public void addStringLocalization(String key, String text)
	{
		StatCollector.translations.put(key, text);
	}

	// the display name of a block, item or stack
	public static void addName(Object o, String name)
	{
		String key = o instanceof Block ? ((Block) o).func_71917_a() : (o instanceof Item ? (Item) o : ((ItemStack) o).func_77973_b()).func_77658_a();
		INSTANCE.addStringLocalization(key + ".name", name);
	}
}
