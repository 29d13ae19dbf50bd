package com.Lorrivan.common.utils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.List;

public class FileReaderHelper
{
	/**
	 * The lines of the file, read in the platform charset that FileWriter writes in.
	 */
	public static String[] readFile(File file) throws IOException
	{
		List<String> lines = Files.readAllLines(file.toPath(), Charset.defaultCharset());
		return lines.toArray(new String[lines.size()]);
	}

	/**
	 * Appends the text as one line.
	 */
	public static void writeToFile(File file, String line) throws IOException
	{
		FileWriter out = new FileWriter(file, true);
		try
		{
			out.write(line + System.lineSeparator());
		}
		finally
		{
			out.close();
		}
	}
}
