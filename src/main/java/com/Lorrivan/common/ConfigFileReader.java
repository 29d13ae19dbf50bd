package com.Lorrivan.common;

import com.Lorrivan.common.utils.FileReaderHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads the format ConfigManager.rewriteConfigFile writes: "name=value" lines, "Name{" opens a block
 * and "}" closes it. A setting's area is the dot-joined names of the blocks around it, "" outside
 * all blocks.
 */
public class ConfigFileReader
{
	public HashMap<String, HashMap<String, String>> areas = new HashMap<String, HashMap<String, String>>();

	private File file;

	public void setup(String path)
	{
		this.file = new File(path);
	}

	public void readFile() throws IOException
	{
		ArrayList<String> blocks = new ArrayList<String>();
		for (String line : FileReaderHelper.readFile(this.file))
		{
			line = line.trim();
			if (line.endsWith("{"))
			{
				blocks.add(line.substring(0, line.length() - 1).trim());
			}
			else if (line.equals("}"))
			{
				blocks.remove(blocks.size() - 1);
			}
			else if (line.contains("="))
			{
				String area = String.join(".", blocks);
				if (!this.areas.containsKey(area))
				{
					this.areas.put(area, new HashMap<String, String>());
				}
				int split = line.indexOf('=');
				this.areas.get(area).put(line.substring(0, split), line.substring(split + 1));
			}
		}
	}
}
