package com.Lorrivan.common.interfaces;

/**
 * A part of the mod that StarwarsCommon loads at start: loadCommon on both sides, then one of the
 * side loads.
 */
public interface ICommonManager
{
	public void loadCommon();

	public void loadDedicatedServerOnly();

	public void loadClientOnly();
}
