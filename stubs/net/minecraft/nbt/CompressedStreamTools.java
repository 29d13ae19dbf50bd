// Stand-in for the host's CompressedStreamTools (Minecraft 1.6.4 / FML / Forge), written from the mod's calls; not the real class.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

// reads and writes gzip NBT: a named root compound, each tag a type byte, a name and a payload
public class CompressedStreamTools
{
	private static final Class<?>[] TYPES = { null, Byte.class, Short.class, Integer.class, Long.class, Float.class, Double.class, byte[].class, String.class,
			NBTTagList.class, NBTTagCompound.class, int[].class };

	public static NBTTagCompound func_74796_a(InputStream in) throws IOException
	{
		DataInputStream data = new DataInputStream(new GZIPInputStream(in));
		try
		{
			if (data.readByte() != 10)
				throw new IOException("root tag is not a compound");
			// The root's name is read and dropped here, and written back as an empty string,
			// whereas Minecraft keeps each tag's name on the tag itself.
			data.readUTF();
			return (NBTTagCompound) read(data, 10);
		}
		finally
		{
			data.close();
		}
	}

	public static void writeCompressed(NBTTagCompound tag, OutputStream out) throws IOException
	{
		DataOutputStream data = new DataOutputStream(new GZIPOutputStream(out));
		try
		{
			data.writeByte(10);
			data.writeUTF("");
			write(data, tag);
		}
		finally
		{
			data.close();
		}
	}

	/**
	 * Values are plain Java objects picked out by class in this stub, unlike Minecraft, whose tags
	 * are NBTBase objects; a value of any other class makes writing throw
	 * IllegalArgumentException.
	 */
	private static int typeOf(Object o)
	{
		for (int i = 1; i < TYPES.length; i++)
		{
			if (TYPES[i].isInstance(o))
				return i;
		}
		throw new IllegalArgumentException("not an NBT value: " + o);
	}

	private static Object read(DataInput in, int type) throws IOException
	{
		switch (type)
		{
		case 1: return in.readByte();
		case 2: return in.readShort();
		case 3: return in.readInt();
		case 4: return in.readLong();
		case 5: return in.readFloat();
		case 6: return in.readDouble();
		case 7:
			byte[] bytes = new byte[in.readInt()];
			in.readFully(bytes);
			return bytes;
		case 8: return in.readUTF();
		case 9:
			NBTTagList list = new NBTTagList();
			int elementType = in.readByte();
			for (int n = in.readInt(); n > 0; n--)
				list.appendTag(read(in, elementType));
			return list;
		case 10:
			NBTTagCompound compound = new NBTTagCompound();
			for (int t = in.readByte(); t != 0; t = in.readByte())
				compound.tags.put(in.readUTF(), read(in, t));
			return compound;
		case 11:
			int[] ints = new int[in.readInt()];
			for (int i = 0; i < ints.length; i++)
				ints[i] = in.readInt();
			return ints;
		default:
			throw new IOException("bad NBT type " + type);
		}
	}

	private static void write(DataOutput out, Object o) throws IOException
	{
		switch (typeOf(o))
		{
		case 1: out.writeByte((Byte) o); break;
		case 2: out.writeShort((Short) o); break;
		case 3: out.writeInt((Integer) o); break;
		case 4: out.writeLong((Long) o); break;
		case 5: out.writeFloat((Float) o); break;
		case 6: out.writeDouble((Double) o); break;
		case 7:
			out.writeInt(((byte[]) o).length);
			out.write((byte[]) o);
			break;
		case 8: out.writeUTF((String) o); break;
		case 9:
			NBTTagList list = (NBTTagList) o;
			out.writeByte(list.tagCount() == 0 ? 1 : typeOf(list.tagAt(0)));
			out.writeInt(list.tagCount());
			for (Object e : list.tags)
				write(out, e);
			break;
		case 10:
			for (Map.Entry<String, Object> e : ((NBTTagCompound) o).tags.entrySet())
			{
				out.writeByte(typeOf(e.getValue()));
				out.writeUTF(e.getKey());
				write(out, e.getValue());
			}
			out.writeByte(0);
			break;
		default:
			int[] ints = (int[]) o;
			out.writeInt(ints.length);
			for (int i : ints)
				out.writeInt(i);
		}
	}
}
