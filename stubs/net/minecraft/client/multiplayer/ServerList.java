// Stand-in for the host's ServerList (Minecraft 1.6.4 / FML / Forge / LWJGL), written from the mod's calls; not the real class.
package net.minecraft.client.multiplayer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;

/** The saved servers, kept in memory and in servers.txt in the game folder (a line "name<TAB>address" each). */
public class ServerList
{
	private final File file;
	private final List<ServerData> servers = new ArrayList<ServerData>();

	public ServerList(Minecraft mc)
	{
		this.file = new File(mc.field_71412_D, "servers.txt");
	}

	/** Loads the list from the file. */
	public void func_78853_a()
	{
		this.servers.clear();
		try
		{
			if (this.file.exists())
			{
				for (String line : Files.readAllLines(this.file.toPath(), StandardCharsets.UTF_8))
				{
					String[] parts = line.split("\t", 2);
					if (parts.length == 2)
					{
						this.servers.add(new ServerData(parts[0], parts[1]));
					}
				}
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	/** Saves the list to the file. */
	public void func_78855_b()
	{
		List<String> lines = new ArrayList<String>();
		for (ServerData server : this.servers)
		{
			lines.add(server.field_78847_a + "\t" + server.field_78845_b);
		}
		try
		{
			Files.write(this.file.toPath(), lines, StandardCharsets.UTF_8);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public ServerData func_78850_a(int index)
	{
		return this.servers.get(index);
	}

	public void func_78851_b(int index)
	{
		this.servers.remove(index);
	}

	public void func_78849_a(ServerData server)
	{
		this.servers.add(server);
	}

	/** Server count. */
	public int func_78856_c()
	{
		return this.servers.size();
	}

	/** Swaps two entries. */
	public void func_78857_a(int a, int b)
	{
		Collections.swap(this.servers, a, b);
	}
}
