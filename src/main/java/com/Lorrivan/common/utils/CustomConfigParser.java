/*
 * Resolves file names against the common config directory: load returns the File only if it
 * already exists and otherwise prints a notice and returns null, while save creates the file when
 * it is absent.
 */
package com.Lorrivan.common.utils;

import com.Lorrivan.common.StarwarsCommon;

import java.io.File;
import java.io.IOException;

public class CustomConfigParser {

	public static File load(String fileName) {
		File customConfig = new File(StarwarsCommon.configDirectoryPath, fileName);
		if (customConfig.exists())
			return customConfig;
		System.out.println("SW Config Loader: cannot find file " + fileName);
		return null;
	}

	public static void save(String fileName) {
		File customConfig = new File(StarwarsCommon.configDirectoryPath, fileName);
		try {
			customConfig.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

}
