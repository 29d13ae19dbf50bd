// Stand-in for the host's NBTTagCompound (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

// a typed map: Byte, Short, Integer, Long, Float, Double, byte[], String, NBTTagList, NBTTagCompound, int[]
public class NBTTagCompound
{
	public final Map<String, Object> tags = new LinkedHashMap<String, Object>();

	private Number number(String key)
	{
		Object o = this.tags.get(key);
		// A missing key gives 0 as in Minecraft; but here a value of another numeric type is
		// converted and a non-number gives 0, whereas Minecraft's getters crash on a tag of the
		// wrong type.
		return o instanceof Number ? (Number) o : Integer.valueOf(0);
	}

	public boolean func_74764_b(String key)
	{
		return this.tags.containsKey(key);
	}

	public void func_74774_a(String key, byte value)
	{
		this.tags.put(key, value);
	}

	public byte func_74771_c(String key)
	{
		return this.number(key).byteValue();
	}

	public void func_74777_a(String key, short value)
	{
		this.tags.put(key, value);
	}

	public short func_74765_d(String key)
	{
		return this.number(key).shortValue();
	}

	public void func_74768_a(String key, int value)
	{
		this.tags.put(key, value);
	}

	public int func_74762_e(String key)
	{
		return this.number(key).intValue();
	}

	public void setFloat(String key, float value)
	{
		this.tags.put(key, value);
	}

	public float getFloat(String key)
	{
		return this.number(key).floatValue();
	}

	public void func_74757_a(String key, boolean value)
	{
		this.tags.put(key, (byte) (value ? 1 : 0));
	}

	public boolean func_74767_n(String key)
	{
		return this.number(key).byteValue() != 0;
	}

	public void func_74778_a(String key, String value)
	{
		this.tags.put(key, value);
	}

	public String func_74779_i(String key)
	{
		Object o = this.tags.get(key);
		return o instanceof String ? (String) o : "";
	}

	public void func_74773_a(String key, byte[] value)
	{
		this.tags.put(key, value);
	}

	public byte[] func_74770_j(String key)
	{
		Object o = this.tags.get(key);
		return o instanceof byte[] ? (byte[]) o : new byte[0];
	}

	public void func_74766_a(String key, NBTTagCompound value)
	{
		this.tags.put(key, value);
	}

	// the sub-compound, or a new empty one
	public NBTTagCompound func_74775_l(String key)
	{
		Object o = this.tags.get(key);
		return o instanceof NBTTagCompound ? (NBTTagCompound) o : new NBTTagCompound();
	}
}
