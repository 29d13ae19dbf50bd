/*
 * Unchecked error raised when config loading, writing or lookup fails.
 */
package com.Lorrivan.common;

public class ConfigManagerException extends RuntimeException
{
	public ConfigManagerException(String error)
	{
		super(error);
	}
}
