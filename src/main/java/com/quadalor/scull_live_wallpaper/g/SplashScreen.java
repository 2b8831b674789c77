/*
 * Screen handed to d with a null second argument and 1000L; p ignores its arguments.
 */
package com.quadalor.scull_live_wallpaper.g;

import c.b.a.b.b.b.c.d;

import java.util.List;

public class SplashScreen extends d 
{
	public SplashScreen(c.b.a.b.b.b.b_2 parent) 
	{
		super(parent, null, 1000L);
	}

	@Override
	public void p(List<String> args) 
	{
	}
}
